/*
 * Binds the chatroom password popup: a multi-digit code input plus cancel and confirm text views.
 * The inflate overloads build the popup's view tree and pass it to bind. bind checks that five
 * child IDs exist in a fixed order and throws, naming the first one absent. Only three of those
 * children are stored, next to the root. b returns the root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnonia.login.view.code.MultiCodeView;
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ChatroomPwdInputBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final MultiCodeView multiCodeView;

  @NonNull
  public final AppCompatTextView sureView;

  public ChatroomPwdInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelView, @NonNull MultiCodeView multiCodeView,
      @NonNull AppCompatTextView sureView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.multiCodeView = multiCodeView;
    this.sureView = sureView;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ChatroomPwdInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add to the parent is done by addView below rather than by the inflater, so with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.popup_chatroom_pwd_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomPwdInputBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break keeps id at the failed ID and skips the constructor call.
    missingId: {
      // bgView and titleView must exist for binding to succeed, but they are not passed to the
      // constructor, so callers cannot reach them through this binding.
      id = R.id.bgView;
      ImageFilterView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.cancelView;
      AppCompatTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.multiCodeView;
      MultiCodeView multiCodeView = ViewBindings.findChildViewById(rootView, id);
      if (multiCodeView == null) {
        break missingId;
      }

      id = R.id.sureView;
      AppCompatTextView sureView = ViewBindings.findChildViewById(rootView, id);
      if (sureView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ChatroomPwdInputBinding((ConstraintLayout) rootView, cancelView, multiCodeView,
          sureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
