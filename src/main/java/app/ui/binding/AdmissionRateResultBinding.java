/*
 * Connects the activity_admission_rate_result layout, whose root is cast to LinearLayout, to its
 * single RecyclerView. inflate builds the tree, attaches it to a parent only when asked, and
 * passes it to bind. bind returns a binding only when rvMajrsOfSchool is found. Otherwise it
 * throws a NullPointerException that names the id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class AdmissionRateResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView rvMajrsOfSchool;

  private AdmissionRateResultBinding(@NonNull LinearLayout root, @NonNull RecyclerView rvMajrsOfSchool) {
    this.root = root;
    this.rvMajrsOfSchool = rvMajrsOfSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdmissionRateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmissionRateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the inflated root, which bind needs. The parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.activity_admission_rate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmissionRateResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The block exits by break only on a failed lookup, which leaves id set to that view for the
    // error message.
    missingId: {
      id = R.id.rvMajrsOfSchool;
      RecyclerView rvMajrsOfSchool = rootView.findViewById(id);
      if (rvMajrsOfSchool == null) {
        break missingId;
      }

      return new AdmissionRateResultBinding((LinearLayout) rootView, rvMajrsOfSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
