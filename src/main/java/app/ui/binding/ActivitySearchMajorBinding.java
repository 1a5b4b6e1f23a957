/*
 * Holds typed references to the views of the activity_search_major layout: a RelativeLayout root
 * with two FrameLayouts, a SmartRefreshLayout, a RecyclerView and a SearchClearView. Both inflate
 * methods end in bind, and bind can also be called on a root inflated elsewhere. bind looks each
 * view up by id and constructs the object only when all five are found, so every public field is
 * non-null once an instance exists. Otherwise it throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorbelor.hotwindgk.R;
import com.dorbelor.hotwindgk.widget.SearchClearView;

public final class ActivitySearchMajorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBatch;

  @NonNull
  public final FrameLayout flSortType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMajorsSearch;

  @NonNull
  public final SearchClearView searchvMajor;

  private ActivitySearchMajorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBatch, @NonNull FrameLayout flSortType,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMajorsSearch,
      @NonNull SearchClearView searchvMajor) {
    this.rootView = rootView;
    this.flBatch = flBatch;
    this.flSortType = flSortType;
    this.refreshLayout = refreshLayout;
    this.rvMajorsSearch = rvMajorsSearch;
    this.searchvMajor = searchvMajor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMajorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching off, inflate returns the layout root itself rather than the parent, and bind
    // needs that root. Passing the parent still lets the root's layout params be built for it.
    // Attaching is then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_major, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMajorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.fl_batch;
      FrameLayout flBatch = rootView.findViewById(id);
      if (flBatch == null) {
        break missingId;
      }

      id = R.id.fl_sort_type;
      FrameLayout flSortType = rootView.findViewById(id);
      if (flSortType == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_majors_search;
      RecyclerView rvMajorsSearch = rootView.findViewById(id);
      if (rvMajorsSearch == null) {
        break missingId;
      }

      id = R.id.searchv_major;
      SearchClearView searchvMajor = rootView.findViewById(id);
      if (searchvMajor == null) {
        break missingId;
      }

      return new ActivitySearchMajorBinding((RelativeLayout) rootView, flBatch, flSortType,
          refreshLayout, rvMajorsSearch, searchvMajor);
    }
    // getResourceName turns the int id into package:type/entry form. For example, when
    // fl_sort_type is the view that is absent, the message ends in id/fl_sort_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
