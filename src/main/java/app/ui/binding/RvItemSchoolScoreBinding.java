/*
 * Inflates or wraps the rv_item_school_score layout and binds four TextViews under a LinearLayout
 * root. bind resolves tv_batch_name, tv_min_score_rank, tv_subject_type and tv_year in that order
 * and throws a NullPointerException naming the first one absent, so every returned binding has all
 * four. Callers set the text; the binding holds references only.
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

public final class RvItemSchoolScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvMinScoreRank;

  @NonNull
  public final TextView tvSubjectType;

  @NonNull
  public final TextView tvYear;

  /**
   * The four TextViews are assigned without checks; instances come only from bind, which has
   * confirmed each is non-null.
   */
  private RvItemSchoolScoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBatchName,
      @NonNull TextView tvMinScoreRank, @NonNull TextView tvSubjectType, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.tvBatchName = tvBatchName;
    this.tvMinScoreRank = tvMinScoreRank;
    this.tvSubjectType = tvSubjectType;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSchoolScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSchoolScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater give the root layout params from the
    // parent; the root is added to parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rv_item_school_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSchoolScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_batch_name;
      TextView tvBatchName = (TextView) rootView.findViewById(id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tv_min_score_rank;
      TextView tvMinScoreRank = (TextView) rootView.findViewById(id);
      if (tvMinScoreRank == null) {
        break missingId;
      }

      id = R.id.tv_subject_type;
      TextView tvSubjectType = (TextView) rootView.findViewById(id);
      if (tvSubjectType == null) {
        break missingId;
      }

      // Last lookup: reaching the return means all four ids resolved, and id is not read again on
      // that path.
      id = R.id.tv_year;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      return new RvItemSchoolScoreBinding((LinearLayout) rootView, tvBatchName, tvMinScoreRank,
          tvSubjectType, tvYear);
    }
    // Reached only through a break, so id holds the one lookup that returned null, for example
    // R.id.tv_subject_type when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
