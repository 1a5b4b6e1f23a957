/*
 * Binds the rv_item_zhinan layout, whose root must be a RelativeLayout, to its two TextViews. bind
 * looks up tv_content_item before tv_title_item and throws, naming the first absent one; inflate
 * inflates detached, optionally adds the root to parent, then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class ZhinanItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContentItem;

  @NonNull
  public final TextView tvTitleItem;

  private ZhinanItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContentItem,
      @NonNull TextView tvTitleItem) {
    this.rootView = rootView;
    this.tvContentItem = tvContentItem;
    this.tvTitleItem = tvTitleItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhinanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhinanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_zhinan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhinanItemBinding bind(@NonNull View rootView) {
    // Records the ID being searched; if tv_content_item is missing, the message names it and
    // tv_title_item is never looked up.
    int id;
    missingId: {
      id = R.id.tv_content_item;
      TextView tvContentItem = rootView.findViewById(id);
      if (tvContentItem == null) {
        break missingId;
      }

      id = R.id.tv_title_item;
      TextView tvTitleItem = rootView.findViewById(id);
      if (tvTitleItem == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a wrong root type shows up as
      // ClassCastException, not as a missing-view message.
      return new ZhinanItemBinding((RelativeLayout) rootView, tvContentItem, tvTitleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
