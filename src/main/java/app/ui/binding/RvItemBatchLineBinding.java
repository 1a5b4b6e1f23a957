/*
 * Binds the rv_item_batch_line layout: a LinearLayout root holding the RecyclerView
 * rvBatchLineItem and the TextView tvYearItem. inflate produces the tree and bind looks up both
 * children by id. It returns a binding only when both exist and otherwise throws a
 * NullPointerException that names the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

/**
 * A view binding for the rv_item_batch_line layout file.
 */
public final class RvItemBatchLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBatchLineItem;

  @NonNull
  public final TextView tvYearItem;

  private RvItemBatchLineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBatchLineItem, @NonNull TextView tvYearItem) {
    this.rootView = rootView;
    this.rvBatchLineItem = rvBatchLineItem;
    this.tvYearItem = tvYearItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemBatchLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemBatchLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take layout params suited to that parent,
    // while the explicit addView below controls attaching.
    View root = inflater.inflate(R.layout.rv_item_batch_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemBatchLineBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Lookups run in field order and stop at the first null; if both children are missing, the
    // message names rv_batch_line_item.
    missingId: {
      id = R.id.rv_batch_line_item;
      RecyclerView rvBatchLineItem = rootView.findViewById(id);
      if (rvBatchLineItem == null) {
        break missingId;
      }

      id = R.id.tv_year_item;
      TextView tvYearItem = rootView.findViewById(id);
      if (tvYearItem == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new RvItemBatchLineBinding((LinearLayout) rootView, rvBatchLineItem, tvYearItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
