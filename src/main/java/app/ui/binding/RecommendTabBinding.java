/*
 * Binds the fragment_recommend_tab tree: a RelativeLayout root with two FrameLayouts, a
 * SmartRefreshLayout, two ImageViews, a RecyclerView and a TextView. bind resolves the seven
 * children in a fixed order. The first one that findViewById cannot find stops the lookup and
 * becomes a NullPointerException naming its resource. Once built, the binding holds final
 * references, so it returns the same child views for the life of the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorbelor.hotwindgk.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RecommendTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout blurFrame;

  @NonNull
  public final FrameLayout blurFrameTwo;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ImageView unlockIcon;

  @NonNull
  public final ImageView blurIcon;

  @NonNull
  public final RecyclerView recommendSchoolsList;

  @NonNull
  public final TextView unlockText;

  /**
   * Private and called only from bind, which passes the arguments in the order the fields are
   * declared.
   */
  private RecommendTabBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout blurFrame,
      @NonNull FrameLayout blurFrameTwo, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ImageView unlockIcon, @NonNull ImageView blurIcon,
      @NonNull RecyclerView recommendSchoolsList, @NonNull TextView unlockText) {
    this.rootView = rootView;
    this.blurFrame = blurFrame;
    this.blurFrameTwo = blurFrameTwo;
    this.smartRefresh = smartRefresh;
    this.unlockIcon = unlockIcon;
    this.blurIcon = blurIcon;
    this.recommendSchoolsList = recommendSchoolsList;
    this.unlockText = unlockText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; addView below attaches the root when
    // attachToParent is true, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_recommend_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters; when several ids are absent,
      // only the first one, starting from fl_mohu, is reported.
      id = R.id.fl_mohu;
      FrameLayout blurFrame = rootView.findViewById(id);
      if (blurFrame == null) {
        break missingId;
      }

      id = R.id.fl_mohu2;
      FrameLayout blurFrameTwo = rootView.findViewById(id);
      if (blurFrameTwo == null) {
        break missingId;
      }

      id = R.id.fs_smart;
      // The generic findViewById takes its type from the variable, so a view with this id of
      // another class throws ClassCastException rather than breaking out.
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.ivJiesuo;
      ImageView unlockIcon = rootView.findViewById(id);
      if (unlockIcon == null) {
        break missingId;
      }

      id = R.id.iv_mohu;
      ImageView blurIcon = rootView.findViewById(id);
      if (blurIcon == null) {
        break missingId;
      }

      id = R.id.rv_recommend_schools;
      RecyclerView recommendSchoolsList = rootView.findViewById(id);
      if (recommendSchoolsList == null) {
        break missingId;
      }

      id = R.id.tv_jiesuo1;
      TextView unlockText = rootView.findViewById(id);
      if (unlockText == null) {
        break missingId;
      }

      return new RecommendTabBinding((RelativeLayout) rootView, blurFrame, blurFrameTwo,
          smartRefresh, unlockIcon, blurIcon, recommendSchoolsList, unlockText);
    }
    // The message carries the id's full resource name, for example the entry for tv_jiesuo1 when
    // only that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
