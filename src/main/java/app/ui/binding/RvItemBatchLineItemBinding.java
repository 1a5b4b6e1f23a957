/*
 * Binds the rv_item_batch_line_item layout, a LinearLayout root with three TextViews:
 * tvBatchLineName, tvScoreItem and tvSubjectName. The inflate overloads build the tree and hand it
 * to bind, which checks all three ids in that order before constructing the binding. A missing
 * view stops the lookups and raises a NullPointerException carrying the resource name of that id.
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

/**
 * A view binding for the rv_item_batch_line_item layout file.
 */
public final class RvItemBatchLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBatchLineName;

  @NonNull
  public final TextView tvScoreItem;

  @NonNull
  public final TextView tvSubjectName;

  /**
   * Reached only from bind, so every argument is a view already found under rootView.
   */
  private RvItemBatchLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBatchLineName, @NonNull TextView tvScoreItem,
      @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.tvBatchLineName = tvBatchLineName;
    this.tvScoreItem = tvScoreItem;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemBatchLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemBatchLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true the next step adds it, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.rv_item_batch_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemBatchLineItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // id tracks the lookup in progress; for example, with only tv_score_item absent, the first
    // lookup passes, the second breaks out, and the message names tv_score_item.
    missingId: {
      id = R.id.tv_batch_line_name;
      TextView tvBatchLineName = rootView.findViewById(id);
      if (tvBatchLineName == null) {
        break missingId;
      }

      id = R.id.tv_score_item;
      TextView tvScoreItem = rootView.findViewById(id);
      if (tvScoreItem == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      return new RvItemBatchLineItemBinding((LinearLayout) rootView, tvBatchLineName, tvScoreItem,
          tvSubjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
