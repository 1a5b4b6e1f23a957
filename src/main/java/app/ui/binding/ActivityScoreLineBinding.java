/*
 * Inflates or wraps the activity_score_line layout and exposes its views as typed final fields, so
 * callers need no repeated lookups. Both inflate overloads end in bind. bind finds each required
 * child by ID in a fixed order and binds the toolbar child through LayoutTitlebarBinding. It
 * builds the instance only when all eighteen children are found; otherwise it throws, naming the
 * first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorbelor.hotwindgk.R;

public final class ActivityScoreLineBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the passed view to ConstraintLayout to
   * fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final SmartRefreshLayout fsSmart;

  @NonNull
  public final ImageView imgDq;

  @NonNull
  public final ImageView imgJt2;

  @NonNull
  public final ImageView imgJt3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llProvince;

  @NonNull
  public final LinearLayout llYxCitys;

  @NonNull
  public final RecyclerView rvSchoolList;

  @NonNull
  public final TextView textView12;

  /**
   * A nested binding over the toolbar view rather than a plain view, so that view's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutTitlebarBinding toolbar;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSortType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View viewInputBg;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private ActivityScoreLineBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShare,
      @NonNull SmartRefreshLayout fsSmart, @NonNull ImageView imgDq, @NonNull ImageView imgJt2,
      @NonNull ImageView imgJt3, @NonNull LinearLayout linearLayout, @NonNull LinearLayout llBatch,
      @NonNull LinearLayout llProvince, @NonNull LinearLayout llYxCitys,
      @NonNull RecyclerView rvSchoolList, @NonNull TextView textView12, @NonNull LayoutTitlebarBinding toolbar,
      @NonNull TextView tvProvince, @NonNull TextView tvSortType, @NonNull TextView tvType,
      @NonNull View view11, @NonNull View view12, @NonNull View viewInputBg) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.fsSmart = fsSmart;
    this.imgDq = imgDq;
    this.imgJt2 = imgJt2;
    this.imgJt3 = imgJt3;
    this.linearLayout = linearLayout;
    this.llBatch = llBatch;
    this.llProvince = llProvince;
    this.llYxCitys = llYxCitys;
    this.rvSchoolList = rvSchoolList;
    this.textView12 = textView12;
    this.toolbar = toolbar;
    this.tvProvince = tvProvince;
    this.tvSortType = tvSortType;
    this.tvType = tvType;
    this.view11 = view11;
    this.view12 = view12;
    this.viewInputBg = viewInputBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityScoreLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even with a parent, so parent is used only to build the
    // root's layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_score_line, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout; any other root type fails with ClassCastException
   * when the binding is built.
   */
  @NonNull
  public static ActivityScoreLineBinding bind(@NonNull View rootView) {
    // Each step stores the ID it is about to look up, so after a break this holds the ID of the
    // first view not found.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw; each lookup searches rootView and its descendants.
    missingId: {
      id = R.id.btnShare;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.fsSmart;
      SmartRefreshLayout fsSmart = rootView.findViewById(id);
      if (fsSmart == null) {
        break missingId;
      }

      id = R.id.img_dq;
      ImageView imgDq = rootView.findViewById(id);
      if (imgDq == null) {
        break missingId;
      }

      id = R.id.img_jt2;
      ImageView imgJt2 = rootView.findViewById(id);
      if (imgJt2 == null) {
        break missingId;
      }

      id = R.id.img_jt3;
      ImageView imgJt3 = rootView.findViewById(id);
      if (imgJt3 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llBatch;
      LinearLayout llBatch = rootView.findViewById(id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.llProvince;
      LinearLayout llProvince = rootView.findViewById(id);
      if (llProvince == null) {
        break missingId;
      }

      id = R.id.llYxCitys;
      LinearLayout llYxCitys = rootView.findViewById(id);
      if (llYxCitys == null) {
        break missingId;
      }

      id = R.id.rvSchoolList;
      RecyclerView rvSchoolList = rootView.findViewById(id);
      if (rvSchoolList == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Anything LayoutTitlebarBinding.bind throws is not caught here and leaves this method
      // unchanged.
      LayoutTitlebarBinding binding_toolbar = LayoutTitlebarBinding.bind(toolbar);

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_sort_type;
      TextView tvSortType = rootView.findViewById(id);
      if (tvSortType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.viewInputBg;
      View viewInputBg = rootView.findViewById(id);
      if (viewInputBg == null) {
        break missingId;
      }

      return new ActivityScoreLineBinding((ConstraintLayout) rootView, btnShare, fsSmart, imgDq,
          imgJt2, imgJt3, linearLayout, llBatch, llProvince, llYxCitys, rvSchoolList, textView12,
          binding_toolbar, tvProvince, tvSortType, tvType, view11, view12, viewInputBg);
    }
    // For example, if img_jt2 is absent, id still holds R.id.img_jt2 and the message ends with its
    // full name in package:id/img_jt2 form; checks stop at the first gap, so later missing views
    // go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
