/*
 * Binds the layout_chatroom_msg layout, a FrameLayout root holding the ChatroomMicApplyView, the
 * newMsgContainer and a FadingTopRecyclerView. bind requires five children, keeps three of them,
 * and throws naming the first missing id. Both inflate overloads hand the fresh root to bind.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.calnonia.chr.ui.room.stream.fgm.view.msg.dec.FadingTopRecyclerView;
import com.calnonia.chr.ui.room.stream.fgm.view.msg.widget.ChatroomMicApplyView;
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class LayoutChatroomMsgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ChatroomMicApplyView micApplyView;

  @NonNull
  public final LinearLayoutCompat newMsgContainer;

  @NonNull
  public final FadingTopRecyclerView recyclerView;

  /**
   * Parameters follow the field order, and bind passes its views in the same order.
   */
  public LayoutChatroomMsgBinding(@NonNull FrameLayout rootView,
      @NonNull ChatroomMicApplyView micApplyView,
      @NonNull LinearLayoutCompat newMsgContainer,
      @NonNull FadingTopRecyclerView recyclerView) {
    this.rootView = rootView;
    this.micApplyView = micApplyView;
    this.newMsgContainer = newMsgContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatroomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatroomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent provide layout params; a call with attachToParent true and
    // a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_chatroom_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatroomMsgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go micApplyView, moreView, newMsgContainer, newMsgView, recyclerView. If moreView
    // and newMsgView were both missing, the message would name moreView.
    missingId: {
      id = R.id.micApplyView;
      ChatroomMicApplyView micApplyView = ViewBindings.findChildViewById(rootView, id);
      if (micApplyView == null) {
        break missingId;
      }

      // moreView and newMsgView must exist for bind to succeed, but they are not stored in the
      // binding.
      id = R.id.moreView;
      AppCompatImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.newMsgContainer;
      LinearLayoutCompat newMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (newMsgContainer == null) {
        break missingId;
      }

      id = R.id.newMsgView;
      AppCompatTextView newMsgView = ViewBindings.findChildViewById(rootView, id);
      if (newMsgView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The view under recyclerView must be a FadingTopRecyclerView; a plain RecyclerView there
      // throws ClassCastException on this assignment.
      FadingTopRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root other than a FrameLayout throws ClassCastException here.
      return new LayoutChatroomMsgBinding((FrameLayout) rootView, micApplyView, newMsgContainer,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
