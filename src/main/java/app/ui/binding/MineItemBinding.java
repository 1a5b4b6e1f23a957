/*
 * Binds the rv_item_mine_item layout, whose root is a ShadowLayout from the com.lihang library.
 * The root doubles as the content layout, while the icon and title are found by ID inside it. The
 * inflate overloads inflate the layout and optionally attach it before delegating to bind, which
 * throws a NullPointerException naming the first missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.dorbelor.hotwindgk.R;

public final class MineItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout root;

  /**
   * The same object as the root: bind assigns the cast root view to both fields.
   */
  @NonNull
  public final ShadowLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  private MineItemBinding(@NonNull ShadowLayout rootView, @NonNull ShadowLayout slContent,
      @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.contentLayout = slContent;
    this.iconView = ivIcon;
    this.titleView = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.rv_item_mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, reported if that view is missing.
    int id;
    missingId: {
      // No lookup happens here, because the root itself is the content layout. A root that is not
      // a ShadowLayout throws ClassCastException rather than taking the missing-ID path.
      ShadowLayout slContent = (ShadowLayout) rootView;

      // The icon is checked before the title, so if both are missing the message names
      // iv_icon_item.
      id = R.id.iv_icon_item;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title_item;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as slContent.
      return new MineItemBinding((ShadowLayout) rootView, slContent, ivIcon, tvTitle);
    }
    // id is always assigned before any break, so it holds the failed ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
