/*
 * Binds the item_major_of_school layout, whose root is a FrameLayout, to five text views and one
 * plain View taken from inside it. inflate creates the tree from the layout and hands it to bind.
 * bind finds each child by ID in declaration order and creates the object only when all six are
 * found. Otherwise it throws a NullPointerException naming the first missing ID. All fields are
 * final and public, so a holder keeps the same views for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class MajorOfSchoolItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView majorNameText;

  @NonNull
  public final TextView majorPlanText;

  @NonNull
  public final TextView majorRequireText;

  @NonNull
  public final TextView stuCostText;

  @NonNull
  public final TextView stuYearText;

  /**
   * Typed as plain View, so only View methods are available on it. The viewBottom entry in the
   * layout may be of any view class.
   */
  @NonNull
  public final View bottomView;

  private MajorOfSchoolItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView majorNameText, @NonNull TextView majorPlanText,
      @NonNull TextView majorRequireText, @NonNull TextView stuCostText,
      @NonNull TextView stuYearText, @NonNull View bottomView) {
    this.rootView = rootView;
    this.majorNameText = majorNameText;
    this.majorPlanText = majorPlanText;
    this.majorRequireText = majorRequireText;
    this.stuCostText = stuCostText;
    this.stuYearText = stuYearText;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MajorOfSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MajorOfSchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach set to false gives root layout params suited to parent, for
    // example a list container, without adding it. addView below adds it only on request and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_major_of_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MajorOfSchoolItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.tvMajorName;
      TextView majorNameText = rootView.findViewById(id);
      if (majorNameText == null) {
        break missingId;
      }

      id = R.id.tvMajorPlan;
      TextView majorPlanText = rootView.findViewById(id);
      if (majorPlanText == null) {
        break missingId;
      }

      id = R.id.tvMajorRequire;
      TextView majorRequireText = rootView.findViewById(id);
      if (majorRequireText == null) {
        break missingId;
      }

      id = R.id.tvStuCost;
      TextView stuCostText = rootView.findViewById(id);
      if (stuCostText == null) {
        break missingId;
      }

      id = R.id.tvStuYear;
      TextView stuYearText = rootView.findViewById(id);
      if (stuYearText == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // Because the target type is View, any class matches this ID, so this step can fail only
      // when viewBottom is absent.
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      return new MajorOfSchoolItemBinding((FrameLayout) rootView, majorNameText, majorPlanText,
          majorRequireText, stuCostText, stuYearText, bottomView);
    }
    // For example, if tvStuCost is absent, id was last set to R.id.tvStuCost. The thrown message
    // then ends with that entry's full resource name, and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
