/*
 * Wraps the fragment_zsjz layout, whose LinearLayout root also serves as llZsjzContent, plus one
 * RecyclerView found by id. Either inflate overload passes the inflated root to bind. bind reuses
 * the root for llZsjzContent and throws with the resource name if rv_zsjz is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class ZsjzFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llZsjzContent;

  @NonNull
  public final RecyclerView rvZsjz;

  private ZsjzFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llZsjzContent, @NonNull RecyclerView rvZsjz) {
    this.rootView = rootView;
    this.llZsjzContent = llZsjzContent;
    this.rvZsjz = rvZsjz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsjzFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsjzFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens through addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zsjz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsjzFragmentBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before rv_zsjz is checked. The same object then fills both rootView and
    // llZsjzContent.
    LinearLayout llZsjzContent = (LinearLayout) rootView;

    String missingId;
    int id;

    id = R.id.rv_zsjz;
    RecyclerView rvZsjz = rootView.findViewById(id);
    if (rvZsjz == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ZsjzFragmentBinding((LinearLayout) rootView, llZsjzContent, rvZsjz);
  }
}
