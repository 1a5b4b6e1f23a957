/*
 * Gives typed access to the layout_empty_view layout, whose root LinearLayout holds a TextView
 * with ID tvEmptyText. inflate builds the tree and calls bind, which throws if that TextView is
 * absent. The root is kept twice, as root and as flEmptyView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout flEmptyView;

  @NonNull
  public final TextView tvEmptyText;

  private EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flEmptyView,
      @NonNull TextView tvEmptyText) {
    this.root = rootView;
    this.flEmptyView = flEmptyView;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    // attachToParent true needs a non-null parent, because the view is added with parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // Finds each required view in turn; the first missing one leaves the block and is reported by name.
    int id;
    missingId: {
      // The root itself serves as flEmptyView, with no lookup, so both fields point at the same
      // LinearLayout; if rootView is another type, this cast throws before any ID check.
      LinearLayout flEmptyView = (LinearLayout) rootView;
      id = R.id.tvEmptyText;
      TextView tvEmptyText = rootView.findViewById(R.id.tvEmptyText);
      if (tvEmptyText == null) {
        break missingId;
      }

      return new EmptyViewBinding((LinearLayout) rootView, flEmptyView, tvEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
