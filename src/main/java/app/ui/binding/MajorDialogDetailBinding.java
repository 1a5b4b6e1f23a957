/*
 * Binds a detail layout whose twelve child views show a major's code, name, group, subject,
 * minimum score, status and other texts, plus a follow row made of an image and a label. bind
 * looks the children up one by one in a fixed nested order and stops at the first absent view.
 * Only when all twelve are found does it build the immutable instance, so no field of a returned
 * binding is ever null. The two inflate overloads only inflate the layout and optionally attach it
 * before delegating to bind, so bind is the single place that validates the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class MajorDialogDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * followStateImage, followLayout and followStateText come from iv_follow_state, ll_follow and
     * tv_follow_state; field names differ from the IDs, so match them through bind rather than by
     * name.
     */
    @NonNull
    public final ImageView followStateImage;
    @NonNull
    public final LinearLayout followLayout;
    @NonNull
    public final TextView followStateText;
    @NonNull
    public final TextView jihuaText;
    @NonNull
    public final TextView majorCodeText;
    @NonNull
    public final TextView majorDetailText;
    @NonNull
    public final TextView majorGroupText;
    @NonNull
    public final TextView majorNameText;
    @NonNull
    public final TextView minScoreText;
    @NonNull
    public final TextView subjectNameText;
    @NonNull
    public final TextView xuefeiText;
    @NonNull
    public final TextView zsStatusText;

    /**
     * Parameters are positional and ten of them are TextViews, so swapping two TextView arguments
     * in bind's call still compiles but binds the wrong widget to a field. Keep this order and the
     * call in bind in step.
     */
    private MajorDialogDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView followStateImage, @NonNull LinearLayout followLayout, @NonNull TextView followStateText, @NonNull TextView jihuaText, @NonNull TextView majorCodeText, @NonNull TextView majorDetailText, @NonNull TextView majorGroupText, @NonNull TextView majorNameText, @NonNull TextView minScoreText, @NonNull TextView subjectNameText, @NonNull TextView xuefeiText, @NonNull TextView zsStatusText) {
        this.rootView = rootView;
        this.followStateImage = followStateImage;
        this.followLayout = followLayout;
        this.followStateText = followStateText;
        this.jihuaText = jihuaText;
        this.majorCodeText = majorCodeText;
        this.majorDetailText = majorDetailText;
        this.majorGroupText = majorGroupText;
        this.majorNameText = majorNameText;
        this.minScoreText = minScoreText;
        this.subjectNameText = subjectNameText;
        this.xuefeiText = xuefeiText;
        this.zsStatusText = zsStatusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MajorDialogDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the root then gets default layout params.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static MajorDialogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root rather than the parent;
        // passing the parent still lets the root's layout params resolve against it.
        View root = inflater.inflate(R.layout.rv_item_major_dialog_detail, parent, false);
        // attachToParent true with a null parent calls addView on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MajorDialogDetailBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when the chain stops it holds the ID that was
        // not found. Example: with the first eleven views present and tv_zs_status absent, the
        // throw reports tv_zs_status.
        int id = R.id.iv_follow_state;
        // findViewById searches the whole subtree under rootView, so a view nested deeper in the
        // layout is still found.
        ImageView ivFollowState = rootView.findViewById(R.id.iv_follow_state);
        if (ivFollowState != null) {
            id = R.id.ll_follow;
            LinearLayout llFollow = rootView.findViewById(R.id.ll_follow);
            if (llFollow != null) {
                id = R.id.tv_follow_state;
                TextView tvFollowState = rootView.findViewById(R.id.tv_follow_state);
                if (tvFollowState != null) {
                    id = R.id.tv_jihua;
                    TextView tvJihua = rootView.findViewById(R.id.tv_jihua);
                    if (tvJihua != null) {
                        id = R.id.tv_major_code;
                        TextView tvMajorCode = rootView.findViewById(R.id.tv_major_code);
                        if (tvMajorCode != null) {
                            id = R.id.tv_major_detail;
                            TextView tvMajorDetail = rootView.findViewById(R.id.tv_major_detail);
                            if (tvMajorDetail != null) {
                                id = R.id.tv_major_group;
                                TextView tvMajorGroup = rootView.findViewById(R.id.tv_major_group);
                                if (tvMajorGroup != null) {
                                    id = R.id.tv_major_name;
                                    TextView tvMajorName = rootView.findViewById(R.id.tv_major_name);
                                    if (tvMajorName != null) {
                                        id = R.id.tv_min_score;
                                        TextView tvMinScore = rootView.findViewById(R.id.tv_min_score);
                                        if (tvMinScore != null) {
                                            id = R.id.tv_subject_name;
                                            TextView tvSubjectName = rootView.findViewById(R.id.tv_subject_name);
                                            if (tvSubjectName != null) {
                                                id = R.id.tv_xuefei;
                                                TextView tvXuefei = rootView.findViewById(R.id.tv_xuefei);
                                                if (tvXuefei != null) {
                                                    id = R.id.tv_zs_status;
                                                    TextView tvZsStatus = rootView.findViewById(R.id.tv_zs_status);
                                                    if (tvZsStatus != null) {
                                                        // Only reached after all twelve lookups succeed; the
                                                        // cast requires the layout root to be a
                                                        // LinearLayout.
                                                        return new MajorDialogDetailBinding((LinearLayout) rootView, ivFollowState, llFollow, tvFollowState, tvJihua, tvMajorCode, tvMajorDetail, tvMajorGroup, tvMajorName, tvMinScore, tvSubjectName, tvXuefei, tvZsStatus);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
