/*
 * Binds the rv_item_home_province_school layout, whose root is a RelativeLayout, to eleven
 * required children: an image, two LinearLayouts, and text views that include one
 * AppCompatTextView. inflate builds the tree from the layout, attaches it to parent only when
 * asked, and then calls bind. bind fetches each child by ID in the same order as the constructor's
 * parameters and gives up at the first lookup that returns null, reporting that ID. As a result,
 * an instance exists only when the whole set was found, and its fields never change afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class ProvinceSchoolItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView schoolHeadImage;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final TextView is211Text;

  @NonNull
  public final TextView is985Text;

  /**
   * Declared as AppCompatTextView, which is narrower than TextView, so the view with
   * tv_min_score_rank must be an AppCompatTextView or one of its subclasses, or the cast in bind
   * fails.
   */
  @NonNull
  public final AppCompatTextView minScoreRankText;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView schoolAddressText;

  @NonNull
  public final TextView schoolDesText;

  @NonNull
  public final TextView schoolNameText;

  @NonNull
  public final TextView schoolRankText;

  private ProvinceSchoolItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView schoolHeadImage, @NonNull LinearLayout centerLayout,
      @NonNull LinearLayout rankLayout, @NonNull TextView is211Text, @NonNull TextView is985Text,
      @NonNull AppCompatTextView minScoreRankText, @NonNull TextView otherText,
      @NonNull TextView schoolAddressText, @NonNull TextView schoolDesText,
      @NonNull TextView schoolNameText, @NonNull TextView schoolRankText) {
    this.rootView = rootView;
    this.schoolHeadImage = schoolHeadImage;
    this.centerLayout = centerLayout;
    this.rankLayout = rankLayout;
    this.is211Text = is211Text;
    this.is985Text = is985Text;
    this.minScoreRankText = minScoreRankText;
    this.otherText = otherText;
    this.schoolAddressText = schoolAddressText;
    this.schoolDesText = schoolDesText;
    this.schoolNameText = schoolNameText;
    this.schoolRankText = schoolRankText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvinceSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvinceSchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true, the root is attached by the
    // addView that follows, and parent must then be non-null.
    View root = inflater.inflate(R.layout.rv_item_home_province_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvinceSchoolItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      // The same ID appears in BaikeActivityBinding. Each bind searches only the tree it is given,
      // so sharing the ID across layouts causes no clash.
      id = R.id.iv_school_head;
      ImageView schoolHeadImage = rootView.findViewById(id);
      if (schoolHeadImage == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout rankLayout = rootView.findViewById(id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.tv_is211;
      TextView is211Text = rootView.findViewById(id);
      if (is211Text == null) {
        break missingId;
      }

      id = R.id.tv_is985;
      TextView is985Text = rootView.findViewById(id);
      if (is985Text == null) {
        break missingId;
      }

      id = R.id.tv_min_score_rank;
      // This lookup assigns to AppCompatTextView. A plain TextView carrying this ID would be found
      // but would throw ClassCastException instead of the missing-view exception.
      AppCompatTextView minScoreRankText = rootView.findViewById(id);
      if (minScoreRankText == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView otherText = rootView.findViewById(id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.tv_school_address;
      TextView schoolAddressText = rootView.findViewById(id);
      if (schoolAddressText == null) {
        break missingId;
      }

      id = R.id.tv_school_des;
      TextView schoolDesText = rootView.findViewById(id);
      if (schoolDesText == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView schoolNameText = rootView.findViewById(id);
      if (schoolNameText == null) {
        break missingId;
      }

      id = R.id.tv_school_rank;
      TextView schoolRankText = rootView.findViewById(id);
      if (schoolRankText == null) {
        break missingId;
      }

      // Twelve arguments are passed positionally, and several share the TextView type. Swapping
      // two of them would still compile but would bind the wrong views to those fields, so the
      // order must follow the constructor.
      return new ProvinceSchoolItemBinding((RelativeLayout) rootView, schoolHeadImage, centerLayout,
          rankLayout, is211Text, is985Text, minScoreRankText, otherText, schoolAddressText,
          schoolDesText, schoolNameText, schoolRankText);
    }
    // id holds whichever of the eleven IDs failed first. That is the only view named, even when
    // several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
