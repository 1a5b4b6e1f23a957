/*
 * Binds the fragment_faq layout: a FrameLayout root holding one RecyclerView. The inflate
 * overloads inflate the layout, optionally attach it to a parent, and pass the root to bind, which
 * finds the list by ID or throws.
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

public final class FaqBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RecyclerView faqList;

  private FaqBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvFaq) {
    this.root = rootView;
    this.faqList = rvFaq;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so the root itself is returned; it is added to parent below
    // only on request.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, reported if that view is missing.
    int id;
    // With a single lookup, id can only be R.id.rv_faq when the failure path below runs.
    missingId: {
      id = R.id.rv_faq;
      RecyclerView rvFaq = rootView.findViewById(id);
      if (rvFaq == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is some other ViewGroup.
      return new FaqBinding((FrameLayout) rootView, rvFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException's message names the missing RecyclerView's resource, not a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
