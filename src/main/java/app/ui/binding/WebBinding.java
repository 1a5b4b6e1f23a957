/*
 * Binds the activity_web layout, whose root is a LinearLayout that also serves as contentLayout.
 * bind does no ID lookups and fails only on a null root or a root that is not a LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class WebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  private WebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent) {
    this.root = rootView;
    this.contentLayout = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so the LinearLayout itself is returned. It is added to
    // parent below only when asked.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is the only guard against storing a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content layout is the root itself. A non-LinearLayout root throws ClassCastException
    // here.
    LinearLayout llContent = (LinearLayout) rootView;

    return new WebBinding((LinearLayout) rootView, llContent);
  }
}
