/*
 * Binds the rv_item_school_major tree, a LinearLayout root with five TextViews. inflate builds the
 * tree, and bind looks up each TextView by id. The fields are set only when all five are found;
 * otherwise a NullPointerException names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbelor.hotwindgk.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RvItemSchoolMajorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView majorName;

  @NonNull
  public final TextView subjectType;

  @NonNull
  public final TextView tuitionText;

  @NonNull
  public final TextView studyLengthText;

  @NonNull
  public final TextView enrollmentCount;

  private RvItemSchoolMajorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView majorName, @NonNull TextView subjectType,
      @NonNull TextView tuitionText, @NonNull TextView studyLengthText,
      @NonNull TextView enrollmentCount) {
    this.rootView = rootView;
    this.majorName = majorName;
    this.subjectType = subjectType;
    this.tuitionText = tuitionText;
    this.studyLengthText = studyLengthText;
    this.enrollmentCount = enrollmentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSchoolMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSchoolMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params suited to parent but is not added to it; adding is left to the
    // attachToParent branch.
    View root = inflater.inflate(R.layout.rv_item_school_major, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSchoolMajorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Id checks run top to bottom, so if tv_major_name and tv_zsnum are both missing, the
      // exception names tv_major_name.
      id = R.id.tv_major_name;
      TextView majorName = rootView.findViewById(id);
      if (majorName == null) {
        break missingId;
      }

      id = R.id.tv_subject_type;
      TextView subjectType = rootView.findViewById(id);
      if (subjectType == null) {
        break missingId;
      }

      id = R.id.tv_xuefei;
      TextView tuitionText = rootView.findViewById(id);
      if (tuitionText == null) {
        break missingId;
      }

      id = R.id.tv_xuezhi;
      TextView studyLengthText = rootView.findViewById(id);
      if (studyLengthText == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all five TextViews were found
      // under rootView.
      id = R.id.tv_zsnum;
      TextView enrollmentCount = rootView.findViewById(id);
      if (enrollmentCount == null) {
        break missingId;
      }

      return new RvItemSchoolMajorBinding((LinearLayout) rootView, majorName, subjectType,
          tuitionText, studyLengthText, enrollmentCount);
    }
    // id still holds the value assigned just before the failed lookup, which is why each step sets
    // id before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
