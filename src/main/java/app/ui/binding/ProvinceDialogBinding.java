/*
 * Binds dialog_province_univer to typed references for its two buttons, two lists and remaining
 * views. Either inflate overload creates the layout and passes the root to bind. bind finds nine
 * required views in order and only then builds the instance; any missing view aborts with an
 * exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

/**
 * 省份/城市选择对话框视图绑定类
 * 
 * 说明：
 * - 对应布局 dialog_province_univer.xml
 */
public final class ProvinceDialogBinding implements ViewBinding {
  /**
   * Root given to bind and returned by getRoot; bind narrows it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnResetAll;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvDissmiss;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Only bind calls this, so each field holds a view found under the root.
   */
  private ProvinceDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnResetAll, @NonNull RecyclerView rvCity, @NonNull RecyclerView rvProvince,
      @NonNull TextView textView15, @NonNull TextView tvDissmiss, @NonNull View view7,
      @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnResetAll = btnResetAll;
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
    this.textView15 = textView15;
    this.tvDissmiss = tvDissmiss;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with no parent and no attaching; the root comes back
   * detached.
   */
  @NonNull
  public static ProvinceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvinceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the returned view is the dialog layout's root, not
    // parent. With a null parent, the root gets no generated layout params.
    View root = inflater.inflate(R.layout.dialog_province_univer, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvinceDialogBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its resource name.
    int id;
    // Lookups run in declaration order, so when several views are absent the earliest one is
    // reported: btnConfirm before btnResetAll, and so on.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnResetAll;
      Button btnResetAll = rootView.findViewById(id);
      if (btnResetAll == null) {
        break missingId;
      }

      id = R.id.rvCity;
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rvProvince;
      RecyclerView rvProvince = rootView.findViewById(id);
      if (rvProvince == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tvDissmiss;
      TextView tvDissmiss = rootView.findViewById(id);
      if (tvDissmiss == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ProvinceDialogBinding((ConstraintLayout) rootView, btnConfirm, btnResetAll,
          rvCity, rvProvince, textView15, tvDissmiss, view7, view8, view9);
    }
    // id still holds the value set just before the failed findViewById. For example, if rvProvince
    // is missing, the message names rvProvince's resource, not rvCity's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
