/*
 * Binds the activity_big_photo layout: a FrameLayout root holding a count TextView and a
 * ViewPager2. The inflate overloads inflate the layout, optionally attach it, and hand the root to
 * bind. bind looks up both children by ID and either returns a binding with every field set or
 * throws a NullPointerException naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbelor.hotwindgk.R;

public final class BigPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ViewPager2 pager;

  private BigPhotoBinding(@NonNull FrameLayout rootView, @NonNull TextView countView,
      @NonNull ViewPager2 pager) {
    this.root = rootView;
    this.countView = countView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BigPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root, not the parent. When
    // attachToParent is true, parent must be non-null, or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_big_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigPhotoBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call, while id
    // still holds the ID that failed. For example, if tv_count is found but viewpager2 is not, id
    // equals R.id.viewpager2 when the block is left.
    missingId: {
      id = R.id.tv_count;
      TextView countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      return new BigPhotoBinding((FrameLayout) rootView, countView, pager);
    }
    // getResourceName turns the integer ID into its resource name, so the message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
