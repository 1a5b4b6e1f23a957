/*
 * Binds the header_of_chat layout: a FrameLayout root holding eight TextViews, textView4 and
 * tvQes1 through tvQes7. The inflate overloads build the tree and pass it to bind, which finds
 * each TextView by id in declaration order and only then constructs the binding. If any is
 * missing, bind throws a NullPointerException naming the first id not found, and no binding is
 * returned.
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

/**
 * A view binding for the header_of_chat layout file.
 */
public final class HeaderOfChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvQes1;

  @NonNull
  public final TextView tvQes2;

  @NonNull
  public final TextView tvQes3;

  @NonNull
  public final TextView tvQes4;

  @NonNull
  public final TextView tvQes5;

  @NonNull
  public final TextView tvQes6;

  @NonNull
  public final TextView tvQes7;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views.
   */
  private HeaderOfChatBinding(@NonNull FrameLayout rootView, @NonNull TextView textView4,
      @NonNull TextView tvQes1, @NonNull TextView tvQes2, @NonNull TextView tvQes3,
      @NonNull TextView tvQes4, @NonNull TextView tvQes5, @NonNull TextView tvQes6,
      @NonNull TextView tvQes7) {
    this.rootView = rootView;
    this.textView4 = textView4;
    this.tvQes1 = tvQes1;
    this.tvQes2 = tvQes2;
    this.tvQes3 = tvQes3;
    this.tvQes4 = tvQes4;
    this.tvQes5 = tvQes5;
    this.tvQes6 = tvQes6;
    this.tvQes7 = tvQes7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOfChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOfChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only shapes its layout params, and the
    // branch below adds it when asked, failing on a null parent.
    View root = inflater.inflate(R.layout.header_of_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOfChatBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // The id is set before each lookup so that breaking out on a null leaves it pointing at that
    // view; for example, if tvQes3 and tvQes6 are both absent, only tvQes3 is reported.
    missingId: {
      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvQes1;
      TextView tvQes1 = rootView.findViewById(id);
      if (tvQes1 == null) {
        break missingId;
      }

      id = R.id.tvQes2;
      TextView tvQes2 = rootView.findViewById(id);
      if (tvQes2 == null) {
        break missingId;
      }

      id = R.id.tvQes3;
      TextView tvQes3 = rootView.findViewById(id);
      if (tvQes3 == null) {
        break missingId;
      }

      id = R.id.tvQes4;
      TextView tvQes4 = rootView.findViewById(id);
      if (tvQes4 == null) {
        break missingId;
      }

      id = R.id.tvQes5;
      TextView tvQes5 = rootView.findViewById(id);
      if (tvQes5 == null) {
        break missingId;
      }

      id = R.id.tvQes6;
      TextView tvQes6 = rootView.findViewById(id);
      if (tvQes6 == null) {
        break missingId;
      }

      id = R.id.tvQes7;
      TextView tvQes7 = rootView.findViewById(id);
      if (tvQes7 == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new HeaderOfChatBinding((FrameLayout) rootView, textView4, tvQes1, tvQes2, tvQes3,
          tvQes4, tvQes5, tvQes6, tvQes7);
    }
    // Turns the integer id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
