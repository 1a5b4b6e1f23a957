/*
 * Holds typed references to the three required children of one chat row under a RelativeLayout
 * root: an avatar image, a GIF loading indicator and a typewriter-style text view. Instances come
 * only from inflate or bind. bind checks the children in a fixed order and throws on the first one
 * absent, so a returned binding never carries a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorbelor.hotwindgk.R;
import com.dorbelor.hotwindgk.widget.twtextview.TypeWriterView;

import pl.droidsonroids.gif.GifImageView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChatItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypeWriterView content;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final GifImageView loading;

  private ChatItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeaderImage,
      @NonNull GifImageView ivLoading, @NonNull TypeWriterView tvContent) {
    this.rootView = rootView;
    this.headerImage = ivHeaderImage;
    this.loading = ivLoading;
    this.content = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent still gives the row layout params from
    // that parent, which the row needs when a list container adds it later.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivHeaderImage;
      ImageView ivHeaderImage = rootView.findViewById(id);
      if (ivHeaderImage == null) {
        break missingId;
      }

      // This line is reached only when the avatar was found. If the loading view is missing, id
      // now holds R.id.ivLoading, and that name appears in the exception.
      id = R.id.ivLoading;
      GifImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TypeWriterView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ChatItemBinding((RelativeLayout) rootView, ivHeaderImage, ivLoading, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
