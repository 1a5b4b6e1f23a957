/*
 * Binds the layout_titlebar layout, whose root is a Toolbar holding a TextView found by
 * tv_title_text. bind exposes the root through both getRoot() and the toolbar field. It then looks
 * up the title text and throws with its resource name if it is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class LayoutTitlebarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleText;

  private LayoutTitlebarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Non-attaching inflate returns the Toolbar root itself, which bind casts directly.
    View root = inflater.inflate(R.layout.layout_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlebarBinding bind(@NonNull View rootView) {
    // The root itself is the toolbar.
    Toolbar toolbar = (Toolbar) rootView;

    // The toolbar cast runs before this block, so a root of the wrong type fails with a
    // ClassCastException before the title lookup. The only id this block can report is
    // tv_title_text.
    int id;
    missingId: {
      id = R.id.tv_title_text;
      TextView tvTitleText = rootView.findViewById(id);
      if (tvTitleText == null) {
        break missingId;
      }

      return new LayoutTitlebarBinding((Toolbar) rootView, toolbar, tvTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
