/*
 * Binds the fragment_homepage layout: inflate builds the tree, and bind looks up twenty-one child
 * views by ID and stores them in final public fields, so callers reach them without further
 * lookups. The root must be a SmartRefreshLayout, and it is stored both as rootView and as
 * refreshLayout. bind checks the children in a fixed order and stops at the first one missing,
 * throwing an exception that names its resource, so a binding that is returned has every field
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorbelor.hotwindgk.R;
import com.dorbelor.hotwindgk.widget.HomeCircleProgress;

public final class HomepageBinding implements ViewBinding {
  /**
   * The same object as refreshLayout; getRoot returns it typed as SmartRefreshLayout so callers
   * can use its refresh methods without casting.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Button buttonPersionalSchool;

  @NonNull
  public final ConstraintLayout clVipSuggest;

  @NonNull
  public final FrameLayout flTotalCount;

  @NonNull
  public final HomeCircleProgress hcpHome;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final LinearLayout llMeInfo;

  @NonNull
  public final LinearLayout llProvince;

  @NonNull
  public final LinearLayout llUpdate;

  /**
   * Not a child view: bind fills it with the root itself, so it is never looked up and never
   * reported missing.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHomeTop;

  @NonNull
  public final RecyclerView rvMidMenuList;

  @NonNull
  public final RecyclerView rvSchools;

  @NonNull
  public final TextView textzhiyuan;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvCategoryText1;

  @NonNull
  public final TextView tvCategoryText2;

  @NonNull
  public final TextView tvCategoryText3;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvXunke;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   */
  private HomepageBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Button buttonPersionalSchool, @NonNull ConstraintLayout clVipSuggest,
      @NonNull FrameLayout flTotalCount, @NonNull HomeCircleProgress hcpHome,
      @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull LinearLayout llMeInfo, @NonNull LinearLayout llProvince,
      @NonNull LinearLayout llUpdate, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlHomeTop, @NonNull RecyclerView rvMidMenuList,
      @NonNull RecyclerView rvSchools, @NonNull TextView textzhiyuan,
      @NonNull TextView tvBatchName, @NonNull TextView tvCategoryText1,
      @NonNull TextView tvCategoryText2, @NonNull TextView tvCategoryText3,
      @NonNull TextView tvProvince, @NonNull TextView tvScore, @NonNull TextView tvTotalCount,
      @NonNull TextView tvXunke) {
    this.rootView = rootView;
    this.buttonPersionalSchool = buttonPersionalSchool;
    this.clVipSuggest = clVipSuggest;
    this.flTotalCount = flTotalCount;
    this.hcpHome = hcpHome;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.llMeInfo = llMeInfo;
    this.llProvince = llProvince;
    this.llUpdate = llUpdate;
    this.refreshLayout = refreshLayout;
    this.rlHomeTop = rlHomeTop;
    this.rvMidMenuList = rvMidMenuList;
    this.rvSchools = rvSchools;
    this.textzhiyuan = textzhiyuan;
    this.tvBatchName = tvBatchName;
    this.tvCategoryText1 = tvCategoryText1;
    this.tvCategoryText2 = tvCategoryText2;
    this.tvCategoryText3 = tvCategoryText3;
    this.tvProvince = tvProvince;
    this.tvScore = tvScore;
    this.tvTotalCount = tvTotalCount;
    this.tvXunke = tvXunke;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params for the root and it is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds to parent afterwards, so bind sees the same tree either
    // way; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, so after a break it names the first one
    // that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; the block itself can
    // only end in a return.
    missingId: {
      // Lookups run in a fixed order and stop at the first null; for example, if both
      // cl_vip_suggest and tv_score are absent, only cl_vip_suggest is reported.
      id = R.id.buttonPersionalSchool;
      Button buttonPersionalSchool = rootView.findViewById(id);
      if (buttonPersionalSchool == null) {
        break missingId;
      }

      id = R.id.cl_vip_suggest;
      ConstraintLayout clVipSuggest = rootView.findViewById(id);
      if (clVipSuggest == null) {
        break missingId;
      }

      id = R.id.fl_total_count;
      FrameLayout flTotalCount = rootView.findViewById(id);
      if (flTotalCount == null) {
        break missingId;
      }

      id = R.id.hcp_home;
      // findViewById is generic, so the result is cast to HomeCircleProgress; a view with this ID
      // but of another type fails with ClassCastException rather than a missing-view error.
      HomeCircleProgress hcpHome = rootView.findViewById(id);
      if (hcpHome == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.ll_me_info;
      LinearLayout llMeInfo = rootView.findViewById(id);
      if (llMeInfo == null) {
        break missingId;
      }

      id = R.id.ll_province;
      LinearLayout llProvince = rootView.findViewById(id);
      if (llProvince == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a SmartRefreshLayout throws
      // ClassCastException here, before any of the lookups below run.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_home_top;
      RelativeLayout rlHomeTop = rootView.findViewById(id);
      if (rlHomeTop == null) {
        break missingId;
      }

      id = R.id.rvMidMenuList;
      RecyclerView rvMidMenuList = rootView.findViewById(id);
      if (rvMidMenuList == null) {
        break missingId;
      }

      id = R.id.rv_schools;
      RecyclerView rvSchools = rootView.findViewById(id);
      if (rvSchools == null) {
        break missingId;
      }

      id = R.id.textzhiyuan;
      TextView textzhiyuan = rootView.findViewById(id);
      if (textzhiyuan == null) {
        break missingId;
      }

      id = R.id.tv_batch_name;
      TextView tvBatchName = rootView.findViewById(id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tv_category_text1;
      TextView tvCategoryText1 = rootView.findViewById(id);
      if (tvCategoryText1 == null) {
        break missingId;
      }

      id = R.id.tv_category_text2;
      TextView tvCategoryText2 = rootView.findViewById(id);
      if (tvCategoryText2 == null) {
        break missingId;
      }

      id = R.id.tv_category_text3;
      TextView tvCategoryText3 = rootView.findViewById(id);
      if (tvCategoryText3 == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_xunke;
      TextView tvXunke = rootView.findViewById(id);
      if (tvXunke == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; rootView is cast a second time, so the
      // root and refreshLayout end up as the same object.
      return new HomepageBinding((SmartRefreshLayout) rootView, buttonPersionalSchool, clVipSuggest,
          flTotalCount, hcpHome, imageView12, imageView13, llMeInfo, llProvince, llUpdate,
          refreshLayout, rlHomeTop, rvMidMenuList, rvSchools, textzhiyuan, tvBatchName,
          tvCategoryText1, tvCategoryText2, tvCategoryText3, tvProvince, tvScore, tvTotalCount,
          tvXunke);
    }
    // getResourceName turns the stored ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
