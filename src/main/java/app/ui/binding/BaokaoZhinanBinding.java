/*
 * Wraps the inflated guide layout and gives callers typed references to its ViewPager2 and its
 * XTabLayout tab strip, so each view is looked up only once. Both inflate overloads lead into
 * bind. bind finds the two children, and they become final fields of one instance. If either child
 * is missing, bind throws instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.androidkun.xtablayout.XTabLayout;
import com.dorbelor.hotwindgk.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BaokaoZhinanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ViewPager2 guidePager;
    @NonNull
    public final XTabLayout tabLayout;

    private BaokaoZhinanBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 guidePager, @NonNull XTabLayout tabLayout) {
        this.rootView = rootView;
        this.guidePager = guidePager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BaokaoZhinanBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and does not attach, so the caller must
        // add getRoot() to a container itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static BaokaoZhinanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false makes inflate return the layout's own root rather than the
        // parent, which is what bind needs; a given parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_baokao_zhinan, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView is called on
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaokaoZhinanBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so the exception names the first view
        // that is absent: with vp2_zhinan found but xtab_layout missing, id is xtab_layout when
        // the throw runs.
        int id = R.id.vp2_zhinan;
        ViewPager2 vp2Zhinan = rootView.findViewById(R.id.vp2_zhinan);
        if (vp2Zhinan != null) {
            id = R.id.xtab_layout;
            XTabLayout xtabLayout = rootView.findViewById(R.id.xtab_layout);
            if (xtabLayout != null) {
                // The cast requires the layout root to be a LinearLayout; any other root type
                // throws ClassCastException.
                return new BaokaoZhinanBinding((LinearLayout) rootView, vp2Zhinan, xtabLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
