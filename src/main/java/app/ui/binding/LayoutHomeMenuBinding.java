/*
 * Inflates or wraps the layout_home_menu layout and binds four LinearLayouts under a
 * ConstraintLayout root. bind looks them up by ids ll_home_menu_1 to ll_home_menu_4 in order and
 * throws a NullPointerException naming the first one absent, so each returned binding holds all
 * four. Only references are held; no click handling or content is set here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class LayoutHomeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHomeMenu1;

  @NonNull
  public final LinearLayout llHomeMenu2;

  @NonNull
  public final LinearLayout llHomeMenu3;

  @NonNull
  public final LinearLayout llHomeMenu4;

  private LayoutHomeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHomeMenu1, @NonNull LinearLayout llHomeMenu2,
      @NonNull LinearLayout llHomeMenu3, @NonNull LinearLayout llHomeMenu4) {
    this.rootView = rootView;
    this.llHomeMenu1 = llHomeMenu1;
    this.llHomeMenu2 = llHomeMenu2;
    this.llHomeMenu3 = llHomeMenu3;
    this.llHomeMenu4 = llHomeMenu4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for the root's layout params; attaching happens below,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if only ll_home_menu_3 is missing, menus 1 and 2 are found, id is
    // R.id.ll_home_menu_3 at the break, and menu 4 is never looked up, so the message names menu 3
    // even if 4 is also missing.
    missingId: {
      id = R.id.ll_home_menu_1;
      LinearLayout llHomeMenu1 = (LinearLayout) rootView.findViewById(id);
      if (llHomeMenu1 == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_2;
      LinearLayout llHomeMenu2 = (LinearLayout) rootView.findViewById(id);
      if (llHomeMenu2 == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_3;
      LinearLayout llHomeMenu3 = (LinearLayout) rootView.findViewById(id);
      if (llHomeMenu3 == null) {
        break missingId;
      }

      id = R.id.ll_home_menu_4;
      LinearLayout llHomeMenu4 = (LinearLayout) rootView.findViewById(id);
      if (llHomeMenu4 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutHomeMenuBinding((ConstraintLayout) rootView, llHomeMenu1, llHomeMenu2,
          llHomeMenu3, llHomeMenu4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
