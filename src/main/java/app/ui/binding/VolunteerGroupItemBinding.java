/*
 * Binds a group list-row layout: a school name, a number, a description and a nested RecyclerView
 * of majors. The root LinearLayout is exposed both through getRoot() and as groupAddLayout. bind
 * casts the root first, then looks up the four children in order and throws on the first missing
 * one. Only a fully resolved layout yields an instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class VolunteerGroupItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Refers to the same object as rootView, so a listener, visibility change or padding set
     * through either one affects the whole row.
     */
    @NonNull
    public final LinearLayout groupAddLayout;
    /**
     * majorsList is bound from rv_majors, descriptionText from tv_des and numberText from tv_num;
     * field names differ from the IDs.
     */
    @NonNull
    public final RecyclerView majorsList;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView schoolNameText;

    private VolunteerGroupItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupAddLayout, @NonNull RecyclerView majorsList, @NonNull TextView descriptionText, @NonNull TextView numberText, @NonNull TextView schoolNameText) {
        this.rootView = rootView;
        this.groupAddLayout = groupAddLayout;
        this.majorsList = majorsList;
        this.descriptionText = descriptionText;
        this.numberText = numberText;
        this.schoolNameText = schoolNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VolunteerGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; the caller must attach getRoot().
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static VolunteerGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the row's own root; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.rv_item_volunteer_group, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VolunteerGroupItemBinding bind(@NonNull View rootView) {
        // The root view itself is the group-add layout.
        LinearLayout groupAddLayout = (LinearLayout) rootView;
        // Because the root cast happens before any lookup, a root that is not a LinearLayout
        // throws ClassCastException before any missing-view check runs.
        int id = R.id.rv_majors;
        // id tracks the lookup in progress: if rv_majors and tv_des are found but tv_num is not,
        // the message names tv_num.
        RecyclerView rvMajors = rootView.findViewById(R.id.rv_majors);
        if (rvMajors != null) {
            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(R.id.tv_des);
            if (tvDes != null) {
                id = R.id.tv_num;
                TextView tvNum = rootView.findViewById(R.id.tv_num);
                if (tvNum != null) {
                    id = R.id.tv_school_name;
                    TextView tvSchoolName = rootView.findViewById(R.id.tv_school_name);
                    if (tvSchoolName != null) {
                        // Reached only after all four lookups succeed; the root is passed twice,
                        // once as the root and once as groupAddLayout.
                        return new VolunteerGroupItemBinding((LinearLayout) rootView, groupAddLayout, rvMajors, tvDes, tvNum, tvSchoolName);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
