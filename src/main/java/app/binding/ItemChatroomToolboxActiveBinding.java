/*
 * Gives typed access to the item_chatroom_toolbox_active layout: a ConstraintLayout root with an
 * icon image and a title text. The inflate overloads build the tree from that layout and pass the
 * root to bind. bind checks the two children in order and throws on the first one that is missing.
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

public final class ItemChatroomToolboxActiveBinding implements s4.a {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * bind fills this field from R.id.titleView, so the id and field names differ.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the checked views; each binding keeps the same three views for its whole life.
   */
  public ItemChatroomToolboxActiveBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView title) {
    this.root = root;
    this.iconImage = iconImage;
    this.title = title;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static ItemChatroomToolboxActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatroomToolboxActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only to get matching layout params; the flag below decides whether
    // to attach.
    View root = inflater.inflate(R.layout.item_chatroom_toolbox_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatroomToolboxActiveBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first required child that is missing and reports its id.
    missingId: {
      // iconImage is looked up before the title, so when both are absent the error names
      // iconImage.
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; another type throws ClassCastException.
      return new ItemChatroomToolboxActiveBinding((ConstraintLayout) rootView, iconImage, title);
    }
    // Reached only after a failed lookup, with id still set to that child's id, so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
