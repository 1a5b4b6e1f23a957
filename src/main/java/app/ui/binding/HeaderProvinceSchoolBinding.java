/*
 * Binds the header_province_school layout, which exposes no child views, so the binding holds only
 * its RelativeLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

/**
 * A view binding for the header_province_school layout file.
 */
public final class HeaderProvinceSchoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HeaderProvinceSchoolBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderProvinceSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderProvinceSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs only the root's layout params; attaching is done by the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.header_province_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderProvinceSchoolBinding bind(@NonNull View rootView) {
    // No findViewById call would dereference rootView here, so null is checked explicitly to fail
    // early with a named NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RelativeLayout.
    return new HeaderProvinceSchoolBinding((RelativeLayout) rootView);
  }
}
