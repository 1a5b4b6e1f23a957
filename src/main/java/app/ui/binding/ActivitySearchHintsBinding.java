/*
 * Binds the activity_search_hints layout, whose LinearLayout root holds a RecyclerView and a
 * SearchClearView, and exposes both as fields. inflate builds the view tree and hands it to bind,
 * which looks up the two children in order and throws if either is missing.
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
import com.dorbelor.hotwindgk.widget.SearchClearView;

public final class ActivitySearchHintsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSearchHints;

  @NonNull
  public final SearchClearView searchvHints;

  private ActivitySearchHintsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSearchHints, @NonNull SearchClearView searchvHints) {
    this.rootView = rootView;
    this.rvSearchHints = rvSearchHints;
    this.searchvHints = searchvHints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the root still takes layout params from parent
    // when one is given.
    View root = inflater.inflate(R.layout.activity_search_hints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHintsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_search_hints;
      RecyclerView rvSearchHints = rootView.findViewById(id);
      if (rvSearchHints == null) {
        break missingId;
      }

      id = R.id.searchv_hints;
      SearchClearView searchvHints = rootView.findViewById(id);
      if (searchvHints == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivitySearchHintsBinding((LinearLayout) rootView, rvSearchHints, searchvHints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
