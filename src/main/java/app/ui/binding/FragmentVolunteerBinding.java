/*
 * Inflates or wraps the fragment_volunteer layout and binds nine child views under a LinearLayout
 * root: seven TextViews, a ViewPager2 and an XTabLayout. The inflate overloads only create the
 * tree; bind does all the lookups, walking the ids in declaration order and stopping at the first
 * one not found, so the constructor receives either every view or nothing. Callers read the public
 * final fields directly, and nothing in the binding changes after construction.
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
import androidx.viewpager2.widget.ViewPager2;

import com.androidkun.xtablayout.XTabLayout;
import com.dorbelor.hotwindgk.R;

public final class FragmentVolunteerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBdCount;

  @NonNull
  public final TextView tvCcCount;

  @NonNull
  public final TextView tvFenxi;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNameVolunteer;

  @NonNull
  public final TextView tvSzCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The pager and the tab layout below are bound separately; this binding does not connect them or
   * set any adapter, it only holds the references.
   */
  @NonNull
  public final ViewPager2 vp2Volunteer;

  @NonNull
  public final XTabLayout xtabLayout;

  private FragmentVolunteerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBdCount,
      @NonNull TextView tvCcCount, @NonNull TextView tvFenxi, @NonNull TextView tvInfo,
      @NonNull TextView tvNameVolunteer, @NonNull TextView tvSzCount, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vp2Volunteer, @NonNull XTabLayout xtabLayout) {
    this.rootView = rootView;
    this.tvBdCount = tvBdCount;
    this.tvCcCount = tvCcCount;
    this.tvFenxi = tvFenxi;
    this.tvInfo = tvInfo;
    this.tvNameVolunteer = tvNameVolunteer;
    this.tvSzCount = tvSzCount;
    this.tvTitle = tvTitle;
    this.vp2Volunteer = vp2Volunteer;
    this.xtabLayout = xtabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking the inflater not to attach gives the root layout params from
    // the parent; the addView below then attaches it only if requested.
    View root = inflater.inflate(R.layout.fragment_volunteer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVolunteerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Nine lookups run in sequence, with id reset before each one, so the value left in id when a
    // break occurs is that of the failing lookup. Example: if tv_fenxi is missing, the first two
    // lookups succeed, id is R.id.tv_fenxi at the break, and tv_info onward are never searched.
    missingId: {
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

      id = R.id.tv_fenxi;
      TextView tvFenxi = (TextView) rootView.findViewById(id);
      if (tvFenxi == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name_volunteer;
      TextView tvNameVolunteer = (TextView) rootView.findViewById(id);
      if (tvNameVolunteer == null) {
        break missingId;
      }

      id = R.id.tv_szCount;
      TextView tvSzCount = (TextView) rootView.findViewById(id);
      if (tvSzCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp2_volunteer;
      ViewPager2 vp2Volunteer = (ViewPager2) rootView.findViewById(id);
      if (vp2Volunteer == null) {
        break missingId;
      }

      id = R.id.xtab_layout;
      // The cast succeeds only if the view with this id is an XTabLayout or a subclass; a view of
      // another type gives ClassCastException, not the missing-view error.
      XTabLayout xtabLayout = (XTabLayout) rootView.findViewById(id);
      if (xtabLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the field order; seven share the
      // TextView type, so swapping two would still compile but bind them to the wrong fields.
      return new FragmentVolunteerBinding((LinearLayout) rootView, tvBdCount, tvCcCount, tvFenxi,
          tvInfo, tvNameVolunteer, tvSzCount, tvTitle, vp2Volunteer, xtabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
