/*
 * Binds the chat room's top popup layout, popup_chatroom_top, into fields for its exit, minimize
 * and report image views. inflate creates the tree and passes its root to bind, which looks the
 * ids up in order. bind either constructs the holder or throws for the first id it cannot find,
 * and b() returns the root ConstraintLayout.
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
import com.vallelia.common.view.AppStatusBarView;

public final class ChatroomTopPopup2 implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView exitView;

  @NonNull
  public final AppCompatImageView minView;

  @NonNull
  public final AppCompatImageView reportView;

  public ChatroomTopPopup2(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView exitView,
      @NonNull AppCompatImageView minView, @NonNull AppCompatImageView reportView) {
    this.rootView = rootView;
    this.exitView = exitView;
    this.minView = minView;
    this.reportView = reportView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ChatroomTopPopup2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomTopPopup2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params. Attaching is done manually
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_chatroom_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomTopPopup2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exitView;
      AppCompatImageView exitView = ViewBindings.findChildViewById(rootView, id);
      if (exitView == null) {
        break missingId;
      }

      id = R.id.minView;
      AppCompatImageView minView = ViewBindings.findChildViewById(rootView, id);
      if (minView == null) {
        break missingId;
      }

      id = R.id.reportView;
      AppCompatImageView reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      // The status bar view must exist for bind to succeed, and it is checked last, after the
      // three image views.
      id = R.id.statusBarView;
      AppStatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ChatroomTopPopup2((ConstraintLayout) rootView, exitView, minView, reportView);
    }
    // The message uses the resource name of the id held when the block was left, for example the
    // full name of statusBarView when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
