/*
 * Binds the chat-room background layout and exposes an AppCompatImageView and an SVGA player view
 * under a ConstraintLayout root. inflate creates the view tree from the layout and hands it to
 * bind. bind checks the child ids in order, then either builds the binding or throws an exception
 * naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ChatroomBgBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgImageView;

  @NonNull
  public final SVGAImageView bgSvgaView;

  public ChatroomBgBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView bgImageView, @NonNull final SVGAImageView bgSvgaView) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.bgSvgaView = bgSvgaView;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ChatroomBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout parameters apply to the root
    // without attaching it. Attachment happens below, and only on request.
    View root = inflater.inflate(R.layout.layout_chatroom_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomBgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run bgImageView, bgPhView, bgSvgaView. When more than one is absent, the earliest
      // in this order is the one reported.
      id = R.id.bgImageView;
      AppCompatImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.bgPhView;
      AppCompatImageView bgPhView = ViewBindings.findChildViewById(rootView, id);
      if (bgPhView == null) {
        break missingId;
      }

      id = R.id.bgSvgaView;
      SVGAImageView bgSvgaView = ViewBindings.findChildViewById(rootView, id);
      if (bgSvgaView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ChatroomBgBinding((ConstraintLayout) rootView, bgImageView, bgSvgaView);
    }
    // The labeled block is left only by a break, so id still holds the id whose lookup returned
    // null. That id is rendered as its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
