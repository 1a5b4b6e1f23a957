/*
 * Wraps header_layout_ranks in the same way: the LinearLayout root is the binding's only view, and
 * no children are looked up. inflate produces the tree and bind wraps it.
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

public final class HeaderLayoutRanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderLayoutRanksBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutRanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutRanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_layout_ranks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutRanksBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than later without one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderLayoutRanksBinding((LinearLayout) rootView);
  }
}
