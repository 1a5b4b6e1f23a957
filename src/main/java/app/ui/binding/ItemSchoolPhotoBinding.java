/*
 * Inflates or wraps the rv_item_school_photo layout and binds two ImageViews and a title TextView
 * under a FrameLayout root. Both inflate overloads end in bind, which resolves iv_360_vr, iv_photo
 * and tv_title in that order and throws on the first one absent, so all three public fields are
 * set on every instance returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class ItemSchoolPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv360Vr;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvTitle;

  private ItemSchoolPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv360Vr,
      @NonNull ImageView ivPhoto, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv360Vr = iv360Vr;
    this.ivPhoto = ivPhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind can also wrap any view tree passed in directly, as long as it has the three ids and a
    // FrameLayout root; this overload just supplies one from rv_item_school_photo.
    View root = inflater.inflate(R.layout.rv_item_school_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_360_vr;
      ImageView iv_360_vr = (ImageView) rootView.findViewById(id);
      if (iv_360_vr == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView iv_photo = (ImageView) rootView.findViewById(id);
      if (iv_photo == null) {
        break missingId;
      }

      // tv_title is also bound by FragmentVolunteerBinding; findViewById searches only this root's
      // subtree, so the same id in another layout does not clash.
      id = R.id.tv_title;
      TextView tv_title = (TextView) rootView.findViewById(id);
      if (tv_title == null) {
        break missingId;
      }

      // The snake_case locals are passed in constructor order to iv360Vr, ivPhoto and tvTitle.
      return new ItemSchoolPhotoBinding((FrameLayout) rootView, iv_360_vr, iv_photo, tv_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
