/*
 * Wraps a view tree inflated from the activity_search_wc layout and exposes its root LinearLayout
 * and nineteen child views as typed final fields. Both inflate overloads create the tree and pass
 * it to bind, which looks up every child by resource id in a fixed order. The binding is built
 * only after all lookups succeed. Bind can also be applied to a tree inflated elsewhere. When any
 * lookup fails, no binding is created and a NullPointerException names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

/**
 * A view binding for the activity_search_wc layout file.
 */
public final class ActivitySearchWcBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it, and the public fields below
   * are views found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etScore;

  @NonNull
  public final FrameLayout flProvince;

  @NonNull
  public final FrameLayout flSubject;

  @NonNull
  public final FrameLayout flYear;

  @NonNull
  public final ImageView ivJt2;

  @NonNull
  public final ImageView ivJt3;

  /**
   * The four radio buttons are looked up independently of rgScoreSection, so bind does not check
   * which parent each one sits under.
   */
  @NonNull
  public final RadioButton rbItem1;

  @NonNull
  public final RadioButton rbItem2;

  @NonNull
  public final RadioButton rbItem3;

  @NonNull
  public final RadioButton rbItem4;

  @NonNull
  public final RadioGroup rgScoreSection;

  @NonNull
  public final RecyclerView rvScoreRanks;

  @NonNull
  public final TextView tvPnum;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvRankSection;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvYear;

  /**
   * Private so instances come only from bind, after every argument has been checked non-null; each
   * field is assigned once here and never changed.
   */
  private ActivitySearchWcBinding(@NonNull LinearLayout rootView, @NonNull EditText etScore,
      @NonNull FrameLayout flProvince, @NonNull FrameLayout flSubject,
      @NonNull FrameLayout flYear, @NonNull ImageView ivJt2, @NonNull ImageView ivJt3,
      @NonNull RadioButton rbItem1, @NonNull RadioButton rbItem2, @NonNull RadioButton rbItem3,
      @NonNull RadioButton rbItem4, @NonNull RadioGroup rgScoreSection,
      @NonNull RecyclerView rvScoreRanks, @NonNull TextView tvPnum, @NonNull TextView tvProvince,
      @NonNull TextView tvQuery, @NonNull TextView tvRankSection, @NonNull TextView tvScore,
      @NonNull TextView tvSubject, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.etScore = etScore;
    this.flProvince = flProvince;
    this.flSubject = flSubject;
    this.flYear = flYear;
    this.ivJt2 = ivJt2;
    this.ivJt3 = ivJt3;
    this.rbItem1 = rbItem1;
    this.rbItem2 = rbItem2;
    this.rbItem3 = rbItem3;
    this.rbItem4 = rbItem4;
    this.rgScoreSection = rgScoreSection;
    this.rvScoreRanks = rvScoreRanks;
    this.tvPnum = tvPnum;
    this.tvProvince = tvProvince;
    this.tvQuery = tvQuery;
    this.tvRankSection = tvRankSection;
    this.tvScore = tvScore;
    this.tvSubject = tvSubject;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container and is
   * left unattached.
   */
  @NonNull
  public static ActivitySearchWcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchWcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; that step is left to the branch below. The
    // parent is still passed so the root's layout attributes become params that fit that parent.
    View root = inflater.inflate(R.layout.activity_search_wc, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent here fails in addView
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so a view with a matching id anywhere
   * in the tree satisfies the lookup.
   */
  @NonNull
  public static ActivitySearchWcBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Each lookup sets id before calling findViewById and leaves the block on the first null, so
    // the code after the block always sees the id that failed; for example, with flYear and tvYear
    // both absent, the message names flYear.
    missingId: {
      id = R.id.etScore;
      EditText etScore = rootView.findViewById(id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.flProvince;
      FrameLayout flProvince = rootView.findViewById(id);
      if (flProvince == null) {
        break missingId;
      }

      id = R.id.flSubject;
      FrameLayout flSubject = rootView.findViewById(id);
      if (flSubject == null) {
        break missingId;
      }

      id = R.id.flYear;
      FrameLayout flYear = rootView.findViewById(id);
      if (flYear == null) {
        break missingId;
      }

      id = R.id.ivJt2;
      ImageView ivJt2 = rootView.findViewById(id);
      if (ivJt2 == null) {
        break missingId;
      }

      id = R.id.ivJt3;
      ImageView ivJt3 = rootView.findViewById(id);
      if (ivJt3 == null) {
        break missingId;
      }

      id = R.id.rb_item1;
      RadioButton rbItem1 = rootView.findViewById(id);
      if (rbItem1 == null) {
        break missingId;
      }

      id = R.id.rb_item2;
      RadioButton rbItem2 = rootView.findViewById(id);
      if (rbItem2 == null) {
        break missingId;
      }

      id = R.id.rb_item3;
      RadioButton rbItem3 = rootView.findViewById(id);
      if (rbItem3 == null) {
        break missingId;
      }

      id = R.id.rb_item4;
      RadioButton rbItem4 = rootView.findViewById(id);
      if (rbItem4 == null) {
        break missingId;
      }

      id = R.id.rgScoreSection;
      RadioGroup rgScoreSection = rootView.findViewById(id);
      if (rgScoreSection == null) {
        break missingId;
      }

      id = R.id.rv_score_ranks;
      RecyclerView rvScoreRanks = rootView.findViewById(id);
      if (rvScoreRanks == null) {
        break missingId;
      }

      id = R.id.tvPnum;
      TextView tvPnum = rootView.findViewById(id);
      if (tvPnum == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvQuery;
      TextView tvQuery = rootView.findViewById(id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tvRankSection;
      TextView tvRankSection = rootView.findViewById(id);
      if (tvRankSection == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; the cast throws ClassCastException
      // if the root passed in is not a LinearLayout.
      return new ActivitySearchWcBinding((LinearLayout) rootView, etScore, flProvince, flSubject,
          flYear, ivJt2, ivJt3, rbItem1, rbItem2, rbItem3, rbItem4, rgScoreSection, rvScoreRanks,
          tvPnum, tvProvince, tvQuery, tvRankSection, tvScore, tvSubject, tvYear);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like
    // package:id/tvQuery rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
