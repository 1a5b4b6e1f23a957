/*
 * Connects the activity_splash_two layout to ten typed child views under a LinearLayout root. The
 * views are found by snake_case ids and exposed as camelCase fields. inflate builds the tree,
 * attaches it only if asked, and calls bind. bind resolves the views in a fixed order. The first
 * id that is not found stops the lookups and is reported in a NullPointerException, so any binding
 * that is returned has all fields non-null.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class SplashTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final RecyclerView rvIcons;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final LinearLayout llPayWechat;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final LinearLayout llPayAlipay;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final TextView tvOpen;

  /**
   * Only bind calls this, after all ten lookups have succeeded.
   */
  private SplashTwoBinding(@NonNull LinearLayout root, @NonNull FrameLayout flTop, @NonNull ImageView ivClose, @NonNull TextView tvDownTime, @NonNull RecyclerView rvIcons, @NonNull TextView tvPrice, @NonNull LinearLayout llPayWechat, @NonNull RadioButton rbWechat, @NonNull LinearLayout llPayAlipay, @NonNull RadioButton rbAlipay, @NonNull TextView tvOpen) {
    this.root = root;
    this.flTop = flTop;
    this.ivClose = ivClose;
    this.tvDownTime = tvDownTime;
    this.rvIcons = rvIcons;
    this.tvPrice = tvPrice;
    this.llPayWechat = llPayWechat;
    this.rbWechat = rbWechat;
    this.llPayAlipay = llPayAlipay;
    this.rbAlipay = rbAlipay;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplashTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. The caller must add it to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root the parent's layout params
    // and still returns the root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_splash_two, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashTwoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in field order. If both rb_wechat and tv_open were absent, only rb_wechat
    // would be reported, because the first break ends the block.
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_down_time;
      TextView tvDownTime = rootView.findViewById(id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.rv_icons;
      RecyclerView rvIcons = rootView.findViewById(id);
      if (rvIcons == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Each payment row and its radio button are separate ids, and each is checked on its own.
      id = R.id.ll_pay_wechat;
      LinearLayout llPayWechat = rootView.findViewById(id);
      if (llPayWechat == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      RadioButton rbWechat = rootView.findViewById(id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.ll_pay_alipay;
      LinearLayout llPayAlipay = rootView.findViewById(id);
      if (llPayAlipay == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      RadioButton rbAlipay = rootView.findViewById(id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects the root of this layout and not a child
      // view or the root of another layout.
      return new SplashTwoBinding((LinearLayout) rootView, flTop, ivClose, tvDownTime, rvIcons, tvPrice, llPayWechat, rbWechat, llPayAlipay, rbAlipay, tvOpen);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
