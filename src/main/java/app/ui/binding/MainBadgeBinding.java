/*
 * Binds a badge layout whose FrameLayout root holds one required TextView, tvMsegCount. Both
 * inflate overloads end in bind, which finds that view by id and throws NullPointerException
 * naming the id when it is absent.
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

public final class MainBadgeBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMsegCount;

  private MainBadgeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMsegCount) {
    this.rootView = rootView;
    this.tvMsegCount = tvMsegCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBadgeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still set to the id that was
    // searched, so the code after the block can report it by its resource name.
    missingId: {
      id = R.id.tv_mseg_count;
      TextView tvMsegCount = (TextView) rootView.findViewById(id);
      if (tvMsegCount == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-id error.
      return new MainBadgeBinding((FrameLayout) rootView, tvMsegCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
