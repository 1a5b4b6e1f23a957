/*
 * Binds the activity_vr layout: a FrameLayout root with a child FrameLayout found by ID
 * fl_content. The inflate overloads inflate the layout, optionally attach it, and delegate to
 * bind, which throws a NullPointerException naming fl_content if that view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class VrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout contentLayout;

  private VrBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent) {
    this.root = rootView;
    this.contentLayout = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the FrameLayout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_vr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VrBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, reported if that view is missing.
    int id;
    // With one lookup, the only ID the failure path can report is fl_content.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      // The root and flContent are both FrameLayouts, but they are separate fields: the root is
      // the whole layout and flContent is the child with ID fl_content.
      return new VrBinding((FrameLayout) rootView, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
