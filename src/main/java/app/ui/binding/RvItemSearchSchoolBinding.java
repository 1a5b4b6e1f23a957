/*
 * Binds rv_item_search_school, a RelativeLayout holding a ShapeableImageView and five TextViews.
 * inflate creates the item's views and can attach them to a parent. bind verifies all six children
 * before returning, so callers can use every field without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorbelor.hotwindgk.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RvItemSearchSchoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivSchoolHead;

  @NonNull
  public final TextView tvAverageSalary;

  @NonNull
  public final TextView tvCityType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNatureType;

  @NonNull
  public final TextView tvOther;

  private RvItemSearchSchoolBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivSchoolHead, @NonNull TextView tvAverageSalary,
      @NonNull TextView tvCityType, @NonNull TextView tvName, @NonNull TextView tvNatureType,
      @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.ivSchoolHead = ivSchoolHead;
    this.tvAverageSalary = tvAverageSalary;
    this.tvCityType = tvCityType;
    this.tvName = tvName;
    this.tvNatureType = tvNatureType;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSearchSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSearchSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching off regardless of the flag, so parent, when present, only supplies
    // layout params; passing attachToParent true with no parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.rv_item_search_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSearchSchoolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_school_head;
      ShapeableImageView ivSchoolHead = rootView.findViewById(id);
      if (ivSchoolHead == null) {
        break missingId;
      }

      id = R.id.tv_average_salary;
      TextView tvAverageSalary = rootView.findViewById(id);
      if (tvAverageSalary == null) {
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

      id = R.id.tv_nature_type;
      TextView tvNatureType = rootView.findViewById(id);
      if (tvNatureType == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires a RelativeLayout root.
      return new RvItemSearchSchoolBinding((RelativeLayout) rootView, ivSchoolHead,
          tvAverageSalary, tvCityType, tvName, tvNatureType, tvOther);
    }
    // Example: with tv_name absent, the first three lookups pass and the fourth breaks out with id
    // equal to R.id.tv_name, so the message ends with that resource's full name; tv_nature_type
    // and tv_other are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
