/*
 * Binds the province batch-line fragment layout, exposing the province selector row, its text
 * label and the RecyclerView list. Inflation goes through bind, which looks up each child in a
 * fixed order and stops at the first one absent. A returned instance therefore always holds all
 * three views as non-null final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbelor.hotwindgk.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentBatchLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout provinceSelector;
    @NonNull
    public final RecyclerView batchLineList;
    @NonNull
    public final TextView provinceText;

    private FragmentBatchLineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout provinceSelector, @NonNull RecyclerView batchLineList, @NonNull TextView provinceText) {
        this.rootView = rootView;
        this.provinceSelector = provinceSelector;
        this.batchLineList = batchLineList;
        this.provinceText = provinceText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBatchLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the caller attaches getRoot() itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentBatchLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root, which bind needs; parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_batch_line, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBatchLineBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the thrown message names the first missing view.
        // For example, with province_selector and rv_batch_line present but province_text absent,
        // id ends as province_text.
        int id = R.id.province_selector;
        LinearLayout provinceSelector = rootView.findViewById(R.id.province_selector);
        if (provinceSelector != null) {
            id = R.id.rv_batch_line;
            RecyclerView rvBatchLine = rootView.findViewById(R.id.rv_batch_line);
            if (rvBatchLine != null) {
                id = R.id.province_text;
                TextView provinceText = rootView.findViewById(R.id.province_text);
                if (provinceText != null) {
                    // Reached only after all three lookups succeed; the cast needs a LinearLayout
                    // root.
                    return new FragmentBatchLineBinding((LinearLayout) rootView, provinceSelector, rvBatchLine, provinceText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
