/*
 * Binds the chat room password popup layout. Both inflate overloads build
 * R.layout.popup_chatroom_pwd_edit, and bind checks six child ids before returning a holder. The
 * holder keeps the root LinearLayoutCompat, the back image, the button text view and the
 * MultiCodeView. The btnContainer, titleLayout and titleView lookups only decide whether bind
 * succeeds, because the holder has no field for them. A missing id ends in a NullPointerException
 * naming it, and a root of another type ends in a ClassCastException.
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

import com.calnonia.login.view.code.MultiCodeView;
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class PopupChatroomPwdEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatTextView btnView;

  @NonNull
  public final MultiCodeView multiCodeView;

  /**
   * The arguments are positional; bind passes the root first and the three kept views in field
   * order.
   */
  public PopupChatroomPwdEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatTextView btnView,
      @NonNull MultiCodeView multiCodeView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.btnView = btnView;
    this.multiCodeView = multiCodeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatroomPwdEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent LayoutParams, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatroomPwdEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching is done by hand so bind always
    // receives the popup root.
    View root = inflater.inflate(R.layout.popup_chatroom_pwd_edit, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatroomPwdEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The lookups run in the order written, so with several views absent the earliest one here is
    // the one reported.
    missingId: {
      id = R.id.backImage;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      FrameLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnView;
      AppCompatTextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.multiCodeView;
      MultiCodeView multiCodeView = ViewBindings.findChildViewById(rootView, id);
      if (multiCodeView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, and the cast is reached only after all six lookups
      // succeed.
      return new PopupChatroomPwdEditBinding((LinearLayoutCompat) rootView, backImage, btnView,
          multiCodeView);
    }
    // The message uses the resolved resource name of the first missing id. An id unknown to the
    // Resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
