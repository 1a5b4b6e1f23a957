/*
 * Connects the activity_admission_rate layout to typed fields. inflate creates the view tree
 * without attaching it, adds it to a parent if asked, and passes it to bind, which looks up each
 * required child by id. The constructor is private and is called only from bind after every lookup
 * succeeds, so every field holds a non-null view. If any id is not found, bind throws a
 * NullPointerException that names that resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class AdmissionRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final TextView tvSchoolChoose;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView tvUserScore;

  @NonNull
  public final TextView tvKemu;

  @NonNull
  public final TextView tvPick;

  private AdmissionRateBinding(@NonNull LinearLayout root, @NonNull ImageView ivVipIcon, @NonNull TextView tvSchoolChoose, @NonNull Button button, @NonNull TextView tvUserScore, @NonNull TextView tvKemu, @NonNull TextView tvPick) {
    this.root = root;
    this.ivVipIcon = ivVipIcon;
    this.tvSchoolChoose = tvSchoolChoose;
    this.button = button;
    this.tvUserScore = tvUserScore;
    this.tvKemu = tvKemu;
    this.tvPick = tvPick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdmissionRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToParent is false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmissionRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root and not the parent, and a given parent
    // still supplies the layout params. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_admission_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmissionRateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block lets each failed lookup break out to one shared error path, and id still
    // holds the view that was not found.
    missingId: {
      id = R.id.ivVipIcon;
      ImageView ivVipIcon = rootView.findViewById(id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.tvSchoolChoose;
      TextView tvSchoolChoose = rootView.findViewById(id);
      if (tvSchoolChoose == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tvUserScore;
      TextView tvUserScore = rootView.findViewById(id);
      if (tvUserScore == null) {
        break missingId;
      }

      id = R.id.tvKemu;
      TextView tvKemu = rootView.findViewById(id);
      if (tvKemu == null) {
        break missingId;
      }

      id = R.id.tvPick;
      TextView tvPick = rootView.findViewById(id);
      if (tvPick == null) {
        break missingId;
      }

      // The cast expects the root of this layout to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new AdmissionRateBinding((LinearLayout) rootView, ivVipIcon, tvSchoolChoose, button, tvUserScore, tvKemu, tvPick);
    }
    // This line is reached only by break. For example, if tvKemu is absent, id is R.id.tvKemu and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
