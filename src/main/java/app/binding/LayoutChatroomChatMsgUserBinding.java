/*
 * Gives typed access to the layout_chatroom_chat_msg_user layout: a ConstraintLayout root with a
 * level view, a name text, a portrait image and a title plaque view. The inflate overloads build
 * the tree from that layout and hand its root to bind. bind looks up five children in a fixed
 * order, and all of them must be present. It keeps four of them in the fields, or throws naming
 * the first one it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.TitlePlaqueView;
import com.calnonia.main.view.UserLevelView;

public final class LayoutChatroomChatMsgUserBinding implements s4.a {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A UserLevelView, found under R.id.lvView.
   */
  @NonNull
  public final UserLevelView levelView;

  @NonNull
  public final AppCompatTextView nameView;

  /**
   * An ImageFilterView from the ConstraintLayout library, found under R.id.portraitView.
   */
  @NonNull
  public final ImageFilterView portraitView;

  /**
   * A TitlePlaqueView, found under R.id.titleView.
   */
  @NonNull
  public final TitlePlaqueView title;

  /**
   * Parameters follow the order bind finds the views in, so both places must be changed together
   * when a child is added.
   */
  public LayoutChatroomChatMsgUserBinding(@NonNull ConstraintLayout root,
      @NonNull UserLevelView levelView,
      @NonNull AppCompatTextView nameView, @NonNull ImageFilterView portraitView,
      @NonNull TitlePlaqueView title) {
    this.root = root;
    this.levelView = levelView;
    this.nameView = nameView;
    this.portraitView = portraitView;
    this.title = title;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static LayoutChatroomChatMsgUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatroomChatMsgUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated layout root, not the parent, comes back and goes
    // to bind.
    View root = inflater.inflate(R.layout.layout_chatroom_chat_msg_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatroomChatMsgUserBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first required child that is missing and reports its id.
    missingId: {
      // labelContainer is looked up first, so if it is missing the error names it even when later
      // children are also absent.
      id = R.id.labelContainer;
      LinearLayoutCompat labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      // Field names differ from ids: lvView becomes levelView and titleView becomes title.
      id = R.id.lvView;
      UserLevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.portraitView;
      ImageFilterView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitlePlaqueView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or a ClassCastException is thrown.
      return new LayoutChatroomChatMsgUserBinding((ConstraintLayout) rootView,
          levelView, nameView, portraitView, title);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
