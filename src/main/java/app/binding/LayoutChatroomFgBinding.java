/*
 * Wraps the layout_chatroom_fg layout: a ConstraintLayout root holding one inner ConstraintLayout,
 * micAnimContainer. Both inflate overloads hand the root to bind. bind finds that child or throws
 * naming it, and b() returns the outer root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class LayoutChatroomFgBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout micAnimContainer;

  public LayoutChatroomFgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout micAnimContainer) {
    this.rootView = rootView;
    this.micAnimContainer = micAnimContainer;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static LayoutChatroomFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatroomFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params since attachToRoot is false. Attachment is done below
    // when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chatroom_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatroomFgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This is the only lookup, so if it fails, id is R.id.micAnimContainer when the exception
      // message is built.
      id = R.id.micAnimContainer;
      ConstraintLayout micAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (micAnimContainer == null) {
        break missingId;
      }

      // Both the outer root and micAnimContainer are ConstraintLayouts. The cast here applies only
      // to the root and throws ClassCastException if the root is another type.
      return new LayoutChatroomFgBinding((ConstraintLayout) rootView, micAnimContainer);
    }
    // Reached only through the break. getResourceName turns id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
