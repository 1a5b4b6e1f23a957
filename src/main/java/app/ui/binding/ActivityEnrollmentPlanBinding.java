/*
 * Wraps the activity_enrollment_plan layout and exposes its root plus its looked-up child views as
 * typed final fields. Callers either call inflate, which inflates the layout and delegates to
 * bind, or call bind directly on a view tree that already exists. bind looks up each id in a fixed
 * order and builds the object only when every lookup succeeds, so every public field is non-null
 * once an instance exists. The toolbar is exposed as a nested LayoutTitlebarBinding rather than as
 * a raw view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbelor.hotwindgk.R;

public final class ActivityEnrollmentPlanBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; its type
   * is ConstraintLayout because bind casts the passed view to it.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Holds a binding built by LayoutTitlebarBinding.bind from the view found under R.id.toolbar, so
   * callers reach that view's children through this object.
   */
  @NonNull
  public final LayoutTitlebarBinding toolbar;

  @NonNull
  public final View view15;

  @NonNull
  public final View viewBenkClick;

  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final View viewLocaProvinceClick;

  @NonNull
  public final View viewMidLine;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewRightLine;

  @NonNull
  public final View viewSearchSchool;

  @NonNull
  public final View viewZhuankClick;

  /**
   * Private, so instances come only from bind after each argument has passed its null check; the
   * constructor itself only stores references and does no checking.
   */
  private ActivityEnrollmentPlanBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView imageView19, @NonNull ImageView imageView20,
      @NonNull TextView textView11, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull LayoutTitlebarBinding toolbar, @NonNull View view15, @NonNull View viewBenkClick,
      @NonNull View viewLeftLine, @NonNull View viewLocaProvinceClick, @NonNull View viewMidLine,
      @NonNull ViewPager2 viewPager, @NonNull View viewRightLine, @NonNull View viewSearchSchool,
      @NonNull View viewZhuankClick) {
    this.root = root;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.textView11 = textView11;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.view15 = view15;
    this.viewBenkClick = viewBenkClick;
    this.viewLeftLine = viewLeftLine;
    this.viewLocaProvinceClick = viewLocaProvinceClick;
    this.viewMidLine = viewMidLine;
    this.viewPager = viewPager;
    this.viewRightLine = viewRightLine;
    this.viewSearchSchool = viewSearchSchool;
    this.viewZhuankClick = viewZhuankClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityEnrollmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the layout root's layout parameters against a
    // container, and nothing is attached; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, which is
    // what bind needs. The parent, when given, only supplies layout parameters. Attaching is done
    // separately below, so when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_enrollment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollmentPlanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so only the first missing
    // view in this order is reported. For example, if imageView19 and textView8 are both absent,
    // the search stops at imageView19 and the message names only that id. Reaching the return
    // inside the block means every lookup succeeded.
    missingId: {
      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(R.id.imageView19);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(R.id.imageView20);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(R.id.textView11);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(R.id.textView9);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the tree matches, not only a direct child.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so any exception it throws
      // leaves this method at once, before view15 and the later views are checked.
      LayoutTitlebarBinding binding_toolbar = LayoutTitlebarBinding.bind(toolbar);

      id = R.id.view15;
      View view15 = rootView.findViewById(R.id.view15);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.viewBenkClick;
      View viewBenkClick = rootView.findViewById(R.id.viewBenkClick);
      if (viewBenkClick == null) {
        break missingId;
      }

      id = R.id.viewLeftLine;
      View viewLeftLine = rootView.findViewById(R.id.viewLeftLine);
      if (viewLeftLine == null) {
        break missingId;
      }

      id = R.id.viewLocaProvinceClick;
      View viewLocaProvinceClick = rootView.findViewById(R.id.viewLocaProvinceClick);
      if (viewLocaProvinceClick == null) {
        break missingId;
      }

      id = R.id.viewMidLine;
      View viewMidLine = rootView.findViewById(R.id.viewMidLine);
      if (viewMidLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewRightLine;
      View viewRightLine = rootView.findViewById(R.id.viewRightLine);
      if (viewRightLine == null) {
        break missingId;
      }

      id = R.id.viewSearchSchool;
      View viewSearchSchool = rootView.findViewById(R.id.viewSearchSchool);
      if (viewSearchSchool == null) {
        break missingId;
      }

      id = R.id.viewZhuankClick;
      View viewZhuankClick = rootView.findViewById(R.id.viewZhuankClick);
      if (viewZhuankClick == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException even though every child was found.
      return new ActivityEnrollmentPlanBinding((ConstraintLayout) rootView, imageView19, imageView20,
          textView11, textView8, textView9, binding_toolbar, view15, viewBenkClick, viewLeftLine,
          viewLocaProvinceClick, viewMidLine, viewPager, viewRightLine, viewSearchSchool,
          viewZhuankClick);
    }
    // getResourceName turns the first missing id into its full package:type/entry name, and the
    // failure is raised as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
