/*
 * Wraps a dialog layout whose LinearLayout root holds one required RecyclerView of subjects.
 * inflate inflates without attaching, adds the root to parent only when asked, and hands it to
 * bind. bind looks the list up by id and either returns the binding or throws a
 * NullPointerException naming the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbelor.hotwindgk.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogSelSubjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView subjects;

  private DialogSelSubjectListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSubjects) {
    this.rootView = rootView;
    this.subjects = rvSubjects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches, so the returned View is the layout root and not the
    // parent. That root is what bind expects and casts.
    View root = inflater.inflate(R.layout.dialog_sel_subject63, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelSubjectListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_subjects;
      RecyclerView rvSubjects = rootView.findViewById(id);
      if (rvSubjects == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is some view type other than
      // LinearLayout.
      return new DialogSelSubjectListBinding((LinearLayout) rootView, rvSubjects);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
