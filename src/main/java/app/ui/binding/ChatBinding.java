/*
 * Binds the activity_chat layout: a FrameLayout root with an input ConstraintLayout, an EditText,
 * a send ImageView, a RecyclerView and a toolbar view. bind looks up the five children in a fixed
 * order and stops at the first one it cannot find, so the exception names the earliest missing ID
 * in that order. The toolbar view is passed on to LayoutTitlebarBinding.bind and kept as that
 * nested binding, not as a plain view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorbelor.hotwindgk.R;

public final class ChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final RecyclerView chatList;

  /**
   * Nested binding built from the view with ID toolbar inside this layout. Callers reach the title
   * bar's own views through it.
   */
  @NonNull
  public final LayoutTitlebarBinding toolbar;

  /**
   * The parameter order must match the lookups in bind. Three of the arguments are layouts or
   * views of distinct types, but reordering any of them here changes which field holds which view.
   */
  private ChatBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clInputLayout,
      @NonNull EditText editText, @NonNull ImageView ivSend, @NonNull RecyclerView rvChat,
      @NonNull LayoutTitlebarBinding toolbar) {
    this.root = rootView;
    this.inputLayout = clInputLayout;
    this.inputText = editText;
    this.sendIcon = ivSend;
    this.chatList = rvChat;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // With attachToParent true and a null parent, this call throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.clInputLayout;
      ConstraintLayout clInputLayout = rootView.findViewById(id);
      if (clInputLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = rootView.findViewById(id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because only the nested binding needs to know its concrete
      // type.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found. Anything LayoutTitlebarBinding.bind throws is
      // not caught here, so no ChatBinding is built in that case.
      LayoutTitlebarBinding binding_toolbar = LayoutTitlebarBinding.bind(toolbar);

      return new ChatBinding((FrameLayout) rootView, clInputLayout, editText, ivSend, rvChat,
          binding_toolbar);
    }
    // Reached only through a break, with id still holding the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
