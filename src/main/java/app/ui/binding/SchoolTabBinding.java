/*
 * Binds activity_school_tab, a LinearLayout-rooted layout with a TabLayout, a ViewPager2 and
 * several LinearLayout rows, to typed fields. Either inflate overload builds the layout and passes
 * the root to bind. bind resolves seventeen required views in a fixed order before constructing
 * the binding, so a returned instance never lacks a view. Some lookups use literal integer ids
 * rather than R.id constants, but they are checked and reported the same way.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dorbelor.hotwindgk.R;
import com.dorbelor.hotwindgk.widget.TabBottomWcView;

public final class SchoolTabBinding implements ViewBinding {
  /**
   * Root given to bind and returned by getRoot as a LinearLayout; bind's cast requires the layout
   * root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgJt1;

  @NonNull
  public final ImageView imgJt2;

  @NonNull
  public final ImageView imgJt3;

  @NonNull
  public final LinearLayout linearProvince;

  @NonNull
  public final LinearLayout linearSort;

  @NonNull
  public final LinearLayout linearType;

  @NonNull
  public final LinearLayout llTopSchoolTab;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TabBottomWcView tbwcWc;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSchoolCount;

  @NonNull
  public final TextView tvSortType;

  @NonNull
  public final TextView tvTextType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVolunteerCount;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private; bind passes the views in the same order as its lookups, after null-checking every
   * one.
   */
  private SchoolTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgJt1, @NonNull ImageView imgJt2, @NonNull ImageView imgJt3,
      @NonNull LinearLayout linearProvince, @NonNull LinearLayout linearSort,
      @NonNull LinearLayout linearType, @NonNull LinearLayout llTopSchoolTab,
      @NonNull TabLayout tablayout, @NonNull TabBottomWcView tbwcWc, @NonNull TextView tvProvince,
      @NonNull TextView tvSchoolCount, @NonNull TextView tvSortType, @NonNull TextView tvTextType,
      @NonNull TextView tvType, @NonNull TextView tvVolunteerCount,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgJt1 = imgJt1;
    this.imgJt2 = imgJt2;
    this.imgJt3 = imgJt3;
    this.linearProvince = linearProvince;
    this.linearSort = linearSort;
    this.linearType = linearType;
    this.llTopSchoolTab = llTopSchoolTab;
    this.tablayout = tablayout;
    this.tbwcWc = tbwcWc;
    this.tvProvince = tvProvince;
    this.tvSchoolCount = tvSchoolCount;
    this.tvSortType = tvSortType;
    this.tvTextType = tvTextType;
    this.tvType = tvType;
    this.tvVolunteerCount = tvVolunteerCount;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root is returned detached.
   */
  @NonNull
  public static SchoolTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation, so this always returns the layout's root; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_school_tab, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolTabBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its resource name.
    int id;
    // Any null result breaks out of this block to the error code after it. Normal flow cannot fall
    // past the block, because its last statement returns.
    missingId: {
      // Literal ids such as this one go through the same null check as R.id constants, and the
      // error path still resolves them to a resource name.
      id = 2131231025;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = 2131231027;
      ImageView imgJt1 = rootView.findViewById(id);
      if (imgJt1 == null) {
        break missingId;
      }

      id = 2131231028;
      ImageView imgJt2 = rootView.findViewById(id);
      if (imgJt2 == null) {
        break missingId;
      }

      id = 2131231029;
      ImageView imgJt3 = rootView.findViewById(id);
      if (imgJt3 == null) {
        break missingId;
      }

      id = 2131231085;
      LinearLayout linearProvince = rootView.findViewById(id);
      if (linearProvince == null) {
        break missingId;
      }

      id = 2131231086;
      LinearLayout linearSort = rootView.findViewById(id);
      if (linearSort == null) {
        break missingId;
      }

      id = 2131231087;
      LinearLayout linearType = rootView.findViewById(id);
      if (linearType == null) {
        break missingId;
      }

      id = 2131231137;
      LinearLayout llTopSchoolTab = rootView.findViewById(id);
      if (llTopSchoolTab == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tbwc_wc;
      TabBottomWcView tbwcWc = rootView.findViewById(id);
      if (tbwcWc == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_school_count;
      TextView tvSchoolCount = rootView.findViewById(id);
      if (tvSchoolCount == null) {
        break missingId;
      }

      id = R.id.tv_sort_type;
      TextView tvSortType = rootView.findViewById(id);
      if (tvSortType == null) {
        break missingId;
      }

      // Literal and constant ids are interleaved here, but only lookup order decides which missing
      // view is reported.
      id = 2131231649;
      TextView tvTextType = rootView.findViewById(id);
      if (tvTextType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_volunteer_count;
      TextView tvVolunteerCount = rootView.findViewById(id);
      if (tvVolunteerCount == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new SchoolTabBinding((LinearLayout) rootView, imgBack, imgJt1, imgJt2,
          imgJt3, linearProvince, linearSort, linearType, llTopSchoolTab, tablayout, tbwcWc,
          tvProvince, tvSchoolCount, tvSortType, tvTextType, tvType, tvVolunteerCount, viewpager2);
    }
    // For example, if imgJt2 is absent, id keeps that lookup's literal value, the message names
    // its resource, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
