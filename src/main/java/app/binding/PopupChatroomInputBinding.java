/*
 * Binds the popup_chatroom_input layout to typed fields under a LinearLayoutCompat root: a back
 * image, a title, an edit text with a length text, and a button text. bind verifies eight children
 * in a fixed order, keeps five, and throws naming the first missing id. Both inflate overloads
 * route through bind.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class PopupChatroomInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatTextView btnView;

  @NonNull
  public final AppCompatTextView contentLengthView;

  @NonNull
  public final AppCompatEditText contentView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Parameter order matches field order; btnView, contentLengthView and titleView share the
   * AppCompatTextView type, so swapping any two of them still compiles.
   */
  public PopupChatroomInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatTextView btnView,
      @NonNull AppCompatTextView contentLengthView, @NonNull AppCompatEditText contentView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.btnView = btnView;
    this.contentLengthView = contentLengthView;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatroomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatroomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.popup_chatroom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatroomInputBinding bind(@NonNull View rootView) {
    int id;
    // Checks run backImage, btnContainer, btnView, contentContainer, contentLengthView,
    // contentView, titleLayout, titleView. With btnView and titleView both absent, id holds
    // btnView at the break and the message names it.
    missingId: {
      id = R.id.backImage;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // btnContainer, contentContainer and titleLayout are required here but not kept, so removing
      // any of them from the layout makes bind throw.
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

      id = R.id.contentContainer;
      LinearLayoutCompat contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentLengthView;
      AppCompatTextView contentLengthView = ViewBindings.findChildViewById(rootView, id);
      if (contentLengthView == null) {
        break missingId;
      }

      id = R.id.contentView;
      // The view under contentView must be an AppCompatEditText or the cast throws.
      AppCompatEditText contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // titleLayout must be a FrameLayout, like btnContainer above, or the typed assignment throws
      // ClassCastException.
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root.
      return new PopupChatroomInputBinding((LinearLayoutCompat) rootView, backImage, btnView,
          contentLengthView, contentView, titleView);
    }
    // Only reached by a break; getResourceName turns the failed id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
