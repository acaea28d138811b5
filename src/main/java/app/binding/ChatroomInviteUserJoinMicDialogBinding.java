/*
 * Binds the invite-to-mic dialog layout to typed fields, exposing its ConstraintLayout root and
 * the online-user RecyclerView. inflate builds the view tree and passes it to bind, which checks
 * both required children and throws when either is missing.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ChatroomInviteUserJoinMicDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView onlineUserRecyclerView;

  public ChatroomInviteUserJoinMicDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView onlineUserRecyclerView) {
    this.rootView = rootView;
    this.onlineUserRecyclerView = onlineUserRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomInviteUserJoinMicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomInviteUserJoinMicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params; attachToParent then adds the
    // view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.chatroom_invite_user_join_mic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomInviteUserJoinMicDialogBinding bind(@NonNull View rootView) {
    int id;
    // body_tv is checked first, so if both children are missing the message names body_tv; it must
    // exist, but only online_user_rv is kept.
    missingId: {
      id = R.id.body_tv;
      TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.online_user_rv;
      RecyclerView onlineUserRv = ViewBindings.findChildViewById(rootView, id);
      if (onlineUserRv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, not the missing-view
      // error.
      return new ChatroomInviteUserJoinMicDialogBinding((ConstraintLayout) rootView,
          onlineUserRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
