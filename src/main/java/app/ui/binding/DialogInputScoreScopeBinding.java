/*
 * Inflates or wraps the dialog_input_score_scope layout and binds the two EditText fields
 * et_max_scope and et_min_scope under a LinearLayout root. bind resolves them by id in that order
 * and throws a NullPointerException naming the first id not found, so a returned binding always
 * has both fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class DialogInputScoreScopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMaxScope;

  @NonNull
  public final EditText etMinScope;

  private DialogInputScoreScopeBinding(@NonNull LinearLayout rootView, @NonNull EditText etMaxScope,
      @NonNull EditText etMinScope) {
    this.rootView = rootView;
    this.etMaxScope = etMaxScope;
    this.etMinScope = etMinScope;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputScoreScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputScoreScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_score_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputScoreScopeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_max_scope;
      EditText etMaxScope = (EditText) rootView.findViewById(id);
      if (etMaxScope == null) {
        break missingId;
      }

      // The max field is checked first, so when both are missing the error reports et_max_scope.
      id = R.id.et_min_scope;
      EditText etMinScope = (EditText) rootView.findViewById(id);
      if (etMinScope == null) {
        break missingId;
      }

      return new DialogInputScoreScopeBinding((LinearLayout) rootView, etMaxScope, etMinScope);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // e.g. ending in id/et_min_scope when only the second lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
