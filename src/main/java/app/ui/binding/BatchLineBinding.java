/*
 * Holds the inflated batch-line screen layout. No child view is exposed, so the binding carries
 * only its root, typed as a LinearLayout. Both inflate overloads lead into bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorbelor.hotwindgk.R;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BatchLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private BatchLineBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BatchLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static BatchLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself; the parent, if given, only resolves
        // layout params.
        View root = inflater.inflate(R.layout.activity_batch_line, parent, false);
        // A true attachToParent with a null parent calls addView on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BatchLineBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException naming rootView, before the cast is
        // reached.
        Objects.requireNonNull(rootView, "rootView");
        // The cast requires the root to be a LinearLayout.
        return new BatchLineBinding((LinearLayout) rootView);
    }
}
