/*
 * Binds one university ranking row: a RelativeLayout with four required TextViews for index,
 * school name, remark and score. Rows come from inflate, which inflates detached and optionally
 * attaches to a parent, or straight from bind when the view already exists. bind checks the four
 * ids in a fixed order and throws on the first missing one, so a returned binding holds four
 * non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorbelor.hotwindgk.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UniversityRankItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView nameSchool;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView schoolScore;

  private UniversityRankItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvIndex,
      @NonNull TextView tvNameSchool, @NonNull TextView tvRemark,
      @NonNull TextView tvSchoolScore) {
    this.rootView = rootView;
    this.index = tvIndex;
    this.nameSchool = tvNameSchool;
    this.remark = tvRemark;
    this.schoolScore = tvSchoolScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniversityRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniversityRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a list container as parent and attachToParent false, the row gets that container's
    // layout params but is left for the caller to add.
    View root = inflater.inflate(R.layout.rv_item_university_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniversityRankItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name_school;
      TextView tvNameSchool = rootView.findViewById(id);
      if (tvNameSchool == null) {
        break missingId;
      }

      // If tv_index and tv_name_school exist but tv_remark does not, the block breaks here and the
      // message names tv_remark. tv_school_score is then never looked up.
      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_school_score;
      TextView tvSchoolScore = rootView.findViewById(id);
      if (tvSchoolScore == null) {
        break missingId;
      }

      return new UniversityRankItemBinding((RelativeLayout) rootView, tvIndex, tvNameSchool,
          tvRemark, tvSchoolScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
