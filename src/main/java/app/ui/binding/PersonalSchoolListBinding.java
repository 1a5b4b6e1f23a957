/*
 * Holds typed references to a layout rooted in a ConstraintLayout: a SmartRefreshLayout, a
 * RecyclerView, two ImageViews, four LinearLayouts, four TextViews and a nested
 * LayoutTitlebarBinding for the toolbar. Both inflate overloads end in bind. bind looks up the
 * thirteen child ids in field order and builds the binding only once all are found; otherwise it
 * throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorbelor.hotwindgk.R;

public final class PersonalSchoolListBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's SmartRefreshLayout, so the view under R.id.fsSmart must be that class
   * or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout fsSmart;

  @NonNull
  public final ImageView imgJt2;

  @NonNull
  public final ImageView imgJt3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearProvince;

  @NonNull
  public final LinearLayout llTese;

  @NonNull
  public final LinearLayout llYxCitys;

  @NonNull
  public final RecyclerView rvSchoolList;

  @NonNull
  public final LayoutTitlebarBinding toolbar;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSortType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVolunteerCount;

  private PersonalSchoolListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout fsSmart, @NonNull ImageView imgJt2,
      @NonNull ImageView imgJt3, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearProvince, @NonNull LinearLayout llTese,
      @NonNull LinearLayout llYxCitys, @NonNull RecyclerView rvSchoolList,
      @NonNull LayoutTitlebarBinding toolbar, @NonNull TextView tvProvince,
      @NonNull TextView tvSortType, @NonNull TextView tvType,
      @NonNull TextView tvVolunteerCount) {
    this.rootView = rootView;
    this.fsSmart = fsSmart;
    this.imgJt2 = imgJt2;
    this.imgJt3 = imgJt3;
    this.linearLayout = linearLayout;
    this.linearProvince = linearProvince;
    this.llTese = llTese;
    this.llYxCitys = llYxCitys;
    this.rvSchoolList = rvSchoolList;
    this.toolbar = toolbar;
    this.tvProvince = tvProvince;
    this.tvSortType = tvSortType;
    this.tvType = tvType;
    this.tvVolunteerCount = tvVolunteerCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes false, so the parent only provides layout parameters; the
    // attachToParent flag is honoured by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_persional_school_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalSchoolListBinding bind(@NonNull View rootView) {
    // id tracks the id of the latest lookup so the message after the block names the view that was
    // missing. A view that is present but of the wrong class is not caught this way; its cast
    // throws ClassCastException instead.
    int id;
    missingId: {
      id = R.id.fsSmart;
      SmartRefreshLayout fsSmart = (SmartRefreshLayout) rootView.findViewById(id);
      if (fsSmart == null) {
        break missingId;
      }

      id = R.id.img_jt2;
      ImageView imgJt2 = (ImageView) rootView.findViewById(id);
      if (imgJt2 == null) {
        break missingId;
      }

      id = R.id.img_jt3;
      ImageView imgJt3 = (ImageView) rootView.findViewById(id);
      if (imgJt3 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearProvince;
      LinearLayout linearProvince = (LinearLayout) rootView.findViewById(id);
      if (linearProvince == null) {
        break missingId;
      }

      id = R.id.llTese;
      LinearLayout llTese = (LinearLayout) rootView.findViewById(id);
      if (llTese == null) {
        break missingId;
      }

      id = R.id.llYxCitys;
      LinearLayout llYxCitys = (LinearLayout) rootView.findViewById(id);
      if (llYxCitys == null) {
        break missingId;
      }

      id = R.id.rvSchoolList;
      RecyclerView rvSchoolList = (RecyclerView) rootView.findViewById(id);
      if (rvSchoolList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view becomes the nested binding stored in the toolbar field; the lookups that
      // follow still search from the outer root.
      LayoutTitlebarBinding binding_toolbar = LayoutTitlebarBinding.bind(toolbar);

      // ZhinanFragmentBinding looks up the same id name; each binding searches only its own root,
      // so the two never clash.
      id = R.id.tv_province;
      TextView tvProvince = (TextView) rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvSortType;
      TextView tvSortType = (TextView) rootView.findViewById(id);
      if (tvSortType == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvVolunteerCount;
      TextView tvVolunteerCount = (TextView) rootView.findViewById(id);
      if (tvVolunteerCount == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all thirteen lookups succeeded.
      return new PersonalSchoolListBinding((ConstraintLayout) rootView, fsSmart, imgJt2,
          imgJt3, linearLayout, linearProvince, llTese, llYxCitys, rvSchoolList,
          binding_toolbar, tvProvince, tvSortType, tvType, tvVolunteerCount);
    }
    // Reached only through a break, with id equal to the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
