/*
 * Binds the dialog_vip_home layout to one object that holds its root LinearLayout and six required
 * children: a close icon, two radio buttons and three text views. inflate builds the tree,
 * optionally attaches it by hand, and then calls bind. bind looks the children up in a fixed order
 * and stops at the first one that is missing. Because the constructor is private and only bind
 * calls it, every field of an instance refers to a view that was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class HomeVipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPrice;

  private HomeVipDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull RadioButton rbAlipay, @NonNull RadioButton rbWechat,
      @NonNull TextView tvCountDown, @NonNull TextView tvOpen, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.rbAlipay = rbAlipay;
    this.rbWechat = rbWechat;
    this.tvCountDown = tvCountDown;
    this.tvOpen = tvOpen;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, addView attaches root after
    // inflation, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_vip_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVipDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findViewById searches rootView and its descendants and returns the first view carrying
      // this ID. Assigning the result to ImageView casts it, so a view of another class with this
      // ID raises ClassCastException rather than the missing-view error.
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      RadioButton rbAlipay = rootView.findViewById(id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      RadioButton rbWechat = rootView.findViewById(id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      // Lookups run in field order. If both tv_open and tv_price are absent, only tv_open is
      // reported, because the block is left at the first failure.
      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new HomeVipDialogBinding((LinearLayout) rootView, closeIcon, rbAlipay, rbWechat,
          tvCountDown, tvOpen, tvPrice);
    }
    // Control reaches this point only through a break, and id then holds the ID of the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
