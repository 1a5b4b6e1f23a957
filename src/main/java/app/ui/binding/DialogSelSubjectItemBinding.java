/*
 * Binds a subject item whose root view is a RadioSubjectBtn, so the root and the subject field
 * point at the same button. bind needs no id lookup: it only guards against a null root and casts
 * it. Both inflate overloads delegate to bind after inflating detached.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbelor.hotwindgk.R;
import com.dorbelor.hotwindgk.widget.RadioSubjectBtn;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogSelSubjectItemBinding implements ViewBinding {
  @NonNull
  private final RadioSubjectBtn rootView;

  @NonNull
  public final RadioSubjectBtn subject;

  private DialogSelSubjectItemBinding(@NonNull RadioSubjectBtn rootView,
      @NonNull RadioSubjectBtn rbSubject) {
    this.rootView = rootView;
    this.subject = rbSubject;
  }

  @Override
  @NonNull
  public RadioSubjectBtn getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_dialog_sel_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelSubjectItemBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and produce a binding with null views, so a null root is
    // rejected here first, with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioSubjectBtn rbSubject = (RadioSubjectBtn) rootView;

    return new DialogSelSubjectItemBinding((RadioSubjectBtn) rootView, rbSubject);
  }
}
