/*
 * Gives typed access to the views of the activity_school_detail layout: a RelativeLayout root and
 * thirty-one required descendants, including layout containers, a scroll view, RecyclerViews, text
 * views and an XTabLayout. The inflate overloads build the layout and pass its root to bind. bind
 * looks each view up by id in a fixed order and stops at the first absent one, reporting its
 * resource name in a NullPointerException. Only after every lookup succeeds is the root cast and
 * the private constructor called, so every public field of a returned binding is non-null.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.imageview.ShapeableImageView;

import com.dorbelor.hotwindgk.R;

public final class SchoolDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flZsjhBot;

  @NonNull
  public final FrameLayout flZsplanBtn;

  /**
   * findViewById infers its return type from this variable, so the view declared under id_ci_img
   * must be a ShapeableImageView or the assignment in bind throws ClassCastException; the same
   * holds for each typed field.
   */
  @NonNull
  public final ShapeableImageView idCiImg;

  @NonNull
  public final ImageView ivBaikeMore;

  @NonNull
  public final LinearLayout llAceMajorContent;

  @NonNull
  public final LinearLayout llCommentContent;

  @NonNull
  public final LinearLayout llMajorContent;

  @NonNull
  public final LinearLayout llSchoolInfo;

  @NonNull
  public final LinearLayout llScoresContent;

  /**
   * ZsjzFragmentBinding has fields with the same names, but there llZsjzContent is the root
   * itself, while here both it and rvZsjz are looked up by id inside this layout.
   */
  @NonNull
  public final LinearLayout llZsjzContent;

  @NonNull
  public final NestedScrollView nsvSchoolDetail;

  @NonNull
  public final RelativeLayout rlTabs;

  @NonNull
  public final RecyclerView rvAceMajor;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvSchoolMajors;

  @NonNull
  public final RecyclerView rvScores;

  @NonNull
  public final RecyclerView rvZsjz;

  @NonNull
  public final TextView tvBaike;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCname;

  @NonNull
  public final TextView tvEname;

  @NonNull
  public final TextView tvGuanwang;

  @NonNull
  public final TextView tvIs211;

  @NonNull
  public final TextView tvIs985;

  @NonNull
  public final TextView tvNatureType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTwoYiliu;

  @NonNull
  public final TextView tvZsplanYear;

  /**
   * Comes from the com.androidkun.xtablayout library; like every other field it is assigned once
   * in the constructor.
   */
  @NonNull
  public final XTabLayout xtabLayout;

  /**
   * The parameter order must match the constructor call at the end of bind. Many parameters share
   * a type, so swapped arguments there would still compile and bind the wrong views.
   */
  private SchoolDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout flZsjhBot,
      @NonNull FrameLayout flZsplanBtn, @NonNull ShapeableImageView idCiImg,
      @NonNull ImageView ivBaikeMore, @NonNull LinearLayout llAceMajorContent,
      @NonNull LinearLayout llCommentContent, @NonNull LinearLayout llMajorContent,
      @NonNull LinearLayout llSchoolInfo, @NonNull LinearLayout llScoresContent,
      @NonNull LinearLayout llZsjzContent, @NonNull NestedScrollView nsvSchoolDetail,
      @NonNull RelativeLayout rlTabs, @NonNull RecyclerView rvAceMajor,
      @NonNull RecyclerView rvComments, @NonNull RecyclerView rvPhotos,
      @NonNull RecyclerView rvSchoolMajors, @NonNull RecyclerView rvScores,
      @NonNull RecyclerView rvZsjz, @NonNull TextView tvBaike, @NonNull TextView tvCity,
      @NonNull TextView tvCname, @NonNull TextView tvEname, @NonNull TextView tvGuanwang,
      @NonNull TextView tvIs211, @NonNull TextView tvIs985, @NonNull TextView tvNatureType,
      @NonNull TextView tvPhone, @NonNull TextView tvTwoYiliu, @NonNull TextView tvZsplanYear,
      @NonNull XTabLayout xtabLayout) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.flZsjhBot = flZsjhBot;
    this.flZsplanBtn = flZsplanBtn;
    this.idCiImg = idCiImg;
    this.ivBaikeMore = ivBaikeMore;
    this.llAceMajorContent = llAceMajorContent;
    this.llCommentContent = llCommentContent;
    this.llMajorContent = llMajorContent;
    this.llSchoolInfo = llSchoolInfo;
    this.llScoresContent = llScoresContent;
    this.llZsjzContent = llZsjzContent;
    this.nsvSchoolDetail = nsvSchoolDetail;
    this.rlTabs = rlTabs;
    this.rvAceMajor = rvAceMajor;
    this.rvComments = rvComments;
    this.rvPhotos = rvPhotos;
    this.rvSchoolMajors = rvSchoolMajors;
    this.rvScores = rvScores;
    this.rvZsjz = rvZsjz;
    this.tvBaike = tvBaike;
    this.tvCity = tvCity;
    this.tvCname = tvCname;
    this.tvEname = tvEname;
    this.tvGuanwang = tvGuanwang;
    this.tvIs211 = tvIs211;
    this.tvIs985 = tvIs985;
    this.tvNatureType = tvNatureType;
    this.tvPhone = tvPhone;
    this.tvTwoYiliu = tvTwoYiliu;
    this.tvZsplanYear = tvZsplanYear;
    this.xtabLayout = xtabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to RelativeLayout, the type that bind
    // casts the root to.
    return rootView;
  }

  @NonNull
  public static SchoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container for layout parameters, so the root's own
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R here is the same class as the imported R. The inflater never attaches;
    // parent only supplies layout parameters, so bind always receives the layout's own root.
    View root = inflater.inflate(com.dorbelor.hotwindgk.R.layout.activity_school_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Suppose coordinator and fl_zsjh_bot are found but flZsplanBtn is not. Then id still holds
    // R.id.flZsplanBtn at the break, the remaining twenty-eight lookups are skipped, and only that
    // id is reported even if others are also absent.
    missingId: {
      // Written with the imported R, while the later ids spell out com.dorbelor.hotwindgk.R; both
      // resolve to the same generated ids.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.fl_zsjh_bot;
      FrameLayout flZsjhBot = rootView.findViewById(id);
      if (flZsjhBot == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.flZsplanBtn;
      FrameLayout flZsplanBtn = rootView.findViewById(id);
      if (flZsplanBtn == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.id_ci_img;
      ShapeableImageView idCiImg = rootView.findViewById(id);
      if (idCiImg == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.iv_baike_more;
      ImageView ivBaikeMore = rootView.findViewById(id);
      if (ivBaikeMore == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.llAceMajorContent;
      LinearLayout llAceMajorContent = rootView.findViewById(id);
      if (llAceMajorContent == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.llCommentContent;
      LinearLayout llCommentContent = rootView.findViewById(id);
      if (llCommentContent == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.llMajorContent;
      LinearLayout llMajorContent = rootView.findViewById(id);
      if (llMajorContent == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.ll_school_info;
      LinearLayout llSchoolInfo = rootView.findViewById(id);
      if (llSchoolInfo == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.llScoresContent;
      LinearLayout llScoresContent = rootView.findViewById(id);
      if (llScoresContent == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.llZsjzContent;
      LinearLayout llZsjzContent = rootView.findViewById(id);
      if (llZsjzContent == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.nsv_school_detail;
      NestedScrollView nsvSchoolDetail = rootView.findViewById(id);
      if (nsvSchoolDetail == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.rl_tabs;
      RelativeLayout rlTabs = rootView.findViewById(id);
      if (rlTabs == null) {
        break missingId;
      }

      // The six RecyclerViews found from here on are only located by this class; it sets no
      // adapter or layout manager on them.
      id = com.dorbelor.hotwindgk.R.id.rv_ace_major;
      RecyclerView rvAceMajor = rootView.findViewById(id);
      if (rvAceMajor == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.rv_comments;
      RecyclerView rvComments = rootView.findViewById(id);
      if (rvComments == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.rv_photos;
      RecyclerView rvPhotos = rootView.findViewById(id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.rv_school_majors;
      RecyclerView rvSchoolMajors = rootView.findViewById(id);
      if (rvSchoolMajors == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.rv_scores;
      RecyclerView rvScores = rootView.findViewById(id);
      if (rvScores == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.rv_zsjz;
      RecyclerView rvZsjz = rootView.findViewById(id);
      if (rvZsjz == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.tvBaike;
      TextView tvBaike = rootView.findViewById(id);
      if (tvBaike == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.tv_cname;
      TextView tvCname = rootView.findViewById(id);
      if (tvCname == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.tv_ename;
      TextView tvEname = rootView.findViewById(id);
      if (tvEname == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.tvGuanwang;
      TextView tvGuanwang = rootView.findViewById(id);
      if (tvGuanwang == null) {
        break missingId;
      }

      // Reordering lookups such as these two does not change what a successful bind returns. It
      // only changes which id is reported when several views are absent.
      id = com.dorbelor.hotwindgk.R.id.tv_is211;
      TextView tvIs211 = rootView.findViewById(id);
      if (tvIs211 == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.tv_is985;
      TextView tvIs985 = rootView.findViewById(id);
      if (tvIs985 == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.tv_nature_type;
      TextView tvNatureType = rootView.findViewById(id);
      if (tvNatureType == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.tv_two_yiliu;
      TextView tvTwoYiliu = rootView.findViewById(id);
      if (tvTwoYiliu == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.tv_zsplan_year;
      TextView tvZsplanYear = rootView.findViewById(id);
      if (tvZsplanYear == null) {
        break missingId;
      }

      id = com.dorbelor.hotwindgk.R.id.xtab_layout;
      XTabLayout xtabLayout = rootView.findViewById(id);
      if (xtabLayout == null) {
        break missingId;
      }

      // The root is cast only after all thirty-one lookups pass, so a root that is not a
      // RelativeLayout throws ClassCastException here rather than a missing-view error.
      return new SchoolDetailBinding((RelativeLayout) rootView, coordinator, flZsjhBot, flZsplanBtn,
          idCiImg, ivBaikeMore, llAceMajorContent, llCommentContent, llMajorContent, llSchoolInfo,
          llScoresContent, llZsjzContent, nsvSchoolDetail, rlTabs, rvAceMajor, rvComments, rvPhotos,
          rvSchoolMajors, rvScores, rvZsjz, tvBaike, tvCity, tvCname, tvEname, tvGuanwang, tvIs211,
          tvIs985, tvNatureType, tvPhone, tvTwoYiliu, tvZsplanYear, xtabLayout);
    }
    // getResourceName returns a name of the form package:id/entry, so a missing flZsplanBtn gives
    // a message ending in id/flZsplanBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
