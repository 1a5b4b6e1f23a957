/*
 * Binds the activity_major_detail layout, whose root is a LinearLayout, to 16 typed child views:
 * three FrameLayouts, two LinearLayouts, two RecyclerViews and nine TextViews. inflate creates the
 * tree under an optional parent and hands the root to bind. bind resolves every child in a fixed
 * sequence and builds the binding only when all of them are found. A single absent view aborts
 * with a NullPointerException carrying that view's resource name. Callers then use the public
 * final fields and never repeat the findViewById lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class MajorDetailBinding implements ViewBinding {
    /**
     * Held privately; getRoot returns it typed as LinearLayout, and every public field below is a
     * descendant found under it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three FrameLayout fields are only located here; nothing in this class adds children to
     * them.
     */
    @NonNull
    public final FrameLayout batchContainer;

    @NonNull
    public final FrameLayout provinceContainer;

    @NonNull
    public final FrameLayout sortTypeContainer;

    /**
     * commentContent and schoolsContent are LinearLayouts looked up with literal ids rather than
     * R.id constants; the class treats them like any other required view.
     */
    @NonNull
    public final LinearLayout commentContent;

    @NonNull
    public final LinearLayout schoolsContent;

    /**
     * Both RecyclerViews are returned as bare views. Nothing in this class sets an adapter or
     * layout manager on them, so that falls to the caller.
     */
    @NonNull
    public final RecyclerView majorCommentList;

    @NonNull
    public final RecyclerView majorSchoolsList;

    /**
     * The nine TextView fields are filled only by bind and are final, so a binding keeps the same
     * TextView objects for its lifetime.
     */
    @NonNull
    public final TextView avgMoneyText;

    @NonNull
    public final TextView baikeText;

    @NonNull
    public final TextView batchText;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView desMajorText;

    @NonNull
    public final TextView kaisKcText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView tradeText;

    @NonNull
    public final TextView zhiyeText;

    /**
     * Seventeen positional parameters: the root, then the children in the same order bind looks
     * them up. Several share a type, so a reordering would compile but put views in the wrong
     * fields.
     */
    private MajorDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout batchContainer,
            @NonNull FrameLayout provinceContainer, @NonNull FrameLayout sortTypeContainer,
            @NonNull LinearLayout commentContent, @NonNull LinearLayout schoolsContent,
            @NonNull RecyclerView majorCommentList, @NonNull RecyclerView majorSchoolsList,
            @NonNull TextView avgMoneyText, @NonNull TextView baikeText, @NonNull TextView batchText,
            @NonNull TextView cityText, @NonNull TextView desMajorText, @NonNull TextView kaisKcText,
            @NonNull TextView nameText, @NonNull TextView tradeText, @NonNull TextView zhiyeText) {
        this.rootView = rootView;
        this.batchContainer = batchContainer;
        this.provinceContainer = provinceContainer;
        this.sortTypeContainer = sortTypeContainer;
        this.commentContent = commentContent;
        this.schoolsContent = schoolsContent;
        this.majorCommentList = majorCommentList;
        this.majorSchoolsList = majorSchoolsList;
        this.avgMoneyText = avgMoneyText;
        this.baikeText = baikeText;
        this.batchText = batchText;
        this.cityText = cityText;
        this.desMajorText = desMajorText;
        this.kaisKcText = kaisKcText;
        this.nameText = nameText;
        this.tradeText = tradeText;
        this.zhiyeText = zhiyeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MajorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MajorDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the root gets parent-derived layout
        // params without being attached here.
        View root = inflater.inflate(R.layout.activity_major_detail, parent, false);
        // Requires parent to be non-null when the flag is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MajorDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id; a missing view breaks out to the error below.
        int id;
        missingId: {
            // This id and several below are literal integers, not R.id names; findViewById
            // compares ids exactly, so each literal has to equal the id the layout gives that
            // view.
            id = 2131230950;
            FrameLayout batchContainer = rootView.findViewById(id);
            if (batchContainer == null) {
                break missingId;
            }

            id = 2131230956;
            FrameLayout provinceContainer = rootView.findViewById(id);
            if (provinceContainer == null) {
                break missingId;
            }

            id = 2131230958;
            FrameLayout sortTypeContainer = rootView.findViewById(id);
            if (sortTypeContainer == null) {
                break missingId;
            }

            id = 2131231101;
            LinearLayout commentContent = rootView.findViewById(id);
            if (commentContent == null) {
                break missingId;
            }

            id = 2131231132;
            LinearLayout schoolsContent = rootView.findViewById(id);
            if (schoolsContent == null) {
                break missingId;
            }

            // Named constants and literal ids are interleaved. The lookup sequence, starting at
            // the batch container, decides which one is reported when several are absent.
            id = R.id.rv_major_comment;
            RecyclerView majorCommentList = rootView.findViewById(id);
            if (majorCommentList == null) {
                break missingId;
            }

            id = R.id.rv_major_schools;
            RecyclerView majorSchoolsList = rootView.findViewById(id);
            if (majorSchoolsList == null) {
                break missingId;
            }

            id = 2131231538;
            TextView avgMoneyText = rootView.findViewById(id);
            if (avgMoneyText == null) {
                break missingId;
            }

            id = 2131231539;
            TextView baikeText = rootView.findViewById(id);
            if (baikeText == null) {
                break missingId;
            }

            id = 2131231540;
            TextView batchText = rootView.findViewById(id);
            if (batchText == null) {
                break missingId;
            }

            id = 2131231553;
            TextView cityText = rootView.findViewById(id);
            if (cityText == null) {
                break missingId;
            }

            id = 2131231565;
            TextView desMajorText = rootView.findViewById(id);
            if (desMajorText == null) {
                break missingId;
            }

            id = 2131231579;
            TextView kaisKcText = rootView.findViewById(id);
            if (kaisKcText == null) {
                break missingId;
            }

            // nameText is one of the ids still taken from R.id, alongside the two RecyclerView
            // ids.
            id = R.id.tv_name;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131231658;
            TextView tradeText = rootView.findViewById(id);
            if (tradeText == null) {
                break missingId;
            }

            id = 2131231675;
            TextView zhiyeText = rootView.findViewById(id);
            if (zhiyeText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
            // Argument order mirrors the constructor's parameter list exactly.
            return new MajorDetailBinding((LinearLayout) rootView, batchContainer, provinceContainer,
                    sortTypeContainer, commentContent, schoolsContent, majorCommentList,
                    majorSchoolsList, avgMoneyText, baikeText, batchText, cityText, desMajorText,
                    kaisKcText, nameText, tradeText, zhiyeText);
        }
        // Whether the failing id came from a literal or an R.id constant, getResourceName converts
        // it to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
