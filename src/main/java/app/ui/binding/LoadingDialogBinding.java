/*
 * Wraps a layout whose root view is the loading indicator, so getRoot and the aivLoading field
 * return the same object. Both inflate overloads inflate the layout and pass its root to bind;
 * callers may also call bind directly with a view they already inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class LoadingDialogBinding implements ViewBinding {

  @NonNull
  private final AVLoadingIndicatorView rootView;

  @NonNull
  public final AVLoadingIndicatorView aivLoading;

  private LoadingDialogBinding(@NonNull AVLoadingIndicatorView rootView,
      @NonNull AVLoadingIndicatorView aivLoading) {
    this.rootView = rootView;
    this.aivLoading = aivLoading;
  }

  @Override
  @NonNull
  public AVLoadingIndicatorView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout parameters; the
    // addView below does the attaching, and it throws NullPointerException if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the loading indicator itself
    AVLoadingIndicatorView aivLoading = (AVLoadingIndicatorView) rootView;
    // A root of any other class throws ClassCastException here, not the NullPointerException
    // above.
    return new LoadingDialogBinding((AVLoadingIndicatorView) rootView, aivLoading);
  }
}
