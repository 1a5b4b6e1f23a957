/*
 * Binds table_view_zsplan_cell_layout, a RelativeLayout root with one TextView, tv_cell_data.
 * inflate creates the tree and passes it to bind. bind needs only that one TextView lookup, since
 * rlContent is the root itself.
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

public final class ZsplanCellLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Same object as root; it is taken from the cast in bind, not found by ID.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCellData;

  private ZsplanCellLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvCellData) {
    this.root = rootView;
    this.rlContent = rlContent;
    this.tvCellData = tvCellData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ZsplanCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsplanCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields a root with parent-suited layout
    // parameters that is not yet attached; addView below runs only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.table_view_zsplan_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsplanCellLayoutBinding bind(@NonNull View rootView) {
    // Finds each required view in turn; the first missing one leaves the block and is reported by name.
    int id;
    missingId: {
      RelativeLayout rlContent = (RelativeLayout) rootView;
      // tv_cell_data is the only ID looked up here, so the NullPointerException thrown below
      // always names it.
      id = R.id.tv_cell_data;
      TextView tvCellData = rootView.findViewById(R.id.tv_cell_data);
      if (tvCellData == null) {
        break missingId;
      }

      return new ZsplanCellLayoutBinding((RelativeLayout) rootView, rlContent, tvCellData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
