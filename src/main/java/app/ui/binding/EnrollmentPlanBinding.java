/*
 * Binds the fragment_enrollment_plan layout, whose root is a ConstraintLayout holding a
 * SmartRefreshLayout and a RecyclerView. The inflate overloads inflate the layout and optionally
 * attach it, then delegate to bind. bind finds both children by ID and throws a
 * NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorbelor.hotwindgk.R;

public final class EnrollmentPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The SmartRefreshLayout found under ID fsSmart. It comes from the com.scwang smart refresh
   * library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView schoolList;

  private EnrollmentPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout fsSmart, @NonNull RecyclerView rvSchoolList) {
    this.root = rootView;
    this.refreshLayout = fsSmart;
    this.schoolList = rvSchoolList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EnrollmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrollmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's ConstraintLayout root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_enrollment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrollmentPlanBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, reported if that view is missing.
    int id;
    // fsSmart is checked first, so if both views are missing the message names fsSmart and
    // rvSchoolList is never looked up.
    missingId: {
      id = R.id.fsSmart;
      SmartRefreshLayout fsSmart = rootView.findViewById(id);
      if (fsSmart == null) {
        break missingId;
      }

      id = R.id.rvSchoolList;
      RecyclerView rvSchoolList = rootView.findViewById(id);
      if (rvSchoolList == null) {
        break missingId;
      }

      // Throws ClassCastException, not the labeled NullPointerException, if the layout's root is
      // not a ConstraintLayout.
      return new EnrollmentPlanBinding((ConstraintLayout) rootView, fsSmart, rvSchoolList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the one ID that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
