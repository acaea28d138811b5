/*
 * Wraps the views of a gift chat message row. inflate builds the row from its layout and passes
 * the root to bind, which checks seven child ids in order and keeps four of them plus the root.
 * The userContainer child is not kept as a bare view; it is handed to
 * LayoutChatroomChatMsgUserBinding.bind, and callers reach its views through that nested binding.
 * b returns the root, and any missing id makes bind throw instead of returning.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class GiftMsgBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView giftImage;

  @NonNull
  public final AppCompatTextView giftNumView;

  @NonNull
  public final AppCompatTextView giftToNickView;

  @NonNull
  public final LayoutChatroomChatMsgUserBinding userContainer;

  public GiftMsgBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView giftImage,
      @NonNull AppCompatTextView giftNumView, @NonNull AppCompatTextView giftToNickView,
      @NonNull LayoutChatroomChatMsgUserBinding userContainer) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.giftNumView = giftNumView;
    this.giftToNickView = giftToNickView;
    this.userContainer = userContainer;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static GiftMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply LayoutParams;
    // attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chatroom_chat_msg_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftMsgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.giftImage;
      AppCompatImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.giftNumView;
      AppCompatTextView giftNumView = ViewBindings.findChildViewById(rootView, id);
      if (giftNumView == null) {
        break missingId;
      }

      // giftToContainer and giftToImage must exist for bind to succeed, though giftToNickView is
      // the only view of this group that is stored.
      id = R.id.giftToContainer;
      ConstraintLayout giftToContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftToContainer == null) {
        break missingId;
      }

      id = R.id.giftToImage;
      AppCompatImageView giftToImage = ViewBindings.findChildViewById(rootView, id);
      if (giftToImage == null) {
        break missingId;
      }

      id = R.id.giftToNickView;
      AppCompatTextView giftToNickView = ViewBindings.findChildViewById(rootView, id);
      if (giftToNickView == null) {
        break missingId;
      }

      id = R.id.userContainer;
      View userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }
      // The nested bind runs before xTagView is looked up, so any exception it throws leaves this
      // method first and xTagView is never checked.
      LayoutChatroomChatMsgUserBinding binding_userContainer = LayoutChatroomChatMsgUserBinding.bind(userContainer);

      id = R.id.xTagView;
      AppCompatTextView xTagView = ViewBindings.findChildViewById(rootView, id);
      if (xTagView == null) {
        break missingId;
      }

      // The root cast comes after every check; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new GiftMsgBinding((ConstraintLayout) rootView, giftImage, giftNumView, giftToNickView,
          binding_userContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
