/*
 * Binds the item_school_tag_gray layout, whose root is a single TextView. That view is exposed
 * both as the root and as tagView, so bind needs no ID lookups and fails only on a null or
 * non-TextView root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class SchoolTagGrayBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView tagView;

  private SchoolTagGrayBinding(@NonNull TextView rootView, @NonNull TextView tagView) {
    this.root = rootView;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static SchoolTagGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolTagGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the TextView itself is returned. It is added to parent
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_school_tag_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolTagGrayBinding bind(@NonNull View rootView) {
    // Needed because casting null would otherwise succeed and store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The tag view is the root itself, not a child found by ID.
    TextView tagView = (TextView) rootView;

    return new SchoolTagGrayBinding((TextView) rootView, tagView);
  }
}
