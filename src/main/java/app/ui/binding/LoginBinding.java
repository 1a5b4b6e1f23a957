/*
 * Binds activity_login to public final fields: a RelativeLayout tree with two images, two linear
 * containers and three text views. Callers get an instance from inflate, which inflates and then
 * calls bind, or from bind on an existing tree. bind looks the ids up one after another in a fixed
 * order and builds the object only after every one is found. The first absence ends the search and
 * is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivCheckYs;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final LinearLayout llWechatLogin;

  @NonNull
  public final LinearLayout llYsUserzc;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvUserxyYins;

  /**
   * Private; only bind calls it, after checking each view, so no field can be null.
   */
  private LoginBinding(@NonNull RelativeLayout root, @NonNull ImageView ivCheckYs,
      @NonNull ImageView ivLoginBg, @NonNull LinearLayout llWechatLogin,
      @NonNull LinearLayout llYsUserzc, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvPhoneLogin, @NonNull TextView tvUserxyYins) {
    this.root = root;
    this.ivCheckYs = ivCheckYs;
    this.ivLoginBg = ivLoginBg;
    this.llWechatLogin = llWechatLogin;
    this.llYsUserzc = llYsUserzc;
    this.tvLoginTitle = tvLoginTitle;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvUserxyYins = tvUserxyYins;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent lets the inflater build the root's layout parameters. attachToParent is
    // applied afterwards with addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Order matters only for error reporting. If iv_login_bg and tv_phone_login are both
      // missing, id stays at R.id.iv_login_bg and the exception names that id.
      id = R.id.iv_check_ys;
      ImageView ivCheckYs = rootView.findViewById(R.id.iv_check_ys);
      if (ivCheckYs == null) {
        break missingId;
      }

      id = R.id.iv_login_bg;
      ImageView ivLoginBg = rootView.findViewById(R.id.iv_login_bg);
      if (ivLoginBg == null) {
        break missingId;
      }

      id = R.id.ll_wechat_login;
      // findViewById searches the whole subtree of rootView, so how deeply these views are nested
      // in the layout does not matter.
      LinearLayout llWechatLogin = rootView.findViewById(R.id.ll_wechat_login);
      if (llWechatLogin == null) {
        break missingId;
      }

      id = R.id.ll_ys_userzc;
      LinearLayout llYsUserzc = rootView.findViewById(R.id.ll_ys_userzc);
      if (llYsUserzc == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = rootView.findViewById(R.id.tv_login_title);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = rootView.findViewById(R.id.tv_phone_login);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_userxy_yins;
      TextView tvUserxyYins = rootView.findViewById(R.id.tv_userxy_yins);
      if (tvUserxyYins == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a RelativeLayout.
      return new LoginBinding((RelativeLayout) rootView, ivCheckYs, ivLoginBg, llWechatLogin,
          llYsUserzc, tvLoginTitle, tvPhoneLogin, tvUserxyYins);
    }
    // id still holds the view whose lookup failed; its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
