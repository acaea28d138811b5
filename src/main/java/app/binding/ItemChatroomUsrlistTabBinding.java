/*
 * Wraps the item_chatroom_usrlist_tab layout: a ConstraintLayout root with one AppCompatTextView
 * named tabView. Both inflate overloads pass the inflated root to bind. bind finds that child or
 * throws naming it, and b() returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ItemChatroomUsrlistTabBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tabView;

  public ItemChatroomUsrlistTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tabView) {
    this.rootView = rootView;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static ItemChatroomUsrlistTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatroomUsrlistTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params because attachToRoot is false. Attaching is done by hand
    // below when the flag is set, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_chatroom_usrlist_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatroomUsrlistTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This is the only required child. If it is absent, id stays R.id.tabView and the exception
      // names it.
      id = R.id.tabView;
      AppCompatTextView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException at this cast, even though tabView was
      // found.
      return new ItemChatroomUsrlistTabBinding((ConstraintLayout) rootView, tabView);
    }
    // Reached only when the lookup returned null. getResourceName turns id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
