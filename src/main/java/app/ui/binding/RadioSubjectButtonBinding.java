/*
 * Binds the two views of layout_radio_subject_btn, a check image and a radio button, to fields. It
 * has no standalone inflate: inflateInto adds the layout's content straight into a required parent
 * and binds that parent as the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

import java.util.Objects;

/**
 * 选科按钮视图绑定类
 * 
 * 说明：
 * - 对应布局 layout_radio_subject_btn.xml
 */
public final class RadioSubjectButtonBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent inflateInto or bind received.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RadioButton rbText;

  private RadioSubjectButtonBinding(@NonNull View rootView, @NonNull ImageView ivCheck,
      @NonNull RadioButton rbText) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.rbText = rbText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioSubjectButtonBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException whose message is "parent", before inflate runs
    // without a container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent, so bind below searches parent
    // itself; if parent holds other children, the first matching id found under it is used.
    inflater.inflate(R.layout.layout_radio_subject_btn, parent);
    return bind(parent);
  }

  @NonNull
  public static RadioSubjectButtonBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.rb_text;
      RadioButton rbText = rootView.findViewById(id);
      if (rbText == null) {
        break missingId;
      }

      return new RadioSubjectButtonBinding(rootView, ivCheck, rbText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
