/*
 * Binds layout_new_message_tip, whose RelativeLayout root holds a content layout, three text views
 * and a round user cover image. inflate creates the tree, and bind looks up five ids in order and
 * stores each view it finds. The first id not found ends in a NullPointerException carrying its
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.CircleImageView;

public final class LayoutNewMessageTipBinding implements s4.a {

  public final RelativeLayout rootView;

  public final LinearLayout idContentLayout;

  /**
   * Holds the view whose id is idContentTv; the field name does not match the id.
   */
  public final TextView showMoneyTv;

  /**
   * Holds the view whose id is idNickTv.
   */
  public final TextView userNicknameTv;

  public final TextView idReplyTv;

  public final CircleImageView idUserCover;

  public LayoutNewMessageTipBinding(RelativeLayout rootView, LinearLayout idContentLayout,
      TextView showMoneyTv, TextView userNicknameTv, TextView idReplyTv,
      CircleImageView idUserCover) {
    this.rootView = rootView;
    this.idContentLayout = idContentLayout;
    this.showMoneyTv = showMoneyTv;
    this.userNicknameTv = userNicknameTv;
    this.idReplyTv = idReplyTv;
    this.idUserCover = idUserCover;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static LayoutNewMessageTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewMessageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root rather than parent; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_new_message_tip, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewMessageTipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.idContentLayout;
      LinearLayout idContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (idContentLayout == null) {
        break missingId;
      }

      id = R.id.idContentTv;
      // The idContentTv lookup fills showMoneyTv, so renaming either the id or the field means
      // updating this pairing by hand.
      TextView showMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (showMoneyTv == null) {
        break missingId;
      }

      id = R.id.idNickTv;
      TextView userNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNicknameTv == null) {
        break missingId;
      }

      id = R.id.idReplyTv;
      TextView idReplyTv = ViewBindings.findChildViewById(rootView, id);
      if (idReplyTv == null) {
        break missingId;
      }

      id = R.id.idUserCover;
      // CircleImageView is the declared type, so a view of another class under this id throws
      // ClassCastException here.
      CircleImageView idUserCover = ViewBindings.findChildViewById(rootView, id);
      if (idUserCover == null) {
        break missingId;
      }

      // The three TextView arguments share a type, so their order alone maps idContentTv, idNickTv
      // and idReplyTv to showMoneyTv, userNicknameTv and idReplyTv. The cast needs a
      // RelativeLayout root.
      return new LayoutNewMessageTipBinding((RelativeLayout) rootView, idContentLayout, showMoneyTv,
          userNicknameTv, idReplyTv, idUserCover);
    }
    // id is the last one assigned before the break, for example R.id.idReplyTv when the first
    // three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
