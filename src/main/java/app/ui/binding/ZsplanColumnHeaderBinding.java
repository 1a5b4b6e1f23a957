/*
 * Binds table_view_zsplan_column_header_layout, a RelativeLayout root with one text view, to a
 * typed field. inflate creates the tree and calls bind. bind needs column_header_textView to be
 * present and the root to be a RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class ZsplanColumnHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The only child exposed; bind fails if it is absent, so the field is never null in a built
   * instance.
   */
  @NonNull
  public final TextView columnHeaderTextView;

  private ZsplanColumnHeaderBinding(@NonNull RelativeLayout root,
      @NonNull TextView columnHeaderTextView) {
    this.root = root;
    this.columnHeaderTextView = columnHeaderTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ZsplanColumnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsplanColumnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView attaches afterwards and throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.table_view_zsplan_column_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsplanColumnHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Only this id is checked, so any missing-view error names column_header_textView.
      id = R.id.column_header_textView;
      TextView columnHeaderTextView = rootView.findViewById(R.id.column_header_textView);
      if (columnHeaderTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ZsplanColumnHeaderBinding((RelativeLayout) rootView, columnHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
