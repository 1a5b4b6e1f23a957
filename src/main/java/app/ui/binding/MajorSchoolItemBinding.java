/*
 * Binds a school list-row layout: a shaped logo image plus seven text views for the school name,
 * nature type, subject, description, minimum score and rank, and the is211 and twoYiliu labels.
 * bind checks the eight children in a fixed order and throws on the first one missing. A returned
 * binding therefore has every field set and non-null. The inflate overloads only create the view
 * tree and then defer to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorbelor.hotwindgk.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MajorSchoolItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * ShapeableImageView comes from the Material library; its shape styling is set by the layout,
     * not here.
     */
    @NonNull
    public final ShapeableImageView logoImage;
    @NonNull
    public final TextView is211Text;
    @NonNull
    public final TextView minScoreRankText;
    @NonNull
    public final TextView natureTypeText;
    @NonNull
    public final TextView schoolNameText;
    @NonNull
    public final TextView subjectText;
    /**
     * descriptionText is bound from tv_text_des and subjectText from tv_subject; field and ID
     * names differ, so trace them through bind.
     */
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView twoYiliuText;

    /**
     * Seven consecutive TextView parameters mean a reordering mistake in bind's call compiles but
     * swaps texts on screen; keep the order matched.
     */
    private MajorSchoolItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView logoImage, @NonNull TextView is211Text, @NonNull TextView minScoreRankText, @NonNull TextView natureTypeText, @NonNull TextView schoolNameText, @NonNull TextView subjectText, @NonNull TextView descriptionText, @NonNull TextView twoYiliuText) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.is211Text = is211Text;
        this.minScoreRankText = minScoreRankText;
        this.natureTypeText = natureTypeText;
        this.schoolNameText = schoolNameText;
        this.subjectText = subjectText;
        this.descriptionText = descriptionText;
        this.twoYiliuText = twoYiliuText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MajorSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; the caller must attach getRoot().
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static MajorSchoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the row root, which bind needs; the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.rv_item_major_school, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MajorSchoolItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception names the first absent view. If
        // iv_logo and tv_is211 exist but tv_min_score_rank does not, the chain stops there and the
        // message cites tv_min_score_rank.
        int id = R.id.iv_logo;
        ShapeableImageView ivLogo = rootView.findViewById(R.id.iv_logo);
        if (ivLogo != null) {
            id = R.id.tv_is211;
            TextView tvIs211 = rootView.findViewById(R.id.tv_is211);
            if (tvIs211 != null) {
                id = R.id.tv_min_score_rank;
                TextView tvMinScoreRank = rootView.findViewById(R.id.tv_min_score_rank);
                if (tvMinScoreRank != null) {
                    id = R.id.tv_nature_type;
                    TextView tvNatureType = rootView.findViewById(R.id.tv_nature_type);
                    if (tvNatureType != null) {
                        id = R.id.tv_school_name;
                        TextView tvSchoolName = rootView.findViewById(R.id.tv_school_name);
                        if (tvSchoolName != null) {
                            id = R.id.tv_subject;
                            TextView tvSubject = rootView.findViewById(R.id.tv_subject);
                            if (tvSubject != null) {
                                id = R.id.tv_text_des;
                                TextView tvTextDes = rootView.findViewById(R.id.tv_text_des);
                                if (tvTextDes != null) {
                                    id = R.id.tv_two_yiliu;
                                    TextView tvTwoYiliu = rootView.findViewById(R.id.tv_two_yiliu);
                                    if (tvTwoYiliu != null) {
                                        // Reached only when all eight views exist; the root must
                                        // be a LinearLayout or the cast throws.
                                        return new MajorSchoolItemBinding((LinearLayout) rootView, ivLogo, tvIs211, tvMinScoreRank, tvNatureType, tvSchoolName, tvSubject, tvTextDes, tvTwoYiliu);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
