/*
 * Binds the header_admission_rate layout to typed fields, so callers use references instead of
 * repeated lookups. Either inflate overload creates the layout and passes its root to bind. bind
 * finds twenty required child views in a fixed order and hands them to the private constructor. An
 * instance exists only when every view was found; otherwise bind throws before building one.
 * Instances hold nothing but these final references, which never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorbelor.hotwindgk.R;
import com.dorbelor.hotwindgk.widget.HomeCircleProgress;

public final class HeaderAdmissionRateBinding implements ViewBinding {
  /**
   * Root given to bind; bind casts it to ConstraintLayout, so a layout whose root has another type
   * fails with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVipSuggest;

  @NonNull
  public final FrameLayout flTotalCount;

  @NonNull
  public final HomeCircleProgress hcpHome;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ShapeableImageView ivSchoolIcon;

  @NonNull
  public final LinearLayout llMeInfo;

  @NonNull
  public final RelativeLayout rlHomeTop;

  @NonNull
  public final RecyclerView rvSchoolTags;

  @NonNull
  public final TextView tvAdmissionRisk;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvXunke;

  @NonNull
  public final TextView tvZsPlan;

  @NonNull
  public final View view13;

  @NonNull
  public final View viewBackClick;

  /**
   * Private, and only bind calls it, so every field holds a view that findViewById actually
   * returned.
   */
  private HeaderAdmissionRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVipSuggest, @NonNull FrameLayout flTotalCount,
      @NonNull HomeCircleProgress hcpHome, @NonNull ImageView imageView16,
      @NonNull ImageView imageView21, @NonNull ShapeableImageView ivSchoolIcon,
      @NonNull LinearLayout llMeInfo, @NonNull RelativeLayout rlHomeTop,
      @NonNull RecyclerView rvSchoolTags, @NonNull TextView tvAdmissionRisk,
      @NonNull TextView tvBatchName, @NonNull TextView tvCity, @NonNull TextView tvProvince,
      @NonNull TextView tvSchoolName, @NonNull TextView tvScore, @NonNull TextView tvSuggest,
      @NonNull TextView tvXunke, @NonNull TextView tvZsPlan, @NonNull View view13,
      @NonNull View viewBackClick) {
    this.rootView = rootView;
    this.clVipSuggest = clVipSuggest;
    this.flTotalCount = flTotalCount;
    this.hcpHome = hcpHome;
    this.imageView16 = imageView16;
    this.imageView21 = imageView21;
    this.ivSchoolIcon = ivSchoolIcon;
    this.llMeInfo = llMeInfo;
    this.rlHomeTop = rlHomeTop;
    this.rvSchoolTags = rvSchoolTags;
    this.tvAdmissionRisk = tvAdmissionRisk;
    this.tvBatchName = tvBatchName;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.tvSchoolName = tvSchoolName;
    this.tvScore = tvScore;
    this.tvSuggest = tvSuggest;
    this.tvXunke = tvXunke;
    this.tvZsPlan = tvZsPlan;
    this.view13 = view13;
    this.viewBackClick = viewBackClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching, so the root gets no
   * layout params generated from a parent.
   */
  @NonNull
  public static HeaderAdmissionRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAdmissionRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here so the call returns the layout's own root rather than parent;
    // attaching is done separately below, and parent only supplies fitting layout params.
    View root = inflater.inflate(R.layout.header_admission_rate, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAdmissionRateBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its resource name.
    int id;
    // A failed check leaves this labeled block with break and skips the return; the constructor is
    // reached only when all twenty lookups succeed.
    missingId: {
      // This lookup uses a literal integer id instead of an R.id constant, but it is checked and
      // reported through getResources the same way as the others.
      id = 2131230867;
      ConstraintLayout clVipSuggest = rootView.findViewById(id);
      if (clVipSuggest == null) {
        break missingId;
      }

      id = R.id.fl_total_count;
      FrameLayout flTotalCount = rootView.findViewById(id);
      if (flTotalCount == null) {
        break missingId;
      }

      id = R.id.hcpHome;
      HomeCircleProgress hcpHome = rootView.findViewById(id);
      if (hcpHome == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.ivSchoolIcon;
      ShapeableImageView ivSchoolIcon = rootView.findViewById(id);
      if (ivSchoolIcon == null) {
        break missingId;
      }

      id = R.id.ll_me_info;
      LinearLayout llMeInfo = rootView.findViewById(id);
      if (llMeInfo == null) {
        break missingId;
      }

      id = R.id.rl_home_top;
      RelativeLayout rlHomeTop = rootView.findViewById(id);
      if (rlHomeTop == null) {
        break missingId;
      }

      id = R.id.rvSchoolTags;
      RecyclerView rvSchoolTags = rootView.findViewById(id);
      if (rvSchoolTags == null) {
        break missingId;
      }

      id = R.id.tvAdmissionRisk;
      TextView tvAdmissionRisk = rootView.findViewById(id);
      if (tvAdmissionRisk == null) {
        break missingId;
      }

      id = R.id.tvBatchName;
      TextView tvBatchName = rootView.findViewById(id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextView tvSuggest = rootView.findViewById(id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tvXunke;
      TextView tvXunke = rootView.findViewById(id);
      if (tvXunke == null) {
        break missingId;
      }

      id = R.id.tvZsPlan;
      TextView tvZsPlan = rootView.findViewById(id);
      if (tvZsPlan == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.viewBackClick;
      View viewBackClick = rootView.findViewById(id);
      if (viewBackClick == null) {
        break missingId;
      }

      // Lookups run before this cast, so a missing child is reported before a wrong root type
      // would be.
      return new HeaderAdmissionRateBinding((ConstraintLayout) rootView, clVipSuggest, flTotalCount,
          hcpHome, imageView16, imageView21, ivSchoolIcon, llMeInfo, rlHomeTop, rvSchoolTags,
          tvAdmissionRisk, tvBatchName, tvCity, tvProvince, tvSchoolName, tvScore, tvSuggest,
          tvXunke, tvZsPlan, view13, viewBackClick);
    }
    // Reached only after a break, with id still holding the failed lookup's id. For example, if
    // tvCity is absent, the lookups stop there and tvCity's resource name is reported.
    // getResourceName throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
