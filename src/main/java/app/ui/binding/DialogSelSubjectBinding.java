/*
 * Gives typed access to the subject-selection dialog layout: a LinearLayout holding two
 * RecyclerViews, one for first subjects and one for the rest. inflate always inflates detached and
 * then optionally adds the root to parent. bind resolves both lists by id, stops at the first
 * missing one and throws with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogSelSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView firstSubjects;

  @NonNull
  public final RecyclerView otherSubjects;

  private DialogSelSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFirstSubjects, @NonNull RecyclerView rvOtherSubjects) {
    this.rootView = rootView;
    this.firstSubjects = rvFirstSubjects;
    this.otherSubjects = rvOtherSubjects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is null on the single-argument path, and the inflater then takes no layout params
    // from a parent.
    View root = inflater.inflate(R.layout.dialog_sel_subject312, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelSubjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_first_subjects;
      RecyclerView rvFirstSubjects = rootView.findViewById(id);
      if (rvFirstSubjects == null) {
        break missingId;
      }

      // Reaching this line means the first list was found, so a failure here reports
      // rv_other_subjects rather than the earlier id.
      id = R.id.rv_other_subjects;
      RecyclerView rvOtherSubjects = rootView.findViewById(id);
      if (rvOtherSubjects == null) {
        break missingId;
      }

      return new DialogSelSubjectBinding((LinearLayout) rootView, rvFirstSubjects, rvOtherSubjects);
    }
    // getResourceName turns the int id into a package:type/name string for the message. It throws
    // Resources.NotFoundException itself if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
