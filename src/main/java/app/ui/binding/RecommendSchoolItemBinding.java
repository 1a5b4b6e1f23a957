/*
 * Gives typed access to the fourteen views of the rv_item_recommend_school layout, rooted in a
 * ConstraintLayout. Either inflate overload builds the tree and passes it to bind. bind looks up
 * each ID in turn and constructs the instance only after all are found; otherwise it throws,
 * naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class RecommendSchoolItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivChongbaowen;

  @NonNull
  public final ImageView ivLocationItem;

  @NonNull
  public final ImageView ivSchoolIc;

  @NonNull
  public final LinearLayout llMajor;

  @NonNull
  public final LinearLayout llSchoolTop;

  /**
   * rvSchoolTags is a RecyclerView nested in this layout; it is found like the other views, and no
   * adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvSchoolTags;

  @NonNull
  public final TextView tvAddressItem;

  @NonNull
  public final TextView tvRecommendMajorItem;

  @NonNull
  public final TextView tvSchoolGet;

  @NonNull
  public final TextView tvSchoolNameItem;

  @NonNull
  public final TextView tvSchoolNeeds;

  @NonNull
  public final TextView tvSchoolOrder;

  @NonNull
  public final TextView tvSchoolScoreLevel;

  @NonNull
  public final TextView tvZhaoshengItem;

  /**
   * Private; takes the root and the fourteen views in the same order bind finds them, and keeps
   * them without further checks.
   */
  private RecommendSchoolItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChongbaowen, @NonNull ImageView ivLocationItem,
      @NonNull ImageView ivSchoolIc, @NonNull LinearLayout llMajor, @NonNull LinearLayout llSchoolTop,
      @NonNull RecyclerView rvSchoolTags, @NonNull TextView tvAddressItem,
      @NonNull TextView tvRecommendMajorItem, @NonNull TextView tvSchoolGet,
      @NonNull TextView tvSchoolNameItem, @NonNull TextView tvSchoolNeeds,
      @NonNull TextView tvSchoolOrder, @NonNull TextView tvSchoolScoreLevel,
      @NonNull TextView tvZhaoshengItem) {
    this.root = rootView;
    this.ivChongbaowen = ivChongbaowen;
    this.ivLocationItem = ivLocationItem;
    this.ivSchoolIc = ivSchoolIc;
    this.llMajor = llMajor;
    this.llSchoolTop = llSchoolTop;
    this.rvSchoolTags = rvSchoolTags;
    this.tvAddressItem = tvAddressItem;
    this.tvRecommendMajorItem = tvRecommendMajorItem;
    this.tvSchoolGet = tvSchoolGet;
    this.tvSchoolNameItem = tvSchoolNameItem;
    this.tvSchoolNeeds = tvSchoolNeeds;
    this.tvSchoolOrder = tvSchoolOrder;
    this.tvSchoolScoreLevel = tvSchoolScoreLevel;
    this.tvZhaoshengItem = tvZhaoshengItem;
  }

  /**
   * Returns the ConstraintLayout passed to bind, the view that callers place into a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so layout parameters on the root are not resolved against a container
   * and the view stays detached.
   */
  @NonNull
  public static RecommendSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendSchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parameters suited to that parent without attaching
    // it; attaching is left to the check below.
    View root = inflater.inflate(R.layout.rv_item_recommend_school, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every ID below; the IDs mix camelCase and
   * snake_case, and each must match the layout's ID exactly.
   */
  @NonNull
  public static RecommendSchoolItemBinding bind(@NonNull View rootView) {
    // Finds each required view in turn; the first missing one leaves the block and is reported by name.
    int id;
    missingId: {
      // id is updated before each lookup, so a failed lookup leaves the missing ID in id; if
      // ivChongbaowen is found but iv_location_item is not, the error names iv_location_item and
      // the other twelve lookups are skipped.
      id = R.id.ivChongbaowen;
      ImageView ivChongbaowen = rootView.findViewById(R.id.ivChongbaowen);
      if (ivChongbaowen == null) {
        break missingId;
      }

      id = R.id.iv_location_item;
      ImageView ivLocationItem = rootView.findViewById(R.id.iv_location_item);
      if (ivLocationItem == null) {
        break missingId;
      }

      id = R.id.ivSchoolIc;
      ImageView ivSchoolIc = rootView.findViewById(R.id.ivSchoolIc);
      if (ivSchoolIc == null) {
        break missingId;
      }

      id = R.id.ll_major;
      LinearLayout llMajor = rootView.findViewById(R.id.ll_major);
      if (llMajor == null) {
        break missingId;
      }

      id = R.id.ll_school_top;
      LinearLayout llSchoolTop = rootView.findViewById(R.id.ll_school_top);
      if (llSchoolTop == null) {
        break missingId;
      }

      id = R.id.rvSchoolTags;
      RecyclerView rvSchoolTags = rootView.findViewById(R.id.rvSchoolTags);
      if (rvSchoolTags == null) {
        break missingId;
      }

      id = R.id.tv_address_item;
      TextView tvAddressItem = rootView.findViewById(R.id.tv_address_item);
      if (tvAddressItem == null) {
        break missingId;
      }

      id = R.id.tv_recommend_major_item;
      TextView tvRecommendMajorItem = rootView.findViewById(R.id.tv_recommend_major_item);
      if (tvRecommendMajorItem == null) {
        break missingId;
      }

      id = R.id.tvSchoolGet;
      TextView tvSchoolGet = rootView.findViewById(R.id.tvSchoolGet);
      if (tvSchoolGet == null) {
        break missingId;
      }

      id = R.id.tv_school_name_item;
      TextView tvSchoolNameItem = rootView.findViewById(R.id.tv_school_name_item);
      if (tvSchoolNameItem == null) {
        break missingId;
      }

      id = R.id.tvSchoolNeeds;
      TextView tvSchoolNeeds = rootView.findViewById(R.id.tvSchoolNeeds);
      if (tvSchoolNeeds == null) {
        break missingId;
      }

      id = R.id.tvSchoolOrder;
      TextView tvSchoolOrder = rootView.findViewById(R.id.tvSchoolOrder);
      if (tvSchoolOrder == null) {
        break missingId;
      }

      id = R.id.tvSchoolScoreLevel;
      TextView tvSchoolScoreLevel = rootView.findViewById(R.id.tvSchoolScoreLevel);
      if (tvSchoolScoreLevel == null) {
        break missingId;
      }

      id = R.id.tv_zhaosheng_item;
      TextView tvZhaoshengItem = rootView.findViewById(R.id.tv_zhaosheng_item);
      if (tvZhaoshengItem == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups succeed; the ConstraintLayout cast throws
      // ClassCastException if the root is another view type.
      return new RecommendSchoolItemBinding((ConstraintLayout) rootView, ivChongbaowen,
          ivLocationItem, ivSchoolIc, llMajor, llSchoolTop, rvSchoolTags, tvAddressItem,
          tvRecommendMajorItem, tvSchoolGet, tvSchoolNameItem, tvSchoolNeeds, tvSchoolOrder,
          tvSchoolScoreLevel, tvZhaoshengItem);
    }
    // Resolves the numeric ID to its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
