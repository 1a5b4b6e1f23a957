/*
 * Binds the province-selection screen: a RelativeLayout root holding a RecyclerView of provinces,
 * a confirm TextView and a title TextView. The inflate overloads inflate detached, optionally
 * attach to the given parent and pass the root to bind. bind looks the three children up in order
 * and throws on the first absent one, naming its resource. Callers reach the views only through
 * the public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SelProvinceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView rvProvinces;

  @NonNull
  public final TextView selProvinceTitle;

  /**
   * The constructor takes the list first and the confirm view second, an order that differs from
   * the field declarations. Callers passing arguments by position must follow the parameter order.
   */
  private SelProvinceBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvProvinces,
      @NonNull TextView tvConfrim, @NonNull TextView tvSelProvinceTitle) {
    this.rootView = rootView;
    this.rvProvinces = rvProvinces;
    this.confirm = tvConfrim;
    this.selProvinceTitle = tvSelProvinceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sel_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelProvinceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_provinces;
      RecyclerView rvProvinces = rootView.findViewById(id);
      if (rvProvinces == null) {
        break missingId;
      }

      // This lookup uses a literal int rather than an R.id constant. If no view has it, the
      // message shows the resource name that number resolves to. getResourceName throws instead if
      // the number is not a known resource.
      id = 2131231559;
      TextView tvConfrim = rootView.findViewById(id);
      if (tvConfrim == null) {
        break missingId;
      }

      // This line is reached only once both earlier views were found, so a failure here names
      // tv_sel_province_title.
      id = R.id.tv_sel_province_title;
      TextView tvSelProvinceTitle = rootView.findViewById(id);
      if (tvSelProvinceTitle == null) {
        break missingId;
      }

      return new SelProvinceBinding((RelativeLayout) rootView, rvProvinces, tvConfrim,
          tvSelProvinceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
