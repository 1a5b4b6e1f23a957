/*
 * Binds the rv_item_asplan_school layout: a ConstraintLayout holding an ImageView, a
 * ShapeableImageView, a nested RecyclerView and two TextViews. The inflate overload with a parent
 * lets the root get layout params from that parent while staying detached when attachToParent is
 * false. bind looks up all five children by id in declaration order and constructs the binding
 * only when each is present. Otherwise it throws with the name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorbelor.hotwindgk.R;

public final class RvItemAsplanSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ShapeableImageView ivSchoolHead;

  @NonNull
  public final RecyclerView rvSchoolTags;

  @NonNull
  public final TextView tvCityType;

  @NonNull
  public final TextView tvName;

  private RvItemAsplanSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView16, @NonNull ShapeableImageView ivSchoolHead,
      @NonNull RecyclerView rvSchoolTags, @NonNull TextView tvCityType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView16 = imageView16;
    this.ivSchoolHead = ivSchoolHead;
    this.rvSchoolTags = rvSchoolTags;
    this.tvCityType = tvCityType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAsplanSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAsplanSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_asplan_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAsplanSchoolBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Ids here mix naming styles, such as imageView16 and rvSchoolTags next to iv_school_head
      // and tv_name. Each must match the layout's id exactly, and the first unmatched one, in this
      // order, is the one reported.
      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.iv_school_head;
      ShapeableImageView ivSchoolHead = rootView.findViewById(id);
      if (ivSchoolHead == null) {
        break missingId;
      }

      id = R.id.rvSchoolTags;
      RecyclerView rvSchoolTags = rootView.findViewById(id);
      if (rvSchoolTags == null) {
        break missingId;
      }

      id = R.id.tv_city_type;
      TextView tvCityType = rootView.findViewById(id);
      if (tvCityType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws.
      return new RvItemAsplanSchoolBinding((ConstraintLayout) rootView, imageView16, ivSchoolHead,
          rvSchoolTags, tvCityType, tvName);
    }
    // For example, a missing tv_city_type leaves id at R.id.tv_city_type, and the message ends in
    // id/tv_city_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
