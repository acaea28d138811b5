/*
 * Binds the popup_chatroom_msg_input layout. The inflate overloads create the tree, then bind
 * resolves six child IDs in order and keeps five of them plus the root as final fields.
 * contentContainer must be present but is not exposed. Any missing ID, or a root that is not a
 * ConstraintLayout, makes bind throw, so a returned binding has every field set.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.AppNavBarSpaceFixNavHide;

public final class ChatroomMsgInputPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppNavBarSpaceFixNavHide bottomLine;

  @NonNull
  public final AppCompatEditText contentView;

  @NonNull
  public final AppCompatImageView emojiImage;

  @NonNull
  public final RecyclerView emojiRecyclerView;

  @NonNull
  public final AppCompatImageView sendImage;

  /**
   * Takes the already-resolved views and keeps them unchanged. Building a binding directly skips
   * the presence checks that bind performs.
   */
  public ChatroomMsgInputPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppNavBarSpaceFixNavHide bottomLine, @NonNull AppCompatEditText contentView,
      @NonNull AppCompatImageView emojiImage, @NonNull RecyclerView emojiRecyclerView,
      @NonNull AppCompatImageView sendImage) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contentView = contentView;
    this.emojiImage = emojiImage;
    this.emojiRecyclerView = emojiRecyclerView;
    this.sendImage = sendImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomMsgInputPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the popup tree with no parent, so the root has no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomMsgInputPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_chatroom_msg_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomMsgInputPopupBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.bottomLine;
      AppNavBarSpaceFixNavHide bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      // contentContainer is looked up only to require it. Its reference goes out of scope once the
      // check passes.
      LinearLayoutCompat contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentView;
      AppCompatEditText contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.emojiImage;
      AppCompatImageView emojiImage = ViewBindings.findChildViewById(rootView, id);
      if (emojiImage == null) {
        break missingId;
      }

      id = R.id.emojiRecyclerView;
      RecyclerView emojiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emojiRecyclerView == null) {
        break missingId;
      }

      id = R.id.sendImage;
      AppCompatImageView sendImage = ViewBindings.findChildViewById(rootView, id);
      if (sendImage == null) {
        break missingId;
      }

      // The cast requires the popup's root to be a ConstraintLayout. Otherwise ClassCastException
      // is thrown even though every child was found.
      return new ChatroomMsgInputPopupBinding((ConstraintLayout) rootView, bottomLine, contentView,
          emojiImage, emojiRecyclerView, sendImage);
    }
    // id still holds the failing lookup's ID. For example, a layout without emojiRecyclerView
    // produces a message naming that resource, and sendImage is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
