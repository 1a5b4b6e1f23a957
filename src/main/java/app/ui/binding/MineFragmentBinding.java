/*
 * Holds typed references to the eleven views of the fragment_mine layout, whose root is a
 * FrameLayout. inflate creates the tree and passes it to bind, which looks up each view by ID.
 * bind builds the instance only when all are found, so every public field is non-null. bind can
 * also take a tree inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorbelor.hotwindgk.R;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivBindPhone;

  /**
   * ivHead is declared as a ShapeableImageView, narrower than the other image views; if the view
   * under iv_head were a plain ImageView, the assignment from findViewById would throw
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivVipState;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llVipOpen;

  @NonNull
  public final RecyclerView rvMineItem;

  @NonNull
  public final TextView tvBindType;

  @NonNull
  public final TextView tvPersonalCenter;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipOpen;

  /**
   * Stores the views found by bind; being private, an instance can only come from bind or inflate.
   */
  private MineFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBindPhone,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivVipState,
      @NonNull LinearLayout llBindPhone, @NonNull LinearLayout llVipOpen,
      @NonNull RecyclerView rvMineItem, @NonNull TextView tvBindType,
      @NonNull TextView tvPersonalCenter, @NonNull TextView tvUid, @NonNull TextView tvUserName,
      @NonNull TextView tvVipOpen) {
    this.root = rootView;
    this.ivBindPhone = ivBindPhone;
    this.ivHead = ivHead;
    this.ivVipState = ivVipState;
    this.llBindPhone = llBindPhone;
    this.llVipOpen = llVipOpen;
    this.rvMineItem = rvMineItem;
    this.tvBindType = tvBindType;
    this.tvPersonalCenter = tvPersonalCenter;
    this.tvUid = tvUid;
    this.tvUserName = tvUserName;
    this.tvVipOpen = tvVipOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is given, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; attachment happens below only when requested,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a FrameLayout root holding all eleven IDs; the lookups run in field order and stop at
   * the first failure.
   */
  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Finds each required view in turn; the first missing one leaves the block and is reported by name.
    int id;
    missingId: {
      id = R.id.iv_bind_phone;
      ImageView ivBindPhone = rootView.findViewById(R.id.iv_bind_phone);
      if (ivBindPhone == null) {
        break missingId;
      }

      // If iv_bind_phone is found but iv_head is not, id holds R.id.iv_head at the break and the
      // remaining nine lookups never run.
      id = R.id.iv_head;
      ShapeableImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vip_state;
      ImageView ivVipState = rootView.findViewById(R.id.iv_vip_state);
      if (ivVipState == null) {
        break missingId;
      }

      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = rootView.findViewById(R.id.ll_bind_phone);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_vip_open;
      LinearLayout llVipOpen = rootView.findViewById(R.id.ll_vip_open);
      if (llVipOpen == null) {
        break missingId;
      }

      id = R.id.rv_mine_item;
      RecyclerView rvMineItem = rootView.findViewById(R.id.rv_mine_item);
      if (rvMineItem == null) {
        break missingId;
      }

      id = R.id.tv_bind_type;
      TextView tvBindType = rootView.findViewById(R.id.tv_bind_type);
      if (tvBindType == null) {
        break missingId;
      }

      id = R.id.tv_personal_center;
      TextView tvPersonalCenter = rootView.findViewById(R.id.tv_personal_center);
      if (tvPersonalCenter == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = rootView.findViewById(R.id.tv_uid);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_open;
      TextView tvVipOpen = rootView.findViewById(R.id.tv_vip_open);
      if (tvVipOpen == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned a view; casting the root to FrameLayout
      // throws if the layout's top view is another type.
      return new MineFragmentBinding((FrameLayout) rootView, ivBindPhone, ivHead, ivVipState,
          llBindPhone, llVipOpen, rvMineItem, tvBindType, tvPersonalCenter, tvUid, tvUserName,
          tvVipOpen);
    }
    // The exception carries the resource name of the first missing view, which is the value id
    // held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
