/*
 * Binds the rv_item_zsjz layout, whose root must be a FrameLayout, to its single TextView; inflate
 * inflates detached, optionally adds the root to parent, and calls bind, which looks up
 * tv_title_zsjz by ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class ZsjzItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitleZsjz;

  private ZsjzItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitleZsjz) {
    this.rootView = rootView;
    this.tvTitleZsjz = tvTitleZsjz;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsjzItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsjzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_zsjz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsjzItemBinding bind(@NonNull View rootView) {
    // Even with a single lookup, id is kept so getResourceName can name tv_title_zsjz when it is
    // absent.
    int id;
    missingId: {
      id = R.id.tv_title_zsjz;
      TextView tvTitleZsjz = rootView.findViewById(id);
      if (tvTitleZsjz == null) {
        break missingId;
      }

      return new ZsjzItemBinding((FrameLayout) rootView, tvTitleZsjz);
    }
    // The resolved package:type/entry name in the message points to the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
