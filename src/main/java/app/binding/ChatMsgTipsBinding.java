/*
 * Gives typed access to the views of the chat tip item layout, so callers avoid repeated lookups.
 * Both inflate overloads create the layout and pass its root to bind. bind checks each required
 * child by id, in order. It stops at the first missing one and throws; otherwise it builds the
 * binding with final fields.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.UserLevelView;

public final class ChatMsgTipsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final UserLevelView levelView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * bind supplies the view found under the lvView id as levelView, so the field name and the
   * layout id differ here.
   */
  public ChatMsgTipsBinding(@NonNull FrameLayout rootView, @NonNull UserLevelView levelView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.levelView = levelView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMsgTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMsgTipsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, parent still supplies layout params, but the call returns the
    // inflated view itself rather than parent, and that view is the root bind needs.
    View root = inflater.inflate(R.layout.item_chatroom_chat_msg_tips, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMsgTipsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the first missing view in the
    // exception message.
    missingId: {
      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.lvView;
      UserLevelView lvView = ViewBindings.findChildViewById(rootView, id);
      if (lvView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ChatMsgTipsBinding((FrameLayout) rootView, lvView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
