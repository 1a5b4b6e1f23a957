/*
 * Binds a major list-row layout with two text views, one for the major name and one for a number.
 * They are exposed as majorNameText and majorNumText. bind checks for both in order and throws on
 * the first one absent. Both inflate overloads lead into bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbelor.hotwindgk.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class VolunteerMajorItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Filled from tv_major_name_item; majorNumText below comes from tv_major_num.
     */
    @NonNull
    public final TextView majorNameText;
    @NonNull
    public final TextView majorNumText;

    private VolunteerMajorItemBinding(@NonNull LinearLayout rootView, @NonNull TextView majorNameText, @NonNull TextView majorNumText) {
        this.rootView = rootView;
        this.majorNameText = majorNameText;
        this.majorNumText = majorNumText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VolunteerMajorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller must add getRoot() to a container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static VolunteerMajorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the row root; the parent only resolves layout
        // params.
        View root = inflater.inflate(R.layout.rv_item_volunteer_majoritem, parent, false);
        // attachToParent true with a null parent calls addView on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VolunteerMajorItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception names whichever view stopped the
        // chain. With tv_major_name_item present and tv_major_num absent, the message cites
        // tv_major_num.
        int id = R.id.tv_major_name_item;
        TextView tvMajorNameItem = rootView.findViewById(R.id.tv_major_name_item);
        if (tvMajorNameItem != null) {
            id = R.id.tv_major_num;
            TextView tvMajorNum = rootView.findViewById(R.id.tv_major_num);
            if (tvMajorNum != null) {
                // The cast requires a LinearLayout root; any other type throws ClassCastException.
                return new VolunteerMajorItemBinding((LinearLayout) rootView, tvMajorNameItem, tvMajorNum);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
