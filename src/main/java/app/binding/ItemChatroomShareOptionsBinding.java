/*
 * Gives typed access to the item_chatroom_share_options layout: a ConstraintLayout root with an
 * icon image and a title text. The inflate overloads build the tree from that layout and pass its
 * root to bind. bind checks the icon first and then the title, and throws naming the first one it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ItemChatroomShareOptionsBinding implements s4.a {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Stores the views bind found; a caller that builds a binding directly must supply non-null
   * views.
   */
  public ItemChatroomShareOptionsBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleView) {
    this.root = root;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static ItemChatroomShareOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatroomShareOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the returned view is the layout's own root and
    // not the parent; that is what bind needs.
    View root = inflater.inflate(R.layout.item_chatroom_share_options, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind, so bind sees the same tree whether or
      // not the view was added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatroomShareOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first required child that is missing and reports its id.
    missingId: {
      // The icon is checked before the title, so if both are absent the error names iconView.
      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemChatroomShareOptionsBinding((ConstraintLayout) rootView, iconView, titleView);
    }
    // id is left at the lookup that failed, so its resource name shows which required child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
