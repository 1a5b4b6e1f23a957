/*
 * Binds the rv_item_volunteer_menu layout: a LinearLayout root with four TextViews for delete,
 * down, sort and up. The inflate overloads inflate the layout, optionally attach it, and pass the
 * root to bind. bind looks up the four views in the order tv_del, tv_down, tv_sort, tv_up, and
 * either returns a fully populated binding or throws a NullPointerException naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class VolunteerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView delView;

  @NonNull
  public final TextView downView;

  @NonNull
  public final TextView sortView;

  @NonNull
  public final TextView upView;

  /**
   * The four TextView parameters share a type, so their order must match the lookups in bind. A
   * swap would compile but bind the wrong views.
   */
  private VolunteerMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView delView,
      @NonNull TextView downView, @NonNull TextView sortView, @NonNull TextView upView) {
    this.root = rootView;
    this.delView = delView;
    this.downView = downView;
    this.sortView = sortView;
    this.upView = upView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VolunteerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolunteerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root comes back rather than the parent.
    View root = inflater.inflate(R.layout.rv_item_volunteer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolunteerMenuBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, reported if that view is missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if tv_sort and tv_up
    // are both absent, id is R.id.tv_sort when the block is left and tv_up is never searched for.
    missingId: {
      id = R.id.tv_del;
      TextView delView = rootView.findViewById(id);
      if (delView == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView downView = rootView.findViewById(id);
      if (downView == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView sortView = rootView.findViewById(id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView upView = rootView.findViewById(id);
      if (upView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new VolunteerMenuBinding((LinearLayout) rootView, delView, downView, sortView, upView);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
