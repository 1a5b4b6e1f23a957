/*
 * Wraps the header_layout_major_school layout, whose LinearLayout root is the only view exposed,
 * so callers use getRoot directly. bind looks up no child views; it only rejects a null root and
 * casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class HeaderLayoutMajorSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderLayoutMajorSchoolBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutMajorSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutMajorSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_layout_major_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutMajorSchoolBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check throws a
    // NullPointerException naming the parameter instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new HeaderLayoutMajorSchoolBinding((LinearLayout) rootView);
  }
}
