/*
 * Binds the fragment_vip layout: inflate creates the view tree under an optional parent and passes
 * its root to bind. bind resolves 38 child views by id, one after another, and builds the holder
 * of final typed references only when every one exists. The first absent id stops the sequence and
 * is reported by resource name in a NullPointerException. Callers reach each child through its
 * public field and the FrameLayout root through getRoot. This class only looks views up; it sets
 * no listeners, text, checked state or visibility.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class VipFragmentBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a FrameLayout. All 38 public fields are descendants
     * located under it.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * aliCheckBox is found under id checkBoxAli and wxCheckBox under checkBoxWx. The checked state
     * of the two boxes is not linked in this class.
     */
    @NonNull
    public final CheckBox aliCheckBox;

    @NonNull
    public final CheckBox wxCheckBox;

    /**
     * A ConstraintLayout child with id constraintLayout, distinct from the FrameLayout root
     * returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Group is a ConstraintLayout helper: setting its visibility also applies to the views it
     * references, so one call can show or hide a whole set.
     */
    @NonNull
    public final Group aliPayGroup;

    @NonNull
    public final Group wxPayGroup;

    /**
     * imageView1 comes from R.id.imageView, with no digit, while imageView2 through imageView9
     * match their ids by number.
     */
    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView imageView9;

    /**
     * Looked up under R.id.ivReadGou; the field name differs from the id, which matters when
     * searching the layout for it.
     */
    @NonNull
    public final ImageView readCheckIcon;

    /**
     * Only the RecyclerView itself is bound; no adapter or layout manager is attached by this
     * class.
     */
    @NonNull
    public final RecyclerView rightsList;

    /**
     * textView1 comes from R.id.textView. The bound text ids are textView, textView2, textView3,
     * textView5, textView7, textView9 and textView10.
     */
    @NonNull
    public final TextView textView1;

    /**
     * textView10 is declared and passed right after textView1, matching the order bind looks them
     * up. The fields are not sorted by number.
     */
    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView9;

    /**
     * countDownText and countDownText2 come from tvCountDown and tvCountDown2; both are required,
     * so the layout must contain each one.
     */
    @NonNull
    public final TextView countDownText;

    @NonNull
    public final TextView countDownText2;

    /**
     * originalPriceText and originalPriceText2 come from tvOriginalPr and tvOriginalPr2.
     */
    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView originalPriceText2;

    /**
     * sellPriceText comes from tvSellPrice and sellPriceBottomText from tvSellPriceBtm.
     */
    @NonNull
    public final TextView sellPriceText;

    @NonNull
    public final TextView sellPriceBottomText;

    /**
     * Looked up under R.id.tvYouxiaoqi.
     */
    @NonNull
    public final TextView validityText;

    /**
     * Looked up under R.id.tvZhijiang.
     */
    @NonNull
    public final TextView discountText;

    /**
     * baseView is bound from R.id.view and typed as plain View, so any widget class with that id
     * satisfies bind.
     */
    @NonNull
    public final View baseView;

    /**
     * The click views and the three background views are typed as plain View. Only the id has to
     * match, not a particular widget class.
     */
    @NonNull
    public final View aliPayClickView;

    @NonNull
    public final View background1View;

    @NonNull
    public final View background2View;

    @NonNull
    public final View background3View;

    @NonNull
    public final View payClickView;

    @NonNull
    public final View wxPayClickView;

    /**
     * Thirty-nine positional parameters: the root followed by the children in bind's lookup order.
     * Many share a type, for example fifteen TextViews and seven Views, so a reordering would
     * compile yet put views in the wrong fields.
     */
    private VipFragmentBinding(@NonNull FrameLayout rootView, @NonNull CheckBox aliCheckBox,
            @NonNull CheckBox wxCheckBox, @NonNull ConstraintLayout constraintLayout,
            @NonNull Group aliPayGroup, @NonNull Group wxPayGroup, @NonNull ImageView imageView1,
            @NonNull ImageView imageView2, @NonNull ImageView imageView3,
            @NonNull ImageView imageView4, @NonNull ImageView imageView5,
            @NonNull ImageView imageView6, @NonNull ImageView imageView7,
            @NonNull ImageView imageView8, @NonNull ImageView imageView9,
            @NonNull ImageView readCheckIcon, @NonNull RecyclerView rightsList,
            @NonNull TextView textView1, @NonNull TextView textView10, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView5, @NonNull TextView textView7,
            @NonNull TextView textView9, @NonNull TextView countDownText,
            @NonNull TextView countDownText2, @NonNull TextView originalPriceText,
            @NonNull TextView originalPriceText2, @NonNull TextView sellPriceText,
            @NonNull TextView sellPriceBottomText, @NonNull TextView validityText,
            @NonNull TextView discountText, @NonNull View baseView, @NonNull View aliPayClickView,
            @NonNull View background1View, @NonNull View background2View,
            @NonNull View background3View, @NonNull View payClickView,
            @NonNull View wxPayClickView) {
        this.rootView = rootView;
        this.aliCheckBox = aliCheckBox;
        this.wxCheckBox = wxCheckBox;
        this.constraintLayout = constraintLayout;
        this.aliPayGroup = aliPayGroup;
        this.wxPayGroup = wxPayGroup;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.readCheckIcon = readCheckIcon;
        this.rightsList = rightsList;
        this.textView1 = textView1;
        this.textView10 = textView10;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.textView7 = textView7;
        this.textView9 = textView9;
        this.countDownText = countDownText;
        this.countDownText2 = countDownText2;
        this.originalPriceText = originalPriceText;
        this.originalPriceText2 = originalPriceText2;
        this.sellPriceText = sellPriceText;
        this.sellPriceBottomText = sellPriceBottomText;
        this.validityText = validityText;
        this.discountText = discountText;
        this.baseView = baseView;
        this.aliPayClickView = aliPayClickView;
        this.background1View = background1View;
        this.background2View = background2View;
        this.background3View = background3View;
        this.payClickView = payClickView;
        this.wxPayClickView = wxPayClickView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the root layout params from the
        // parent; attaching happens only through the flag below.
        View root = inflater.inflate(R.layout.fragment_vip, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id; a missing view breaks out to the error below.
        int id;
        missingId: {
            // The check boxes are looked up first, so if they and later views are both absent, the
            // error names checkBoxAli or checkBoxWx.
            id = R.id.checkBoxAli;
            CheckBox aliCheckBox = rootView.findViewById(id);
            if (aliCheckBox == null) {
                break missingId;
            }

            id = R.id.checkBoxWx;
            CheckBox wxCheckBox = rootView.findViewById(id);
            if (wxCheckBox == null) {
                break missingId;
            }

            // findViewById also inspects the view it is called on, but the root here is a
            // FrameLayout. For this lookup to succeed, a view under the root has to carry the
            // constraintLayout id.
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.groupAliPay;
            Group aliPayGroup = rootView.findViewById(id);
            if (aliPayGroup == null) {
                break missingId;
            }

            id = R.id.groupWxPay;
            Group wxPayGroup = rootView.findViewById(id);
            if (wxPayGroup == null) {
                break missingId;
            }

            // This reads R.id.imageView into the imageView1 variable. Renaming the id without
            // changing this line makes every bind fail.
            id = R.id.imageView;
            ImageView imageView1 = rootView.findViewById(id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = rootView.findViewById(id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = rootView.findViewById(id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = rootView.findViewById(id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = rootView.findViewById(id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = rootView.findViewById(id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.imageView9;
            ImageView imageView9 = rootView.findViewById(id);
            if (imageView9 == null) {
                break missingId;
            }

            id = R.id.ivReadGou;
            ImageView readCheckIcon = rootView.findViewById(id);
            if (readCheckIcon == null) {
                break missingId;
            }

            id = R.id.rvRights;
            RecyclerView rightsList = rootView.findViewById(id);
            if (rightsList == null) {
                break missingId;
            }

            // The plain R.id.textView lookup feeds textView1. The next lookup is textView10, then
            // textView2, in the same order as the constructor arguments.
            id = R.id.textView;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = rootView.findViewById(id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = rootView.findViewById(id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = rootView.findViewById(id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.tvCountDown;
            TextView countDownText = rootView.findViewById(id);
            if (countDownText == null) {
                break missingId;
            }

            id = R.id.tvCountDown2;
            TextView countDownText2 = rootView.findViewById(id);
            if (countDownText2 == null) {
                break missingId;
            }

            id = R.id.tvOriginalPr;
            TextView originalPriceText = rootView.findViewById(id);
            if (originalPriceText == null) {
                break missingId;
            }

            id = R.id.tvOriginalPr2;
            TextView originalPriceText2 = rootView.findViewById(id);
            if (originalPriceText2 == null) {
                break missingId;
            }

            id = R.id.tvSellPrice;
            TextView sellPriceText = rootView.findViewById(id);
            if (sellPriceText == null) {
                break missingId;
            }

            id = R.id.tvSellPriceBtm;
            TextView sellPriceBottomText = rootView.findViewById(id);
            if (sellPriceBottomText == null) {
                break missingId;
            }

            // This lookup and the next, tvYouxiaoqi and tvZhijiang, fill validityText and
            // discountText.
            id = R.id.tvYouxiaoqi;
            TextView validityText = rootView.findViewById(id);
            if (validityText == null) {
                break missingId;
            }

            id = R.id.tvZhijiang;
            TextView discountText = rootView.findViewById(id);
            if (discountText == null) {
                break missingId;
            }

            // Looked up through R.id.view and kept as a generic View.
            id = R.id.view;
            View baseView = rootView.findViewById(id);
            if (baseView == null) {
                break missingId;
            }

            // The three click views, viewAliPayClick, viewPayClick and viewWxPayClick, are found
            // here, but this class attaches no click handling to them.
            id = R.id.viewAliPayClick;
            View aliPayClickView = rootView.findViewById(id);
            if (aliPayClickView == null) {
                break missingId;
            }

            // Three background views are required in sequence: viewBg1, viewBg2, viewBg3.
            id = R.id.viewBg1;
            View background1View = rootView.findViewById(id);
            if (background1View == null) {
                break missingId;
            }

            id = R.id.viewBg2;
            View background2View = rootView.findViewById(id);
            if (background2View == null) {
                break missingId;
            }

            id = R.id.viewBg3;
            View background3View = rootView.findViewById(id);
            if (background3View == null) {
                break missingId;
            }

            id = R.id.viewPayClick;
            View payClickView = rootView.findViewById(id);
            if (payClickView == null) {
                break missingId;
            }

            // The last lookup; reaching the return below means all 38 children were found.
            id = R.id.viewWxPayClick;
            View wxPayClickView = rootView.findViewById(id);
            if (wxPayClickView == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless bind was given the layout's FrameLayout
            // root. Arguments follow the constructor's positional order exactly.
            return new VipFragmentBinding((FrameLayout) rootView, aliCheckBox, wxCheckBox,
                    constraintLayout, aliPayGroup, wxPayGroup, imageView1, imageView2, imageView3,
                    imageView4, imageView5, imageView6, imageView7, imageView8, imageView9,
                    readCheckIcon, rightsList, textView1, textView10, textView2, textView3,
                    textView5, textView7, textView9, countDownText, countDownText2,
                    originalPriceText, originalPriceText2, sellPriceText, sellPriceBottomText,
                    validityText, discountText, baseView, aliPayClickView, background1View,
                    background2View, background3View, payClickView, wxPayClickView);
        }
        // id still holds the lookup that failed, so a missing viewWxPayClick, for example, reports
        // its own entry name rather than an earlier id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
