/*
 * Holds typed references to the views of a layout rooted in a ConstraintLayout: seven TextViews,
 * four ImageViews, five plain Views and a nested LayoutTitlebarBinding for the toolbar.
 * inflate(inflater) forwards to the three-argument inflate with no parent, which inflates the
 * layout, adds it to the parent when asked and hands the root to bind. bind resolves all seventeen
 * child ids in field order and calls the constructor only after every lookup returned a view.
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

import com.dorbelor.hotwindgk.R;

public final class PersonalSchoolBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field only needs a TextView, so the cast in bind accepts any TextView subclass placed
   * under this id in the layout.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  /**
   * Holds a nested binding rather than a view; bind builds it from whatever view sits under
   * R.id.toolbar.
   */
  @NonNull
  public final LayoutTitlebarBinding toolbar;

  @NonNull
  public final TextView tvSchoolTS;

  @NonNull
  public final TextView tvYxCity;

  /**
   * view2 to view6 are typed as plain View, so bind performs no cast on them and accepts any view
   * class under those ids.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  private PersonalSchoolBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15,
      @NonNull ImageView imageView17, @NonNull ImageView ivVipIcon,
      @NonNull TextView textView11, @NonNull TextView textView13, @NonNull TextView textView6,
      @NonNull TextView textView8, @NonNull LayoutTitlebarBinding toolbar, @NonNull TextView tvSchoolTS,
      @NonNull TextView tvYxCity, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.button = button;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView17 = imageView17;
    this.ivVipIcon = ivVipIcon;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.tvSchoolTS = tvSchoolTS;
    this.tvYxCity = tvYxCity;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here a non-null parent only supplies layout parameters; the addView below
    // attaches, and it throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_persional_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalSchoolBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so a null result breaks out with the right id
    // for the message. Lookups run in field order and stop at the first miss: if both textView6
    // and view4 were absent, only textView6 is reported.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = (TextView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = (ImageView) rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = (ImageView) rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = (ImageView) rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      ImageView ivVipIcon = (ImageView) rootView.findViewById(id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is only handed to LayoutTitlebarBinding.bind, which
      // takes a View.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitlebarBinding binding_toolbar = LayoutTitlebarBinding.bind(toolbar);

      id = R.id.tvSchoolTS;
      TextView tvSchoolTS = (TextView) rootView.findViewById(id);
      if (tvSchoolTS == null) {
        break missingId;
      }

      id = R.id.tvYxCity;
      TextView tvYxCity = (TextView) rootView.findViewById(id);
      if (tvYxCity == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-id error.
      return new PersonalSchoolBinding((ConstraintLayout) rootView, button, imageView14, imageView15,
          imageView17, ivVipIcon, textView11, textView13, textView6, textView8, binding_toolbar,
          tvSchoolTS, tvYxCity, view2, view3, view4, view5, view6);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
