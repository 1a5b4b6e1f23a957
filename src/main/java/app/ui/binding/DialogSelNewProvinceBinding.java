/*
 * Binds the dialog_sel_new_province layout, whose LinearLayout root holds two RecyclerViews: one
 * found by rv_citys and one by rv_provinces. The inflate methods produce a root and pass it to
 * bind, which looks up both lists. It returns a binding only if both exist, and otherwise throws
 * with the missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class DialogSelNewProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCitys;

  @NonNull
  public final RecyclerView rvProvinces;

  private DialogSelNewProvinceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCitys, @NonNull RecyclerView rvProvinces) {
    this.rootView = rootView;
    this.rvCitys = rvCitys;
    this.rvProvinces = rvProvinces;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelNewProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelNewProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root for bind. A true
    // attachToParent then adds that root to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_sel_new_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelNewProvinceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.rv_citys;
      RecyclerView rvCitys = rootView.findViewById(id);
      if (rvCitys == null) {
        break missingId;
      }

      // Reached only once rv_citys was found, so a failure here always names rv_provinces.
      id = R.id.rv_provinces;
      RecyclerView rvProvinces = rootView.findViewById(id);
      if (rvProvinces == null) {
        break missingId;
      }

      return new DialogSelNewProvinceBinding((LinearLayout) rootView, rvCitys, rvProvinces);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
