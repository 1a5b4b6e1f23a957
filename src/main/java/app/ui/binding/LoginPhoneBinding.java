/*
 * Binds activity_login_phone to typed public final fields: a LinearLayout root with two edit
 * fields and three text views. inflate creates the tree and passes it to bind. bind checks each id
 * in sequence and either builds the binding or throws NullPointerException with the first missing
 * id's resource name. Every field therefore refers to a view that was found in the tree when bind
 * ran.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class LoginPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvGetVercode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneTitle;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private LoginPhoneBinding(@NonNull LinearLayout root, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull TextView tvGetVercode, @NonNull TextView tvLogin,
      @NonNull TextView tvPhoneTitle) {
    this.root = root;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.tvGetVercode = tvGetVercode;
    this.tvLogin = tvLogin;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the returned root is left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView attaches afterwards, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The search stops at the first gap. If et_verify_code and tv_login are both missing, the
      // message names et_verify_code only.
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(R.id.et_verify_code);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_get_vercode;
      TextView tvGetVercode = rootView.findViewById(R.id.tv_get_vercode);
      if (tvGetVercode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = rootView.findViewById(R.id.tv_phone_title);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LoginPhoneBinding((LinearLayout) rootView, etPhone, etVerifyCode, tvGetVercode,
          tvLogin, tvPhoneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
