/*
 * Binds layout_error_view, whose LinearLayout root holds a retry button. Only the button is looked
 * up by id; flEmptyView is the root itself. bind therefore fails only when btnRetry is absent or
 * when the root is not a LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

/**
 * 异常
 */
public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button btnRetry;

  /**
   * Refers to the same object as root; it is taken from rootView, not looked up by id.
   */
  @NonNull
  public final LinearLayout flEmptyView;

  private ErrorViewBinding(@NonNull LinearLayout root, @NonNull Button btnRetry,
      @NonNull LinearLayout flEmptyView) {
    this.root = root;
    this.btnRetry = btnRetry;
    this.flEmptyView = flEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = rootView.findViewById(R.id.btnRetry);
      if (btnRetry == null) {
        break missingId;
      }

      // No lookup here, so this field and getRoot return the same LinearLayout. The cast throws
      // ClassCastException for any other root type.
      LinearLayout flEmptyView = (LinearLayout) rootView;

      return new ErrorViewBinding((LinearLayout) rootView, btnRetry, flEmptyView);
    }
    // Reachable only when btnRetry is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
