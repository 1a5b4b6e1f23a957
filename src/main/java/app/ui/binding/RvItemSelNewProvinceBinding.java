/*
 * Binds the rv_item_sel_new_province layout: a ConstraintLayout root holding a TextView found by
 * tv_province_item and a plain View found by viewLeftRed. Both inflate paths end in bind. bind
 * returns the binding only when both children exist, and otherwise throws with the missing id's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class RvItemSelNewProvinceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProvinceItem;

  @NonNull
  public final View viewLeftRed;

  private RvItemSelNewProvinceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProvinceItem, @NonNull View viewLeftRed) {
    this.rootView = rootView;
    this.tvProvinceItem = tvProvinceItem;
    this.viewLeftRed = viewLeftRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSelNewProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSelNewProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the root for bind. Attaching by hand afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rv_item_sel_new_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSelNewProvinceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.tv_province_item;
      TextView tvProvinceItem = rootView.findViewById(id);
      if (tvProvinceItem == null) {
        break missingId;
      }

      id = R.id.viewLeftRed;
      // Looked up as a plain View, so any widget type under this id is accepted; only its absence
      // fails.
      View viewLeftRed = rootView.findViewById(id);
      if (viewLeftRed == null) {
        break missingId;
      }

      return new RvItemSelNewProvinceBinding((ConstraintLayout) rootView, tvProvinceItem,
          viewLeftRed);
    }
    // Only tv_province_item or viewLeftRed can be named here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
