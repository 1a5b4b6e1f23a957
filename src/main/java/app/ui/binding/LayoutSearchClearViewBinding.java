/*
 * Binds the layout_search_clear_view views into an existing container. inflateInto adds the
 * layout's views to parent, then bind finds the edit text, cancel icon, ShadowLayout and search
 * text inside it. The binding's root is the container passed in, typed as plain View, so bind
 * works on any view holding these IDs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.dorbelor.hotwindgk.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutSearchClearViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ShadowLayout searchShadow;

  @NonNull
  public final TextView tvSearch;

  private LayoutSearchClearViewBinding(@NonNull View rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivCancel, @NonNull ShadowLayout searchShadow,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivCancel = ivCancel;
    this.searchShadow = searchShadow;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchClearViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the annotation at run time; without a parent the views could not be attached and
    // bind would have no tree to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated content to parent, so its return value is
    // ignored and bind searches parent.
    inflater.inflate(R.layout.layout_search_clear_view, parent);
    return bind(parent);
  }

  /**
   * Lookup order is et_search, iv_cancel, searchShadow, tv_search; the error names the first of
   * these not found.
   */
  @NonNull
  public static LayoutSearchClearViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.searchShadow;
      ShadowLayout searchShadow = rootView.findViewById(id);
      if (searchShadow == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // No cast is made, so any View type is accepted as the root.
      return new LayoutSearchClearViewBinding(rootView, etSearch, ivCancel, searchShadow, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
