/*
 * Binds the dialog_vip layout, whose root is a FrameLayout, to ten required children: a close
 * icon, two LinearLayouts, two radio buttons, a RecyclerView and four text views. inflate builds
 * the view tree, attaches it by hand if asked, and then calls bind. bind resolves the children in
 * a fixed order and throws at the first missing one, naming its ID. Every field is final, so a
 * built binding keeps the same view references for as long as it lives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class VipDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout payAlipayLayout;

  @NonNull
  public final LinearLayout payWechatLayout;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWechat;

  /**
   * bind sets no adapter or layout manager on this list. Filling it is left to the caller.
   */
  @NonNull
  public final RecyclerView rvIcons;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPresentPrice;

  private VipDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeIcon,
      @NonNull LinearLayout payAlipayLayout, @NonNull LinearLayout payWechatLayout,
      @NonNull RadioButton rbAlipay, @NonNull RadioButton rbWechat,
      @NonNull RecyclerView rvIcons, @NonNull TextView tvDownTime, @NonNull TextView tvOpen,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPresentPrice) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.payAlipayLayout = payAlipayLayout;
    this.payWechatLayout = payWechatLayout;
    this.rbAlipay = rbAlipay;
    this.rbWechat = rbWechat;
    this.rvIcons = rvIcons;
    this.tvDownTime = tvDownTime;
    this.tvOpen = tvOpen;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPresentPrice = tvPresentPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives root layout params from parent without adding it.
    // With attachToParent true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      // Several IDs here, such as iv_close, rb_alipay, rb_wechat and tv_open, also appear in
      // HomeVipDialogBinding. Lookups are limited to rootView's own tree, so the two layouts do
      // not interfere.
      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_pay_alipay;
      LinearLayout payAlipayLayout = rootView.findViewById(id);
      if (payAlipayLayout == null) {
        break missingId;
      }

      id = R.id.ll_pay_wechat;
      LinearLayout payWechatLayout = rootView.findViewById(id);
      if (payWechatLayout == null) {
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

      id = R.id.rv_icons;
      // Assigning to RecyclerView casts the result. A view of another class with rv_icons raises
      // ClassCastException instead of the missing-view error.
      RecyclerView rvIcons = rootView.findViewById(id);
      if (rvIcons == null) {
        break missingId;
      }

      id = R.id.tv_down_time;
      TextView tvDownTime = rootView.findViewById(id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_present_price;
      // This is the last of the ten lookups. Reaching the return below means none of them returned
      // null.
      TextView tvPresentPrice = rootView.findViewById(id);
      if (tvPresentPrice == null) {
        break missingId;
      }

      // Arguments are positional, and pairs share types (LinearLayout, RadioButton, TextView), so
      // swapping two would compile yet bind the wrong views. The order must match the constructor.
      return new VipDialogBinding((FrameLayout) rootView, closeIcon, payAlipayLayout,
          payWechatLayout, rbAlipay, rbWechat, rvIcons, tvDownTime, tvOpen, tvOriginalPrice,
          tvPresentPrice);
    }
    // For example, if only tv_down_time is absent, the first six lookups succeed. id is left at
    // R.id.tv_down_time and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
