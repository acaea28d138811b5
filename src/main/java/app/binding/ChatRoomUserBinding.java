/*
 * Binds item_chatroom_list_user, whose root view is itself the portrait image, so bind does no
 * child lookup and only checks and casts the view it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.calnonia.main.R;
import com.vallelia.common.view.CircleImageView;

/**
 * The layout is a single CircleImageView, so the root and portraitView are the same object.
 */
public final class ChatRoomUserBinding implements s4.a {
  @NonNull
  public final CircleImageView rootView;

  @NonNull
  public final CircleImageView portraitView;

  public ChatRoomUserBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView portraitView) {
    this.rootView = rootView;
    this.portraitView = portraitView;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ChatRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters; the root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chatroom_list_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomUserBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CircleImageView throws ClassCastException here; a null root was already
    // rejected above with the message rootView.
    CircleImageView portraitView = (CircleImageView) rootView;

    return new ChatRoomUserBinding((CircleImageView) rootView, portraitView);
  }
}
