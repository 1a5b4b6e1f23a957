/*
 * Binds the rv_item_my_follow_major layout: a RelativeLayout root holding seven TextViews. The
 * inflate overloads inflate the layout, optionally attach it to a parent, and hand the root to
 * bind. bind looks up the seven views in the order written, which is alphabetical by ID name, and
 * builds the binding only if all are found. Otherwise it throws a NullPointerException naming the
 * first ID in that order that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class MyFollowMajorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The TextView with ID tv_cancel_follow. Like every view field here, it is final and set once by
   * bind.
   */
  @NonNull
  public final TextView cancelFollowView;

  @NonNull
  public final TextView jihuaView;

  @NonNull
  public final TextView majorCodeView;

  @NonNull
  public final TextView majorNameView;

  @NonNull
  public final TextView minScoreView;

  @NonNull
  public final TextView subjectNameView;

  @NonNull
  public final TextView xuefeiView;

  /**
   * All seven view parameters are TextViews, so swapping two arguments would still compile but
   * would bind the wrong views. The order must follow the lookups in bind.
   */
  private MyFollowMajorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelFollowView, @NonNull TextView jihuaView,
      @NonNull TextView majorCodeView, @NonNull TextView majorNameView,
      @NonNull TextView minScoreView, @NonNull TextView subjectNameView,
      @NonNull TextView xuefeiView) {
    this.root = rootView;
    this.cancelFollowView = cancelFollowView;
    this.jihuaView = jihuaView;
    this.majorCodeView = majorCodeView;
    this.majorNameView = majorNameView;
    this.minScoreView = minScoreView;
    this.subjectNameView = subjectNameView;
    this.xuefeiView = xuefeiView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyFollowMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFollowMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated RelativeLayout root is returned rather than the
    // parent.
    View root = inflater.inflate(R.layout.rv_item_my_follow_major, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFollowMajorBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, reported if that view is missing.
    int id;
    // Checks stop at the first missing view. For example, if both tv_major_name and tv_xuefei are
    // missing, the exception names tv_major_name and tv_xuefei is never looked up.
    missingId: {
      id = R.id.tv_cancel_follow;
      TextView cancelFollowView = rootView.findViewById(id);
      if (cancelFollowView == null) {
        break missingId;
      }

      id = R.id.tv_jihua;
      TextView jihuaView = rootView.findViewById(id);
      if (jihuaView == null) {
        break missingId;
      }

      id = R.id.tv_major_code;
      TextView majorCodeView = rootView.findViewById(id);
      if (majorCodeView == null) {
        break missingId;
      }

      id = R.id.tv_major_name;
      TextView majorNameView = rootView.findViewById(id);
      if (majorNameView == null) {
        break missingId;
      }

      id = R.id.tv_min_score;
      TextView minScoreView = rootView.findViewById(id);
      if (minScoreView == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView subjectNameView = rootView.findViewById(id);
      if (subjectNameView == null) {
        break missingId;
      }

      id = R.id.tv_xuefei;
      TextView xuefeiView = rootView.findViewById(id);
      if (xuefeiView == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new MyFollowMajorBinding((RelativeLayout) rootView, cancelFollowView, jihuaView,
          majorCodeView, majorNameView, minScoreView, subjectNameView, xuefeiView);
    }
    // id holds whichever ID broke out of the block, and its resource name becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
