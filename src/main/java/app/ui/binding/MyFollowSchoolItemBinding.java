/*
 * Binds the rv_item_my_follow_school layout, whose root must be a RelativeLayout, to six child
 * views held in final fields. inflate produces the tree and delegates to bind, which looks up each
 * child by ID in a fixed order and throws, naming the first one absent, so a returned binding has
 * every field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

/**
 关注的高校-Recycleview的Item
*/

public final class MyFollowSchoolItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocationItem;

  /**
   * A nested RecyclerView inside the item; the binding only holds it, so any adapter or layout
   * manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvMajorsItem;

  @NonNull
  public final TextView tvAddressItem;

  @NonNull
  public final TextView tvMinScore;

  @NonNull
  public final TextView tvSchoolCode;

  @NonNull
  public final TextView tvSchoolNameItem;

  private MyFollowSchoolItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLocationItem, @NonNull RecyclerView rvMajorsItem,
      @NonNull TextView tvAddressItem, @NonNull TextView tvMinScore,
      @NonNull TextView tvSchoolCode, @NonNull TextView tvSchoolNameItem) {
    this.rootView = rootView;
    this.ivLocationItem = ivLocationItem;
    this.rvMajorsItem = rvMajorsItem;
    this.tvAddressItem = tvAddressItem;
    this.tvMinScore = tvMinScore;
    this.tvSchoolCode = tvSchoolCode;
    this.tvSchoolNameItem = tvSchoolNameItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFollowSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params for the item root, so use the
    // three-argument form when a container is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFollowSchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.rv_item_my_follow_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFollowSchoolItemBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried so the throw below can name the missing view; for example, a missing
    // tv_min_score leaves id at that value and skips the last two lookups.
    int id;
    missingId: {
      id = R.id.iv_location_item;
      ImageView ivLocationItem = rootView.findViewById(id);
      if (ivLocationItem == null) {
        break missingId;
      }

      id = R.id.rv_majors_item;
      RecyclerView rvMajorsItem = rootView.findViewById(id);
      if (rvMajorsItem == null) {
        break missingId;
      }

      id = R.id.tv_address_item;
      TextView tvAddressItem = rootView.findViewById(id);
      if (tvAddressItem == null) {
        break missingId;
      }

      id = R.id.tv_min_score;
      TextView tvMinScore = rootView.findViewById(id);
      if (tvMinScore == null) {
        break missingId;
      }

      id = R.id.tv_school_code;
      TextView tvSchoolCode = rootView.findViewById(id);
      if (tvSchoolCode == null) {
        break missingId;
      }

      id = R.id.tv_school_name_item;
      TextView tvSchoolNameItem = rootView.findViewById(id);
      if (tvSchoolNameItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // six children were found.
      return new MyFollowSchoolItemBinding((RelativeLayout) rootView, ivLocationItem, rvMajorsItem,
          tvAddressItem, tvMinScore, tvSchoolCode, tvSchoolNameItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
