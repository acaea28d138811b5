/*
 * Binds popup_chatroom_text_scroll, a LinearLayoutCompat root with a back image, a title and a
 * text view. inflate builds the tree and bind checks four ids in order, throwing a
 * NullPointerException that names the first one missing. titleLayout must be present but is not
 * stored, and b returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class PopupChatroomTextScrollBinding implements s4.a {

  public final LinearLayoutCompat rootView;

  public final AppCompatImageView backImage;

  public final AppCompatTextView textView;

  public final AppCompatTextView titleView;

  public PopupChatroomTextScrollBinding(LinearLayoutCompat rootView,
      AppCompatImageView backImage, AppCompatTextView textView, AppCompatTextView titleView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.textView = textView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static PopupChatroomTextScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatroomTextScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.popup_chatroom_text_scroll, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatroomTextScrollBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.backImage;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // titleLayout, a FrameLayout, is only checked; if it is absent, id stays R.id.titleLayout
      // and titleView is never looked up.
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

      // textView and titleView are both AppCompatTextView, so their order here alone decides which
      // field gets which view. The cast needs a LinearLayoutCompat root.
      return new PopupChatroomTextScrollBinding((LinearLayoutCompat) rootView, backImage, textView,
          titleView);
    }
    // Yields a name of the form package:id/entry, for example ending in id/textView when backImage
    // was found but textView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
