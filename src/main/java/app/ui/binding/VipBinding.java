/*
 * Holds the inflated VIP screen layout. No child view is exposed, so only the ConstraintLayout
 * root is kept. Both inflate overloads lead into bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorbelor.hotwindgk.R;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class VipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private VipBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller must add getRoot() to a container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static VipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns this layout's root; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        // attachToParent true with a null parent calls addView on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipBinding bind(@NonNull View rootView) {
        // A null root throws a NullPointerException naming rootView before the cast.
        Objects.requireNonNull(rootView, "rootView");
        // The cast requires the root to be a ConstraintLayout.
        return new VipBinding((ConstraintLayout) rootView);
    }
}
