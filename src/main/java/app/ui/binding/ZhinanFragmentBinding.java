/*
 * Binds a fragment layout whose root is a NestedScrollView holding a RecyclerView, a ShadowLayout
 * and a TextView. The inflate overloads inflate the layout and call bind. bind resolves the three
 * ids in order and either returns the binding or throws a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.dorbelor.hotwindgk.R;

public final class ZhinanFragmentBinding implements ViewBinding {

  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvZhinan;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvProvince;

  private ZhinanFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvZhinan, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.rvZhinan = rvZhinan;
    this.shadowLayout = shadowLayout;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhinanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhinanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so a given parent only supplies layout parameters;
    // with attachToParent true the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zhinan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhinanFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result breaks out with id naming the view to report
    // below.
    missingId: {
      id = R.id.rv_zhinan;
      RecyclerView rvZhinan = (RecyclerView) rootView.findViewById(id);
      if (rvZhinan == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = (ShadowLayout) rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      // PersonalSchoolListBinding uses the same id name; each binding searches only under its own
      // root.
      id = R.id.tv_province;
      TextView tvProvince = (TextView) rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a root that is not a NestedScrollView
      // throws ClassCastException rather than the missing-id error.
      return new ZhinanFragmentBinding((NestedScrollView) rootView, rvZhinan, shadowLayout,
          tvProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
