/*
 * Inflates or wraps the layout_home_schools layout and binds twelve child views under a
 * LinearLayout root: three RelativeLayouts and nine TextViews. Both inflate overloads end in bind,
 * which looks the ids up one after another in declaration order and throws a NullPointerException
 * naming the first id not found, so the constructor only runs when all twelve exist. Every field
 * is final and assigned once by the private constructor, so the binding does not change
 * afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class LayoutHomeSchoolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout; the cast in bind must agree with the view type in the layout, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llSchoolBd;

  @NonNull
  public final RelativeLayout llSchoolCc;

  @NonNull
  public final RelativeLayout llSchoolSz;

  @NonNull
  public final TextView tvBaoXuexiao;

  /**
   * tv_bdCount, tv_ccCount and tv_szCount are also bound by FragmentVolunteerBinding; each binding
   * searches only its own root's subtree, so the shared ids resolve to different views.
   */
  @NonNull
  public final TextView tvBdCount;

  @NonNull
  public final TextView tvCcCount;

  @NonNull
  public final TextView tvChong;

  @NonNull
  public final TextView tvChongXuexiao;

  @NonNull
  public final TextView tvSzCount;

  @NonNull
  public final TextView tvWen;

  @NonNull
  public final TextView tvWenxuexiao;

  @NonNull
  public final TextView tvbao;

  /**
   * Thirteen parameters, the root plus twelve views, all assigned as given with no checks of their
   * own; bind has already rejected nulls.
   */
  private LayoutHomeSchoolsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llSchoolBd, @NonNull RelativeLayout llSchoolCc,
      @NonNull RelativeLayout llSchoolSz, @NonNull TextView tvBaoXuexiao,
      @NonNull TextView tvBdCount, @NonNull TextView tvCcCount, @NonNull TextView tvChong,
      @NonNull TextView tvChongXuexiao, @NonNull TextView tvSzCount, @NonNull TextView tvWen,
      @NonNull TextView tvWenxuexiao, @NonNull TextView tvbao) {
    this.rootView = rootView;
    this.llSchoolBd = llSchoolBd;
    this.llSchoolCc = llSchoolCc;
    this.llSchoolSz = llSchoolSz;
    this.tvBaoXuexiao = tvBaoXuexiao;
    this.tvBdCount = tvBdCount;
    this.tvCcCount = tvCcCount;
    this.tvChong = tvChong;
    this.tvChongXuexiao = tvChongXuexiao;
    this.tvSzCount = tvSzCount;
    this.tvWen = tvWen;
    this.tvWenxuexiao = tvWenxuexiao;
    this.tvbao = tvbao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSchoolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSchoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_schools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSchoolsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids mix underscore and camel-case styles, and each must match the layout exactly.
    // Example: if tvChong is missing, the six earlier lookups succeed, id is R.id.tvChong at the
    // break, and the five later ones are skipped.
    missingId: {
      id = R.id.ll_school_bd;
      RelativeLayout llSchoolBd = (RelativeLayout) rootView.findViewById(id);
      if (llSchoolBd == null) {
        break missingId;
      }

      id = R.id.ll_school_cc;
      RelativeLayout llSchoolCc = (RelativeLayout) rootView.findViewById(id);
      if (llSchoolCc == null) {
        break missingId;
      }

      id = R.id.ll_school_sz;
      RelativeLayout llSchoolSz = (RelativeLayout) rootView.findViewById(id);
      if (llSchoolSz == null) {
        break missingId;
      }

      id = R.id.tvBaoXuexiao;
      TextView tvBaoXuexiao = (TextView) rootView.findViewById(id);
      if (tvBaoXuexiao == null) {
        break missingId;
      }

      id = R.id.tv_bdCount;
      TextView tvBdCount = (TextView) rootView.findViewById(id);
      if (tvBdCount == null) {
        break missingId;
      }

      id = R.id.tv_ccCount;
      TextView tvCcCount = (TextView) rootView.findViewById(id);
      if (tvCcCount == null) {
        break missingId;
      }

      id = R.id.tvChong;
      TextView tvChong = (TextView) rootView.findViewById(id);
      if (tvChong == null) {
        break missingId;
      }

      id = R.id.tvChongXuexiao;
      TextView tvChongXuexiao = (TextView) rootView.findViewById(id);
      if (tvChongXuexiao == null) {
        break missingId;
      }

      id = R.id.tv_szCount;
      TextView tvSzCount = (TextView) rootView.findViewById(id);
      if (tvSzCount == null) {
        break missingId;
      }

      id = R.id.tvWen;
      TextView tvWen = (TextView) rootView.findViewById(id);
      if (tvWen == null) {
        break missingId;
      }

      id = R.id.tvWenxuexiao;
      TextView tvWenxuexiao = (TextView) rootView.findViewById(id);
      if (tvWenxuexiao == null) {
        break missingId;
      }

      id = R.id.tvbao;
      TextView tvbao = (TextView) rootView.findViewById(id);
      if (tvbao == null) {
        break missingId;
      }

      // Arguments match the constructor's order, which is also the lookup order; nine share the
      // TextView type, so two swapped here would still compile but land in the wrong fields.
      return new LayoutHomeSchoolsBinding((LinearLayout) rootView, llSchoolBd, llSchoolCc,
          llSchoolSz, tvBaoXuexiao, tvBdCount, tvCcCount, tvChong, tvChongXuexiao, tvSzCount, tvWen,
          tvWenxuexiao, tvbao);
    }
    // getResourceName yields the fully qualified name of the failing id, which the message appends
    // after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
