/*
 * Ties the dialog_call_phone layout to typed references: inflate builds the view tree, and bind
 * looks up its RecyclerView and TextView by id, then either wraps them with the root or throws.
 * Callers reach the root through getRoot and the two children through public final fields, which
 * are resolved once at construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbelor.hotwindgk.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogCallPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView phonesList;

  @NonNull
  public final TextView cancelText;

  /**
   * Private, so every instance comes from bind, which has already checked that neither child is
   * null.
   */
  private DialogCallPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView phonesList, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.phonesList = phonesList;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached. Attaching is done in the branch below, so calling with attachToParent true
    // and a null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_phones;
      RecyclerView phonesList = rootView.findViewById(id);
      if (phonesList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      return new DialogCallPhoneBinding((LinearLayout) rootView, phonesList, cancelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
