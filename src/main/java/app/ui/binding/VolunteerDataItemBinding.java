/*
 * Binds the rv_item_volunteer_data layout, whose root is a LinearLayout, to three text views and
 * to a layout field that is the root itself. inflate builds the tree, attaches it only on request,
 * and calls bind. bind takes dataAddLayout straight from rootView with no lookup, then finds the
 * three text views by ID and throws at the first missing one. getRoot and dataAddLayout therefore
 * return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class VolunteerDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same instance as rootView. bind casts the root rather than searching for a child.
   */
  @NonNull
  public final LinearLayout dataAddLayout;

  @NonNull
  public final TextView majorNameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView schoolNameText;

  private VolunteerDataItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataAddLayout, @NonNull TextView majorNameText,
      @NonNull TextView numText, @NonNull TextView schoolNameText) {
    this.rootView = rootView;
    this.dataAddLayout = dataAddLayout;
    this.majorNameText = majorNameText;
    this.numText = numText;
    this.schoolNameText = schoolNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolunteerDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolunteerDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false. When attachToParent is true, addView adds root afterwards, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.rv_item_volunteer_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolunteerDataItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      // There is no lookup here, so this step can never break out of the block. A root that is not
      // a LinearLayout throws ClassCastException before any child is looked up. The missing-view
      // message can therefore only name tv_major_name, tv_num or tv_school_name.
      LinearLayout dataAddLayout = (LinearLayout) rootView;

      id = R.id.tv_major_name;
      TextView majorNameText = rootView.findViewById(id);
      if (majorNameText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      // findViewById returns the first match in rootView's tree. If tv_num occurs more than once,
      // only that first match is bound.
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView schoolNameText = rootView.findViewById(id);
      if (schoolNameText == null) {
        break missingId;
      }

      // rootView is cast a second time and passed as the root, so both root arguments refer to one
      // view.
      return new VolunteerDataItemBinding((LinearLayout) rootView, dataAddLayout, majorNameText,
          numText, schoolNameText);
    }
    // id is assigned before the first break can happen, so it is always set by the time this line
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
