/*
 * Binds a small layout with a FrameLayout root and a single text view. The text view is exposed as
 * majorGroupText. Both inflate overloads lead into bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorbelor.hotwindgk.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MajorStrBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Filled from the view with ID tvZhuanyezu; the field name differs from the ID.
     */
    @NonNull
    public final TextView majorGroupText;

    private MajorStrBinding(@NonNull FrameLayout rootView, @NonNull TextView majorGroupText) {
        this.rootView = rootView;
        this.majorGroupText = majorGroupText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MajorStrBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; the caller attaches getRoot() itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static MajorStrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own root; parent only resolves layout params.
        View root = inflater.inflate(R.layout.item_major_str, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MajorStrBinding bind(@NonNull View rootView) {
        // With only one required child, no id tracking variable is needed; the failure message
        // names tvZhuanyezu directly.
        TextView tvZhuanyezu = rootView.findViewById(R.id.tvZhuanyezu);
        if (tvZhuanyezu != null) {
            // The cast requires the layout root to be a FrameLayout.
            return new MajorStrBinding((FrameLayout) rootView, tvZhuanyezu);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvZhuanyezu)));
    }
}
