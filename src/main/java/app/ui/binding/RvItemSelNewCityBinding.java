/*
 * Binds the rv_item_sel_new_city layout: a LinearLayout root with an ImageView found by
 * iv_city_sel_item and a TextView found by tv_city_item. inflate creates the root and hands it to
 * bind. bind needs both children present, and otherwise throws a NullPointerException naming the
 * first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class RvItemSelNewCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCitySelItem;

  @NonNull
  public final TextView tvCityItem;

  private RvItemSelNewCityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCitySelItem, @NonNull TextView tvCityItem) {
    this.rootView = rootView;
    this.ivCitySelItem = ivCitySelItem;
    this.tvCityItem = tvCityItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSelNewCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without parent layout params; the three-argument
    // form supplies them when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSelNewCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_sel_new_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSelNewCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The image is checked first, so a layout lacking both children reports iv_city_sel_item.
      id = R.id.iv_city_sel_item;
      ImageView ivCitySelItem = rootView.findViewById(id);
      if (ivCitySelItem == null) {
        break missingId;
      }

      id = R.id.tv_city_item;
      TextView tvCityItem = rootView.findViewById(id);
      if (tvCityItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new RvItemSelNewCityBinding((LinearLayout) rootView, ivCitySelItem, tvCityItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
