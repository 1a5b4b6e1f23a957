/*
 * Binds the dialog_agree_yi layout, a RelativeLayout holding five text views, to typed final
 * fields. inflate creates the view tree and hands it to bind. bind looks up each id in turn and
 * builds the object only if every view is present; otherwise it throws with the first missing id's
 * name. All fields are assigned once, in the private constructor.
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

public final class AgreeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tvNotongyi;

  @NonNull
  public final TextView tvSubtt;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTongyi;

  /**
   * Reached only from bind, so each argument has already passed its null check.
   */
  private AgreeDialogBinding(@NonNull RelativeLayout root, @NonNull TextView tvNotongyi,
      @NonNull TextView tvSubtt, @NonNull TextView tvText, @NonNull TextView tvTitle,
      @NonNull TextView tvTongyi) {
    this.root = root;
    this.tvNotongyi = tvNotongyi;
    this.tvSubtt = tvSubtt;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvTongyi = tvTongyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AgreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout parameters; attaching happens below,
    // so the inflated root, not the parent, reaches bind. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_agree_yi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreeDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absence. For example, if tvSubtt and
      // tv_title are both missing, only tvSubtt is named.
      id = R.id.tv_notongyi;
      TextView tvNotongyi = rootView.findViewById(R.id.tv_notongyi);
      if (tvNotongyi == null) {
        break missingId;
      }

      id = R.id.tvSubtt;
      TextView tvSubtt = rootView.findViewById(R.id.tvSubtt);
      if (tvSubtt == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tongyi;
      TextView tvTongyi = rootView.findViewById(R.id.tv_tongyi);
      if (tvTongyi == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout, even when all
      // five children were found.
      return new AgreeDialogBinding((RelativeLayout) rootView, tvNotongyi, tvSubtt, tvText, tvTitle,
          tvTongyi);
    }
    // The message carries the full resource name of the id left in id when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
