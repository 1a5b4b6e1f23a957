/*
 * Wraps the activity_baike layout so that its root LinearLayout and two required children can be
 * reached as typed fields. An instance comes from inflate, which builds the view tree and hands it
 * to bind, or from bind called directly on a tree that already exists. bind resolves every child
 * before the constructor runs, so a built instance never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class BaikeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView schoolHeadImage;

  @NonNull
  public final TextView tvText;

  private BaikeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView schoolHeadImage, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.schoolHeadImage = schoolHeadImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaikeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaikeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false while parent is still passed, so parent can
    // supply layout params for root. Attaching is done separately by addView, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_baike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaikeActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.iv_school_head;
      ImageView schoolHeadImage = rootView.findViewById(id);
      if (schoolHeadImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new BaikeActivityBinding((LinearLayout) rootView, schoolHeadImage, tvText);
    }
    // id still holds the ID whose lookup failed, so the message names that view: a missing tv_text
    // gives a resource name ending in id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
