/*
 * Binds the rv_item_volunteer_normal layout: a FrameLayout root that also serves as addLayout, and
 * a TextView found by ID tv_num. The inflate overloads inflate the layout and optionally attach
 * it, then hand off to bind. bind throws a NullPointerException naming tv_num if that view is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class VolunteerNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * The same object as the root; bind stores the cast root view in both fields.
   */
  @NonNull
  public final FrameLayout addLayout;

  @NonNull
  public final TextView numView;

  private VolunteerNormalBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdd,
      @NonNull TextView tvNum) {
    this.root = rootView;
    this.addLayout = flAdd;
    this.numView = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VolunteerNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolunteerNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.rv_item_volunteer_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolunteerNormalBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, reported if that view is missing.
    int id;
    missingId: {
      // No lookup happens here, so this line cannot take the missing-ID path. A non-FrameLayout
      // root throws ClassCastException instead.
      FrameLayout flAdd = (FrameLayout) rootView;

      // tv_num is the only ID looked up, so it is the only one the exception can name.
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as flAdd.
      return new VolunteerNormalBinding((FrameLayout) rootView, flAdd, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
