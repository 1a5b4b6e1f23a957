/*
 * Binds dialog_search_others, a FrameLayout whose only required child is the rv_others
 * RecyclerView. bind fails fast with a NullPointerException naming rv_others when that child is
 * absent. Otherwise the binding holds the root and the list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class DialogSearchOthersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvOthers;

  private DialogSearchOthersBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvOthers) {
    this.rootView = rootView;
    this.rvOthers = rvOthers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view joins parent only through the addView
    // call, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_search_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchOthersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_others;
      RecyclerView rvOthers = rootView.findViewById(id);
      if (rvOthers == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise ClassCastException is thrown instead of the
      // missing-ID error.
      return new DialogSearchOthersBinding((FrameLayout) rootView, rvOthers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
