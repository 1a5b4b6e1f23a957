/*
 * Holds typed references to the ten views of the activity_search_school layout under its
 * RelativeLayout root: three FrameLayouts, four LinearLayouts, a SmartRefreshLayout, a
 * RecyclerView and a SearchClearView. Both inflate methods funnel into bind, which can also be
 * called on a root inflated elsewhere. bind resolves each view by id in a fixed order and builds
 * the binding only after all ten are found, so the public fields are never null on a constructed
 * instance. The first id that cannot be found ends the lookup and is reported by name in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorbelor.hotwindgk.R;
import com.dorbelor.hotwindgk.widget.SearchClearView;

public final class ActivitySearchSchoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flOthers;

  @NonNull
  public final FrameLayout flProvince;

  @NonNull
  public final FrameLayout flScoreScope;

  @NonNull
  public final LinearLayout llSchoolTag1;

  @NonNull
  public final LinearLayout llSchoolTag2;

  @NonNull
  public final LinearLayout llSchoolTag3;

  @NonNull
  public final LinearLayout llTiaojian;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSchoolsSearch;

  @NonNull
  public final SearchClearView searchvSchool;

  private ActivitySearchSchoolBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flOthers, @NonNull FrameLayout flProvince,
      @NonNull FrameLayout flScoreScope, @NonNull LinearLayout llSchoolTag1,
      @NonNull LinearLayout llSchoolTag2, @NonNull LinearLayout llSchoolTag3,
      @NonNull LinearLayout llTiaojian, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSchoolsSearch, @NonNull SearchClearView searchvSchool) {
    this.rootView = rootView;
    this.flOthers = flOthers;
    this.flProvince = flProvince;
    this.flScoreScope = flScoreScope;
    this.llSchoolTag1 = llSchoolTag1;
    this.llSchoolTag2 = llSchoolTag2;
    this.llSchoolTag3 = llSchoolTag3;
    this.llTiaojian = llTiaojian;
    this.refreshLayout = refreshLayout;
    this.rvSchoolsSearch = rvSchoolsSearch;
    this.searchvSchool = searchvSchool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the returned root is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root instead of parent, which is what bind
    // expects. The parent is still passed so the root's layout params are built for it. When
    // attachToParent is true, the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSchoolBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookup order matches the field order. A layout missing both fl_others and ll_tiaojian
      // reports fl_others, since the search stops at the first gap.
      id = R.id.fl_others;
      FrameLayout flOthers = rootView.findViewById(id);
      if (flOthers == null) {
        break missingId;
      }

      id = R.id.fl_province;
      FrameLayout flProvince = rootView.findViewById(id);
      if (flProvince == null) {
        break missingId;
      }

      id = R.id.fl_scoreScope;
      FrameLayout flScoreScope = rootView.findViewById(id);
      if (flScoreScope == null) {
        break missingId;
      }

      id = R.id.ll_school_tag1;
      LinearLayout llSchoolTag1 = rootView.findViewById(id);
      if (llSchoolTag1 == null) {
        break missingId;
      }

      id = R.id.ll_school_tag2;
      LinearLayout llSchoolTag2 = rootView.findViewById(id);
      if (llSchoolTag2 == null) {
        break missingId;
      }

      id = R.id.ll_school_tag3;
      LinearLayout llSchoolTag3 = rootView.findViewById(id);
      if (llSchoolTag3 == null) {
        break missingId;
      }

      id = R.id.ll_tiaojian;
      LinearLayout llTiaojian = rootView.findViewById(id);
      if (llTiaojian == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_schools_search;
      RecyclerView rvSchoolsSearch = rootView.findViewById(id);
      if (rvSchoolsSearch == null) {
        break missingId;
      }

      id = R.id.searchv_school;
      SearchClearView searchvSchool = rootView.findViewById(id);
      if (searchvSchool == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A root of any other type fails here
      // with a ClassCastException, after all ten lookups have succeeded.
      return new ActivitySearchSchoolBinding((RelativeLayout) rootView, flOthers, flProvince,
          flScoreScope, llSchoolTag1, llSchoolTag2, llSchoolTag3, llTiaojian, refreshLayout,
          rvSchoolsSearch, searchvSchool);
    }
    // id still holds the value of the failed lookup. For a missing ll_school_tag2, the message
    // ends with its resource name in package:id/ll_school_tag2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
