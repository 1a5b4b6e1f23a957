/*
 * Wraps the layout_home_menu2 layout so callers get its ConstraintLayout root and four
 * LinearLayout entries as final fields. inflate builds the tree, optionally adds it to a parent,
 * and delegates to bind. bind checks each LinearLayout by id before constructing the object. A
 * binding therefore either exists with every field set or is never created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class HomeMenu2Binding implements ViewBinding {
    /**
     * Exposed only through getRoot; the four menu fields hold descendants found inside this root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout homeMenu5;

    @NonNull
    public final LinearLayout homeMenu6;

    @NonNull
    public final LinearLayout homeMenu7;

    @NonNull
    public final LinearLayout homeMenu8;

    /**
     * Argument order must match the order bind passes the views in, since every parameter has the
     * same LinearLayout type and a swap would still compile.
     */
    private HomeMenu2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout homeMenu5,
            @NonNull LinearLayout homeMenu6, @NonNull LinearLayout homeMenu7,
            @NonNull LinearLayout homeMenu8) {
        this.rootView = rootView;
        this.homeMenu5 = homeMenu5;
        this.homeMenu6 = homeMenu6;
        this.homeMenu7 = homeMenu7;
        this.homeMenu8 = homeMenu8;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeMenu2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeMenu2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent but attachToRoot false gives the root parent-based layout params while
        // keeping the attach decision in the caller's flag.
        View root = inflater.inflate(R.layout.layout_home_menu2, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeMenu2Binding bind(@NonNull View rootView) {
        // Each lookup records its id; a missing view breaks out to the error below.
        int id;
        missingId: {
            // Lookups run from ll_home_menu5 to ll_home_menu8. If several are absent, only the
            // earliest in this sequence is reported.
            id = R.id.ll_home_menu5;
            LinearLayout homeMenu5 = rootView.findViewById(id);
            if (homeMenu5 == null) {
                break missingId;
            }

            id = R.id.ll_home_menu6;
            LinearLayout homeMenu6 = rootView.findViewById(id);
            if (homeMenu6 == null) {
                break missingId;
            }

            id = R.id.ll_home_menu7;
            LinearLayout homeMenu7 = rootView.findViewById(id);
            if (homeMenu7 == null) {
                break missingId;
            }

            id = R.id.ll_home_menu8;
            LinearLayout homeMenu8 = rootView.findViewById(id);
            if (homeMenu8 == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be the layout's ConstraintLayout root;
            // any other type throws ClassCastException.
            return new HomeMenu2Binding((ConstraintLayout) rootView, homeMenu5, homeMenu6,
                    homeMenu7, homeMenu8);
        }
        // id is the last value assigned before the break, that is, the lookup that returned null,
        // turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
