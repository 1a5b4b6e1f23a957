/*
 * Binds the volunteer screen layout: a LinearLayout root holding one FrameLayout exposed as
 * contentFrame. bind checks for that frame and throws if it is absent. Both inflate overloads lead
 * into bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorbelor.hotwindgk.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class VolunteerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Looked up by the ID frame_content; the field name differs from the ID.
     */
    @NonNull
    public final FrameLayout contentFrame;

    private VolunteerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VolunteerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller must attach getRoot() itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static VolunteerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, which bind needs; the parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.activity_volunteer, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VolunteerBinding bind(@NonNull View rootView) {
        // A single required child means no id tracking is needed; the failure message names
        // frame_content directly.
        FrameLayout frameContent = rootView.findViewById(R.id.frame_content);
        if (frameContent != null) {
            // The cast requires the root to be a LinearLayout.
            return new VolunteerBinding((LinearLayout) rootView, frameContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.frame_content)));
    }
}
