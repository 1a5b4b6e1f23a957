/*
 * Inflates or wraps the dialog_home_loading layout and binds a message TextView and a progress
 * ImageView under a LinearLayout root. Both inflate overloads end in bind, which searches the tree
 * for each id in a fixed order and throws on the first absent one, so every public field of a
 * built binding is non-null.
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

public final class DialogHomeLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTvLoadingmsg;

  @NonNull
  public final ImageView imgProgress;

  private DialogHomeLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idTvLoadingmsg, @NonNull ImageView imgProgress) {
    this.rootView = rootView;
    this.idTvLoadingmsg = idTvLoadingmsg;
    this.imgProgress = imgProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the parent must be
    // non-null, as addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_home_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.id_tv_loadingmsg;
      TextView idTvLoadingmsg = (TextView) rootView.findViewById(id);
      if (idTvLoadingmsg == null) {
        break missingId;
      }

      // Reached only when the text view was found; if the image is missing, id now holds
      // R.id.img_progress and the error names that id rather than the text view's.
      id = R.id.img_progress;
      ImageView imgProgress = (ImageView) rootView.findViewById(id);
      if (imgProgress == null) {
        break missingId;
      }

      return new DialogHomeLoadingBinding((LinearLayout) rootView, idTvLoadingmsg, imgProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
