/*
 * Binds the activity_university_rank layout to its root LinearLayout, a refresh container and a
 * RecyclerView. inflate builds the tree and passes it to bind. bind resolves the refresh_layout ID
 * first and rv_schools_rank second, and returns an object only when both are present. A missing
 * child ends in a NullPointerException that names its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorbelor.hotwindgk.R;

public final class UniversityRankActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The refresh container comes from the SmartRefreshLayout library. bind only locates it and
   * configures nothing on it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSchoolsRank;

  private UniversityRankActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSchoolsRank) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvSchoolsRank = rvSchoolsRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniversityRankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniversityRankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is inflated unattached even when a parent is given. It is added by hand only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_university_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniversityRankActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      // The result is cast to SmartRefreshLayout. If refresh_layout names a view of another class,
      // ClassCastException is raised here before the RecyclerView is looked up.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_schools_rank;
      // No adapter or layout manager is set on the list here; setting them is left to the caller.
      RecyclerView rvSchoolsRank = rootView.findViewById(id);
      if (rvSchoolsRank == null) {
        break missingId;
      }

      return new UniversityRankActivityBinding((LinearLayout) rootView, refreshLayout,
          rvSchoolsRank);
    }
    // Reached only by a break, so id is refresh_layout or rv_schools_rank, whichever lookup came
    // first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
