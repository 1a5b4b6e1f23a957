/*
 * Inflates or wraps the fragment_volunteer_item layout and binds its single RecyclerView under a
 * FrameLayout root. inflate creates the tree and defers to bind, which throws a
 * NullPointerException naming rv_volunteer_item if that view is not found.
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

public final class FragmentVolunteerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null after construction; bind is the only caller of the private constructor and checks it
   * first.
   */
  @NonNull
  public final RecyclerView rvVolunteerItem;

  private FragmentVolunteerItemBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvVolunteerItem) {
    this.rootView = rootView;
    this.rvVolunteerItem = rvVolunteerItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVolunteerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolunteerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView below is called on it.
    View root = inflater.inflate(R.layout.fragment_volunteer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVolunteerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_volunteer_item;
      RecyclerView rvVolunteerItem = (RecyclerView) rootView.findViewById(id);
      if (rvVolunteerItem == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's top element is
      // another type.
      return new FragmentVolunteerItemBinding((FrameLayout) rootView, rvVolunteerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
