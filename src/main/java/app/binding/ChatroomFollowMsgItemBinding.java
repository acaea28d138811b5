/*
 * Binds the chat-room follow message item layout to an object holding only its root and portrait
 * view. bind checks three ids in a fixed order inside a labelled block. The first lookup that
 * returns null leaves id naming that view and jumps to the shared throw, while full success
 * returns from inside the block. Both inflate overloads end in bind.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ChatroomFollowMsgItemBinding implements s4.a {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView portraitView;

  public ChatroomFollowMsgItemBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull androidx.constraintlayout.utils.widget.ImageFilterView portraitView) {
    this.rootView = rootView;
    this.portraitView = portraitView;
  }

  @Override
  @androidx.annotation.NonNull
  public final android.view.View b() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ChatroomFollowMsgItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChatroomFollowMsgItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. With attachToParent true, a null parent
    // makes addView throw NullPointerException.
    android.view.View root = inflater.inflate(R.layout.item_chatroom_chat_msg_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChatroomFollowMsgItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Looks up every required child; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.followImage;
            // followImage and nameView are fetched only as a presence check, and the binding keeps
            // neither, yet a layout lacking either one still fails bind.
            androidx.appcompat.widget.AppCompatImageView followImage = ViewBindings.findChildViewById(rootView, id);
            if (followImage == null) {
                break missingId;
            }

            id = R.id.nameView;
            androidx.appcompat.widget.AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.portraitView;
            androidx.constraintlayout.utils.widget.ImageFilterView portraitView = ViewBindings.findChildViewById(rootView, id);
            if (portraitView == null) {
                break missingId;
            }

            // This is reached only when all three lookups succeeded. The root must also be a
            // ConstraintLayout or the cast throws.
            return new ChatroomFollowMsgItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, portraitView);
        }
        // Example: if followImage and nameView exist but portraitView does not, id was last set to
        // R.id.portraitView before the break, so the message ends with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
