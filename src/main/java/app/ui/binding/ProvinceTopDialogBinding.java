/*
 * Binds the layout_dialog_province_top layout, whose root must be a FrameLayout, to three
 * TextViews held in final fields. inflate builds the tree and passes it to bind, which looks up
 * each child by ID and throws, naming the first one absent, rather than returning a partial
 * binding.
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

public final class ProvinceTopDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCancelDialog;

  @NonNull
  public final TextView tvConfirmDialog;

  @NonNull
  public final TextView tvTitleDialog;

  private ProvinceTopDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCancelDialog, @NonNull TextView tvConfirmDialog,
      @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.tvCancelDialog = tvCancelDialog;
    this.tvConfirmDialog = tvConfirmDialog;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvinceTopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvinceTopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_province_top, parent, false);
    // The view is added to parent only after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvinceTopDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.tv_cancel_dialog;
      TextView tvCancelDialog = rootView.findViewById(id);
      if (tvCancelDialog == null) {
        break missingId;
      }

      // Reached only if tv_cancel_dialog was found; a missing cancel view stops the checks before
      // the confirm and title views are tried.
      id = R.id.tv_confirm_dialog;
      TextView tvConfirmDialog = rootView.findViewById(id);
      if (tvConfirmDialog == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = rootView.findViewById(id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      return new ProvinceTopDialogBinding((FrameLayout) rootView, tvCancelDialog, tvConfirmDialog,
          tvTitleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
