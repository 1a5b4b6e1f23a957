/*
 * Gives typed, non-null access to the dialog_common layout: a FrameLayout root and four TextViews.
 * Either inflate overload creates the view tree and passes its root to bind. bind looks up each
 * child by id in a fixed order, then either builds the binding or throws a NullPointerException
 * naming the first id it could not find. bind can also be called directly on a tree that was
 * inflated elsewhere.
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

public final class CommonDialogBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns it with its concrete FrameLayout
     * type rather than plain View.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView leftButton;

    @NonNull
    public final TextView rightButton;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private CommonDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView leftButton,
            @NonNull TextView rightButton, @NonNull TextView contentText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive the root's layout params
        // from the parent without attaching it; attaching is left to the next step.
        View root = inflater.inflate(R.layout.dialog_common, parent, false);
        // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id; a missing view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.tv_left_btn;
            TextView leftButton = rootView.findViewById(id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.tv_right_btn;
            TextView rightButton = rootView.findViewById(id);
            if (rightButton == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the view handed to bind is the FrameLayout
            // at the top of this layout.
            return new CommonDialogBinding((FrameLayout) rootView, leftButton, rightButton,
                    contentText, titleText);
        }
        // Reached only through a break, while id still holds the failed lookup, so a missing title
        // reports the tv_title entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
