/*
 * Binds the layout_mine_item_view layout after adding it into an existing parent, so the binding's
 * root is that parent rather than a view from the layout. inflateInto inflates and attaches in one
 * step. bind then finds the icon and title by id within the parent's subtree and throws with the
 * resource name of whichever is missing first, checking the icon before the title.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

import java.util.Objects;

public final class MineItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private MineItemViewBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, which is why bind can find them
    // by searching from parent; the view that inflate returns is not needed.
    inflater.inflate(R.layout.layout_mine_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MineItemViewBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    id = R.id.iv_icon;
    ImageView ivIcon = rootView.findViewById(id);
    if (ivIcon == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_title;
    TextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MineItemViewBinding(rootView, ivIcon, tvTitle);
  }
}
