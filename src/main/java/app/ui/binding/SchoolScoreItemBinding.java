/*
 * Binds an item layout with a ConstraintLayout root holding an ImageView, a ShapeableImageView and
 * five TextViews. Both inflate overloads inflate the layout and pass its root to bind. bind checks
 * the seven ids in field order and either constructs the binding with every view found or throws a
 * NullPointerException naming the first id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorbelor.hotwindgk.R;

public final class SchoolScoreItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView16;

  /**
   * Typed as Material's ShapeableImageView, so a plain ImageView under iv_school_head makes the
   * cast in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivSchoolHead;

  @NonNull
  public final TextView tvCityType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchoolMiniScore;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  private SchoolScoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView16, @NonNull ShapeableImageView ivSchoolHead,
      @NonNull TextView tvCityType, @NonNull TextView tvName,
      @NonNull TextView tvSchoolMiniScore, @NonNull TextView tvTag1, @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.imageView16 = imageView16;
    this.ivSchoolHead = ivSchoolHead;
    this.tvCityType = tvCityType;
    this.tvName = tvName;
    this.tvSchoolMiniScore = tvSchoolMiniScore;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here a given parent only supplies layout parameters and the caller decides when
    // the view is added; passing true adds it at once and requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_score_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolScoreItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so at a break it names the view that was missing. If
    // tv_name is absent, for example, id equals R.id.tv_name and tvSchoolMiniScore, tvTag1 and
    // tvTag2 are never looked up.
    int id;
    missingId: {
      id = R.id.imageView16;
      ImageView imageView16 = (ImageView) rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.iv_school_head;
      ShapeableImageView ivSchoolHead = (ShapeableImageView) rootView.findViewById(id);
      if (ivSchoolHead == null) {
        break missingId;
      }

      id = R.id.tv_city_type;
      TextView tvCityType = (TextView) rootView.findViewById(id);
      if (tvCityType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSchoolMiniScore;
      TextView tvSchoolMiniScore = (TextView) rootView.findViewById(id);
      if (tvSchoolMiniScore == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = (TextView) rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = (TextView) rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      // The root is cast only after all seven child lookups have succeeded.
      return new SchoolScoreItemBinding((ConstraintLayout) rootView, imageView16, ivSchoolHead,
          tvCityType, tvName, tvSchoolMiniScore, tvTag1, tvTag2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
