/*
 * Binds dialog_analysis to public final fields. Its LinearLayout root holds a close image, two
 * linear item containers and a text view. inflate builds the tree and passes it to bind. bind
 * checks each id in order and either constructs the binding or throws NullPointerException naming
 * the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class AnalysisDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final TextView tvText1;

  /**
   * Only bind calls this, after every view has been found, so no field can be null.
   */
  private AnalysisDialogBinding(@NonNull LinearLayout root, @NonNull ImageView ivClose,
      @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2, @NonNull TextView tvText1) {
    this.root = root;
    this.ivClose = ivClose;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnalysisDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView below attaches the root and throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The first failing check decides the error. If ll_item1 and tv_text1 are both missing, id
      // is left at R.id.ll_item1 and only that id is named.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = rootView.findViewById(R.id.ll_item1);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = rootView.findViewById(R.id.ll_item2);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(R.id.tv_text1);
      if (tvText1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AnalysisDialogBinding((LinearLayout) rootView, ivClose, llItem1, llItem2, tvText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
