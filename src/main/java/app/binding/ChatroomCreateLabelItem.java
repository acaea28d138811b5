/*
 * Wraps a layout whose root view is itself the label text view, so the binding holds that single
 * view under two names. The inflate overloads build the view and hand it to bind, which checks for
 * null and casts; nothing is looked up by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.calnonia.main.R;

/**
 * 创建聊天室标签布局
 */
public final class ChatroomCreateLabelItem implements s4.a {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView label;

  public ChatroomCreateLabelItem(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ChatroomCreateLabelItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomCreateLabelItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chatroom_create_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomCreateLabelItem bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the label, so a layout whose root is not an AppCompatTextView makes this cast
    // throw ClassCastException. When it succeeds, rootView and label are the same object.
    AppCompatTextView label = (AppCompatTextView) rootView;

    return new ChatroomCreateLabelItem((AppCompatTextView) rootView, label);
  }
}
