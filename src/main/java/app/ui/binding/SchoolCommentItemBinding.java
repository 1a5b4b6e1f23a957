/*
 * Binds the rv_item_school_comment tree: a RelativeLayout root with a ShapeableImageView, a
 * LinearLayout, an AppCompatRatingBar, two TagTextViews and four TextViews. bind checks all nine
 * ids in declaration order and builds the binding only when every lookup returns a view. The first
 * miss ends the checks with a NullPointerException carrying that id's resource name. inflate
 * creates the tree from the layout and passes its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorbelor.hotwindgk.R;
import com.dorbelor.hotwindgk.widget.TagTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SchoolCommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView headImage;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final AppCompatRatingBar scoreRatingBar;

  @NonNull
  public final TagTextView majorCommentTag;

  @NonNull
  public final TagTextView schoolTagText;

  @NonNull
  public final TextView majorName;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView userName;

  /**
   * Takes the nine children in the same order that bind finds them; because it is private, no
   * binding can be built with a child left null.
   */
  private SchoolCommentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView headImage, @NonNull LinearLayout rightContainer,
      @NonNull AppCompatRatingBar scoreRatingBar, @NonNull TagTextView majorCommentTag,
      @NonNull TagTextView schoolTagText, @NonNull TextView majorName,
      @NonNull TextView moneyText, @NonNull TextView scoreText, @NonNull TextView userName) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.rightContainer = rightContainer;
    this.scoreRatingBar = scoreRatingBar;
    this.majorCommentTag = majorCommentTag;
    this.schoolTagText = schoolTagText;
    this.majorName = majorName;
    this.moneyText = moneyText;
    this.scoreText = scoreText;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the branch below; with attachToParent false, the caller
    // gets a detached root and decides where it goes.
    View root = inflater.inflate(R.layout.rv_item_school_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolCommentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // With nine lookups, a layout lacking several ids reports only the earliest in this
      // sequence, starting with iv_head; later gaps show up once that one is fixed.
      id = R.id.iv_head;
      ShapeableImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ll_right1;
      LinearLayout rightContainer = rootView.findViewById(id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.ratb_score;
      AppCompatRatingBar scoreRatingBar = rootView.findViewById(id);
      if (scoreRatingBar == null) {
        break missingId;
      }

      id = R.id.ttv_major_comment;
      // TagTextView is the app's own widget type, but the lookup works the same way: a missing id
      // breaks out, and a view of a different class under this id fails the implicit cast.
      TagTextView majorCommentTag = rootView.findViewById(id);
      if (majorCommentTag == null) {
        break missingId;
      }

      id = R.id.ttv_schoolyx_text;
      TagTextView schoolTagText = rootView.findViewById(id);
      if (schoolTagText == null) {
        break missingId;
      }

      id = R.id.tv_major_name;
      TextView majorName = rootView.findViewById(id);
      if (majorName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all nine children were found; the cast to RelativeLayout still throws
      // ClassCastException if the root is some other layout.
      return new SchoolCommentItemBinding((RelativeLayout) rootView, headImage, rightContainer,
          scoreRatingBar, majorCommentTag, schoolTagText, majorName, moneyText, scoreText,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
