/*
 * Binds item_chatroom_chat_msg_text, a ConstraintLayout root holding a message text view and an
 * included user layout that gets its own nested binding. inflate builds the tree, then bind finds
 * chatMsgView and userContainer in turn and hands the container to
 * LayoutChatroomChatMsgUserBinding.bind for its children. A child missing at this level ends in a
 * NullPointerException that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ItemChatroomChatMsgTextBinding implements s4.a {

  public final ConstraintLayout rootView;

  public final AppCompatTextView chatMsgView;

  /**
   * Nested binding for the included user layout; its views are reached through this object rather
   * than through fields of this class.
   */
  public final LayoutChatroomChatMsgUserBinding userContainer;

  public ItemChatroomChatMsgTextBinding(ConstraintLayout rootView,
      AppCompatTextView chatMsgView, LayoutChatroomChatMsgUserBinding userContainer) {
    this.rootView = rootView;
    this.chatMsgView = chatMsgView;
    this.userContainer = userContainer;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ItemChatroomChatMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatroomChatMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root, not parent; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_chatroom_chat_msg_text, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatroomChatMsgTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.chatMsgView;
      AppCompatTextView chatMsgView = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgView == null) {
        break missingId;
      }

      id = R.id.userContainer;
      // Taken as a plain View, since it is only handed to LayoutChatroomChatMsgUserBinding.bind.
      View userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }
      // A failure inside the included layout surfaces from LayoutChatroomChatMsgUserBinding.bind, not from the
      // throw below.
      LayoutChatroomChatMsgUserBinding binding_userContainer = LayoutChatroomChatMsgUserBinding.bind(userContainer);

      // The cast requires the layout's root element to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new ItemChatroomChatMsgTextBinding((ConstraintLayout) rootView, chatMsgView,
          binding_userContainer);
    }
    // id here holds R.id.chatMsgView or R.id.userContainer, whichever was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
