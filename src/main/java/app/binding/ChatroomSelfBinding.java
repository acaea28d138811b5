/*
 * Wraps R.layout.layout_chatroom_ctb_self, the self row with index, portrait, frame, name, level,
 * coin and not-on-list views, and exposes each of them as a final field. inflate creates the view
 * tree and hands its root to bind. bind requires nine child ids in a fixed order and then calls
 * the constructor, and b returns the ConstraintLayout root. Several fields are named differently
 * from their layout ids, so the mapping is fixed by the constructor call at the end of bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.PortraitFrameView;
import com.calnonia.main.view.UserLevelView;

public final class ChatroomSelfBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView coinText;

  @NonNull
  public final AppCompatTextView indexText;

  @NonNull
  public final UserLevelView levelView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView notOnListText;

  /** notOnListText under the name the self row's observer reads. */
  public final AppCompatTextView notOnListTv;

  @NonNull
  public final PortraitFrameView portraitFrameView;

  @NonNull
  public final ImageFilterView portraitView;

  public ChatroomSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView coinText, @NonNull AppCompatTextView indexText,
      @NonNull UserLevelView levelView, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView notOnListText, @NonNull PortraitFrameView portraitFrameView,
      @NonNull ImageFilterView portraitView) {
    this.rootView = rootView;
    this.coinText = coinText;
    this.indexText = indexText;
    this.levelView = levelView;
    this.nameText = nameText;
    this.notOnListText = notOnListText;
    // Both fields point at the same view, so text or visibility set through either one changes the
    // same widget. notOnListTv lacks the @NonNull mark, but bind never leaves it null.
    this.notOnListTv = notOnListText;
    this.portraitFrameView = portraitFrameView;
    this.portraitView = portraitView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ChatroomSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomSelfBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent;
    // parent may be null only while attachToParent is false.
    View root = inflater.inflate(R.layout.layout_chatroom_ctb_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomSelfBinding bind(@NonNull View rootView) {
    int id;
    // The first id that fails to resolve stays in id when control leaves this block, so the
    // exception names that view. contentLayout and endContainer are required here even though the
    // instance keeps neither of them.
    missingId: {
      id = R.id.coinTv;
      AppCompatTextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.endContainer;
      FrameLayout endContainer = ViewBindings.findChildViewById(rootView, id);
      if (endContainer == null) {
        break missingId;
      }

      id = R.id.indexTv;
      AppCompatTextView indexTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTv == null) {
        break missingId;
      }

      // The layout id lvView ends up in the levelView field, just as coinTv goes to coinText and
      // nameView goes to nameText.
      id = R.id.lvView;
      UserLevelView lvView = ViewBindings.findChildViewById(rootView, id);
      if (lvView == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.notOnListTv;
      AppCompatTextView notOnListTv = ViewBindings.findChildViewById(rootView, id);
      if (notOnListTv == null) {
        break missingId;
      }

      id = R.id.portraitFrameView;
      PortraitFrameView portraitFrameView = ViewBindings.findChildViewById(rootView, id);
      if (portraitFrameView == null) {
        break missingId;
      }

      id = R.id.portraitView;
      ImageFilterView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order: indexTv is the third
      // argument although it is the fourth lookup. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ChatroomSelfBinding((ConstraintLayout) rootView, coinTv, indexTv, lvView, nameView,
          notOnListTv, portraitFrameView, portraitView);
    }
    // Reached only after a break. For example, with every view present except portraitView, id
    // still holds R.id.portraitView and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
