/*
 * Holds typed references to the views of the activity_edit_score_one layout so callers need not
 * look them up by ID. Either inflate overload builds the view tree and hands it to bind, which
 * looks up all fifteen child views and passes them with the root to the private constructor. bind
 * can also be called directly on a tree inflated elsewhere. A finished instance holds only
 * non-null views, because bind throws before construction if any lookup fails, and its final
 * fields keep it tied to one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;
import com.dorbelor.hotwindgk.widget.RadioSubjectBtn;

public final class EditScoreOneBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; it is the same object bind received,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RadioSubjectBtn btnLike;

  @NonNull
  public final RadioSubjectBtn btnWenke;

  @NonNull
  public final EditText etPm;

  @NonNull
  public final EditText etScore;

  @NonNull
  public final LinearLayout ll312Content;

  @NonNull
  public final RelativeLayout llSelProvince;

  @NonNull
  public final LinearLayout llWenlike;

  @NonNull
  public final RelativeLayout rlSelSubject;

  @NonNull
  public final RecyclerView rv312FirstSubjects;

  @NonNull
  public final RecyclerView rv312OtherSubjects;

  @NonNull
  public final RecyclerView rv63subjects;

  @NonNull
  public final TextView tvConfrim;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSelTip;

  @NonNull
  public final TextView tvTitleCount;

  /**
   * Only bind calls this constructor, and only after every argument has been found, so it stores
   * the references as given without checking them.
   */
  private EditScoreOneBinding(@NonNull RelativeLayout rootView, @NonNull RadioSubjectBtn btnLike,
      @NonNull RadioSubjectBtn btnWenke, @NonNull EditText etPm, @NonNull EditText etScore,
      @NonNull LinearLayout ll312Content, @NonNull RelativeLayout llSelProvince,
      @NonNull LinearLayout llWenlike, @NonNull RelativeLayout rlSelSubject,
      @NonNull RecyclerView rv312FirstSubjects, @NonNull RecyclerView rv312OtherSubjects,
      @NonNull RecyclerView rv63subjects, @NonNull TextView tvConfrim, @NonNull TextView tvProvince,
      @NonNull TextView tvSelTip, @NonNull TextView tvTitleCount) {
    this.root = rootView;
    this.btnLike = btnLike;
    this.btnWenke = btnWenke;
    this.etPm = etPm;
    this.etScore = etScore;
    this.ll312Content = ll312Content;
    this.llSelProvince = llSelProvince;
    this.llWenlike = llWenlike;
    this.rlSelSubject = rlSelSubject;
    this.rv312FirstSubjects = rv312FirstSubjects;
    this.rv312OtherSubjects = rv312OtherSubjects;
    this.rv63subjects = rv63subjects;
    this.tvConfrim = tvConfrim;
    this.tvProvince = tvProvince;
    this.tvSelTip = tvSelTip;
    this.tvTitleCount = tvTitleCount;
  }

  /**
   * Returns the RelativeLayout that bind was given; when inflate ran without attaching, this is
   * the view a caller must place into a container itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container and stays detached until the caller adds it.
   */
  @NonNull
  public static EditScoreOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditScoreOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that fit it, while false keeps the
    // inflater from adding the view, so attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_edit_score_one, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view tree already inflated from this layout; rootView must be a RelativeLayout and
   * contain every listed ID, or the cast or a lookup fails.
   */
  @NonNull
  public static EditScoreOneBinding bind(@NonNull View rootView) {
    // Finds each required view in turn; the first missing one leaves the block and is reported by name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found; for example, if et_pm is absent, id equals R.id.et_pm and the later lookups are
      // skipped.
      id = R.id.btn_like;
      RadioSubjectBtn btnLike = rootView.findViewById(R.id.btn_like);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_wenke;
      RadioSubjectBtn btnWenke = rootView.findViewById(R.id.btn_wenke);
      if (btnWenke == null) {
        break missingId;
      }

      id = R.id.et_pm;
      EditText etPm = rootView.findViewById(R.id.et_pm);
      if (etPm == null) {
        break missingId;
      }

      id = R.id.et_score;
      EditText etScore = rootView.findViewById(R.id.et_score);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.ll_312_content;
      LinearLayout ll312Content = rootView.findViewById(R.id.ll_312_content);
      if (ll312Content == null) {
        break missingId;
      }

      id = R.id.ll_sel_province;
      RelativeLayout llSelProvince = rootView.findViewById(R.id.ll_sel_province);
      if (llSelProvince == null) {
        break missingId;
      }

      id = R.id.ll_wenlike;
      LinearLayout llWenlike = rootView.findViewById(R.id.ll_wenlike);
      if (llWenlike == null) {
        break missingId;
      }

      id = R.id.rl_sel_subject;
      RelativeLayout rlSelSubject = rootView.findViewById(R.id.rl_sel_subject);
      if (rlSelSubject == null) {
        break missingId;
      }

      id = R.id.rv_312_first_subjects;
      RecyclerView rv312FirstSubjects = rootView.findViewById(R.id.rv_312_first_subjects);
      if (rv312FirstSubjects == null) {
        break missingId;
      }

      id = R.id.rv_312_other_subjects;
      RecyclerView rv312OtherSubjects = rootView.findViewById(R.id.rv_312_other_subjects);
      if (rv312OtherSubjects == null) {
        break missingId;
      }

      id = R.id.rv_63subjects;
      RecyclerView rv63subjects = rootView.findViewById(R.id.rv_63subjects);
      if (rv63subjects == null) {
        break missingId;
      }

      id = R.id.tv_confrim;
      TextView tvConfrim = rootView.findViewById(R.id.tv_confrim);
      if (tvConfrim == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(R.id.tv_province);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_sel_tip;
      TextView tvSelTip = rootView.findViewById(R.id.tv_sel_tip);
      if (tvSelTip == null) {
        break missingId;
      }

      id = R.id.tv_title_count;
      TextView tvTitleCount = rootView.findViewById(R.id.tv_title_count);
      if (tvTitleCount == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is another view type.
      return new EditScoreOneBinding((RelativeLayout) rootView, btnLike, btnWenke, etPm, etScore,
          ll312Content, llSelProvince, llWenlike, rlSelSubject, rv312FirstSubjects,
          rv312OtherSubjects, rv63subjects, tvConfrim, tvProvince, tvSelTip, tvTitleCount);
    }
    // Turns the numeric ID into its resource name, so the message names the view rather than
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
