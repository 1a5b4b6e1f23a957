/*
 * Binds the dialog_sel_province2 layout. Its FrameLayout root is exposed twice, as getRoot() and
 * as llRoot, along with one RecyclerView looked up by rv_provinces. inflate creates the root and
 * hands it to bind, which throws naming rv_provinces if that list is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class DialogSelProvince2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final RecyclerView rvProvinces;

  private DialogSelProvince2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout llRoot,
      @NonNull RecyclerView rvProvinces) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvProvinces = rvProvinces;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelProvince2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelProvince2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sel_province2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelProvince2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // llRoot is the root view itself rather than a child found by id, so it needs no lookup and
      // cannot be missing. A root that is not a FrameLayout fails this cast before any id is
      // checked.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.rv_provinces;
      RecyclerView rvProvinces = rootView.findViewById(id);
      if (rvProvinces == null) {
        break missingId;
      }

      return new DialogSelProvince2Binding((FrameLayout) rootView, llRoot, rvProvinces);
    }
    // rv_provinces is the only id that can reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
