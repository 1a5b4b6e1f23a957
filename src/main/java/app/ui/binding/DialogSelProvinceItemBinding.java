/*
 * Binds a province list item whose whole layout is a single TextView, so the root itself is the
 * province view. Unlike the multi-view bindings, bind performs no child lookup: it only rejects a
 * null root and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbelor.hotwindgk.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogSelProvinceItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView province;

  private DialogSelProvinceItemBinding(@NonNull TextView rootView, @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.province = tvProvince;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelProvinceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelProvinceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_dialog_sel_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelProvinceItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding
    // holding null views. The @NonNull annotation does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same object. A root that is not a TextView fails here with
    // ClassCastException.
    TextView tvProvince = (TextView) rootView;

    return new DialogSelProvinceItemBinding((TextView) rootView, tvProvince);
  }
}
