/*
 * Binds the dialog_school_yixiang layout: a ConstraintLayout holding a RecyclerView, three
 * TextViews and two plain views. inflate creates the views, or bind wraps an existing tree. bind
 * checks all six children before building the binding, so a returned instance never has a null
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class DialogSchoolYixiangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvYixiang;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View view10;

  @NonNull
  public final View viewBg;

  private DialogSchoolYixiangBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvYixiang, @NonNull TextView textView16, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull View view10, @NonNull View viewBg) {
    this.rootView = rootView;
    this.rvYixiang = rvYixiang;
    this.textView16 = textView16;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.view10 = view10;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSchoolYixiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSchoolYixiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the explicit addView then attaches it,
    // and the root keeps the layout params built from parent.
    View root = inflater.inflate(R.layout.dialog_school_yixiang, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSchoolYixiangBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvYixiang;
      RecyclerView rvYixiang = rootView.findViewById(id);
      if (rvYixiang == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; rootView must be a ConstraintLayout
      // or the cast fails.
      return new DialogSchoolYixiangBinding((ConstraintLayout) rootView, rvYixiang, textView16,
          tvCancel, tvConfirm, view10, viewBg);
    }
    // getResourceName turns the int ID back into a readable name for the message; for example, a
    // missing tvConfirm gives a message ending in id/tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
