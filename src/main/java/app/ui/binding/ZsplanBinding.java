/*
 * Binds the activity_zsplan layout, a LinearLayout root holding one TableView with ID table_view.
 * inflate creates the tree and hands it to bind. bind throws, naming table_view, if that view is
 * absent, and otherwise returns an instance whose tableView field is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrencoskun.tableview.TableView;
import com.dorbelor.hotwindgk.R;

public final class ZsplanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TableView tableView;

  /**
   * The parameter is spelled tableview but is stored in the field tableView; bind is its only
   * caller.
   */
  private ZsplanBinding(@NonNull LinearLayout rootView, @NonNull TableView tableview) {
    this.root = rootView;
    this.tableView = tableview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ZsplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsplanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zsplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsplanBinding bind(@NonNull View rootView) {
    // Finds each required view in turn; the first missing one leaves the block and is reported by name.
    int id;
    missingId: {
      id = R.id.table_view;
      TableView tableView = rootView.findViewById(R.id.table_view);
      if (tableView == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException if the layout's top view is
      // another type.
      return new ZsplanBinding((LinearLayout) rootView, tableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
