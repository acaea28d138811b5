/*
 * Wraps the layout_chatroom_local_anim_mic layout, whose only view is an AppCompatImageView root.
 * Unlike the other bindings, bind performs no child lookups: it checks the root for null, then
 * casts the root to AppCompatImageView. Both inflate overloads end in bind, and b() returns that
 * image view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.calnonia.main.R;

/**
 * The layout is a single AppCompatImageView, so rootView and imageView are the same object.
 */
public final class LayoutChatroomLocalAnimMicBinding implements s4.a {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  public LayoutChatroomLocalAnimMicBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static LayoutChatroomLocalAnimMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatroomLocalAnimMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params because attachToRoot is false. The explicit addView
    // below attaches only when the flag is true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chatroom_local_anim_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatroomLocalAnimMicBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView". Because
    // there is no child lookup, no resource name is produced.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatImageView throws ClassCastException at this cast.
    AppCompatImageView imageView = (AppCompatImageView) rootView;

    // The same reference is passed twice, so setting an image through either field changes the one
    // view.
    return new LayoutChatroomLocalAnimMicBinding((AppCompatImageView) rootView, imageView);
  }
}
