/*
 * Binds fragment_photo, a FrameLayout root holding one PhotoView, to a typed field. inflate
 * creates the tree and calls bind. bind requires the iv_photo_big view and a FrameLayout root, and
 * throws otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.dorbelor.hotwindgk.R;

public final class PhotoFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Typed as the library's PhotoView, so findViewById's generic result is cast to it at the
   * lookup; a view under this id of another type fails there with ClassCastException.
   */
  @NonNull
  public final PhotoView ivPhotoBig;

  private PhotoFragmentBinding(@NonNull FrameLayout root, @NonNull PhotoView ivPhotoBig) {
    this.root = root;
    this.ivPhotoBig = ivPhotoBig;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Only one view is checked, so any missing-view failure names iv_photo_big.
      id = R.id.iv_photo_big;
      PhotoView ivPhotoBig = rootView.findViewById(R.id.iv_photo_big);
      if (ivPhotoBig == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new PhotoFragmentBinding((FrameLayout) rootView, ivPhotoBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
