/*
 * Gives typed references to the views of the dialog_major layout. Either inflate overload builds
 * the layout and passes its root to bind, which looks up eight required descendants by id and
 * throws with the resource name of the first one absent. The root must be a LinearLayout, and it
 * is cast only after every lookup succeeds. Because the constructor is private, each instance
 * comes from bind with all fields non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class MajorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMajorList;

  @NonNull
  public final RecyclerView rvZhuanye;

  @NonNull
  public final Switch switchFuc;

  @NonNull
  public final TextView tvFuchongtiaoji;

  @NonNull
  public final TextView tvSchoolCode;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvText;

  private MajorDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvMajorList, @NonNull RecyclerView rvZhuanye, @NonNull Switch switchFuc,
      @NonNull TextView tvFuchongtiaoji, @NonNull TextView tvSchoolCode,
      @NonNull TextView tvSchoolName, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvMajorList = rvMajorList;
    this.rvZhuanye = rvZhuanye;
    this.switchFuc = switchFuc;
    this.tvFuchongtiaoji = tvFuchongtiaoji;
    this.tvSchoolCode = tvSchoolCode;
    this.tvSchoolName = tvSchoolName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MajorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // layout root's own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MajorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout parameters. Attaching is
    // done by addView below, so the view handed to bind is the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_major, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MajorDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Suppose ivClose and rv_major_list are found but rvZhuanye is not. Then id still holds
    // R.id.rvZhuanye when the break leaves this block, the five later lookups are skipped, and
    // only that id is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_major_list;
      RecyclerView rvMajorList = rootView.findViewById(id);
      if (rvMajorList == null) {
        break missingId;
      }

      id = R.id.rvZhuanye;
      RecyclerView rvZhuanye = rootView.findViewById(id);
      if (rvZhuanye == null) {
        break missingId;
      }

      id = R.id.switchFuc;
      Switch switchFuc = rootView.findViewById(id);
      if (switchFuc == null) {
        break missingId;
      }

      id = R.id.tvFuchongtiaoji;
      TextView tvFuchongtiaoji = rootView.findViewById(id);
      if (tvFuchongtiaoji == null) {
        break missingId;
      }

      id = R.id.tv_school_code;
      TextView tvSchoolCode = rootView.findViewById(id);
      if (tvSchoolCode == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new MajorDialogBinding((LinearLayout) rootView, ivClose, rvMajorList, rvZhuanye,
          switchFuc, tvFuchongtiaoji, tvSchoolCode, tvSchoolName, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
