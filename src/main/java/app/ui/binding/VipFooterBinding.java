/*
 * Holds the inflated VIP footer layout. No child view is exposed, so the binding carries only its
 * FrameLayout root. Both inflate overloads lead into bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorbelor.hotwindgk.R;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class VipFooterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private VipFooterBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VipFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; the caller attaches getRoot().
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static VipFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the footer's own root; parent only resolves layout params.
        View root = inflater.inflate(R.layout.footer_vip_8quanyi, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipFooterBinding bind(@NonNull View rootView) {
        // A null root fails here with a message naming rootView, before the cast runs.
        Objects.requireNonNull(rootView, "rootView");
        // The cast requires the root to be a FrameLayout.
        return new VipFooterBinding((FrameLayout) rootView);
    }
}
