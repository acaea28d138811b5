/*
 * Wraps one contact list row: a title, the last message, a time, an image layer layout, an
 * official badge, and an unread-count card with its text. inflate builds the row from its layout,
 * and bind resolves seven children by ID in declaration order. The constructor then stores them
 * beside the root FrameLayout. A missing child aborts binding with a NullPointerException carrying
 * that child's resource name, so bind never returns a partly filled instance. b returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.LayerImageViewLayout;
import com.vallelia.common.view.RoundCornerConstraintLayout;

public final class ContactItemBinding implements s4.a {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView contactTitleTv;

  @NonNull
  public final LayerImageViewLayout idLayerImageViewLayout;

  @NonNull
  public final TextView lastMsgTv;

  @NonNull
  public final ImageView officialIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RoundCornerConstraintLayout unreadMsgCountCard;

  @NonNull
  public final TextView unreadMsgCountTv;

  /**
   * Field and parameter order follows the order of the lookups in bind; the constructor itself
   * accepts whatever views it is given.
   */
  public ContactItemBinding(@NonNull FrameLayout rootView, @NonNull TextView contactTitleTv,
      @NonNull LayerImageViewLayout idLayerImageViewLayout, @NonNull TextView lastMsgTv,
      @NonNull ImageView officialIv, @NonNull TextView timeTv,
      @NonNull RoundCornerConstraintLayout unreadMsgCountCard,
      @NonNull TextView unreadMsgCountTv) {
    this.rootView = rootView;
    this.contactTitleTv = contactTitleTv;
    this.idLayerImageViewLayout = idLayerImageViewLayout;
    this.lastMsgTv = lastMsgTv;
    this.officialIv = officialIv;
    this.timeTv = timeTv;
    this.unreadMsgCountCard = unreadMsgCountCard;
    this.unreadMsgCountTv = unreadMsgCountTv;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.contact_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Layout IDs here use snake_case while fields use camelCase, so contact_title_tv feeds
      // contactTitleTv.
      id = R.id.contact_title_tv;
      TextView contactTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTitleTv == null) {
        break missingId;
      }

      id = R.id.idLayerImageViewLayout;
      LayerImageViewLayout idLayerImageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayerImageViewLayout == null) {
        break missingId;
      }

      id = R.id.last_msg_tv;
      TextView lastMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (lastMsgTv == null) {
        break missingId;
      }

      id = R.id.official_iv;
      ImageView officialIv = ViewBindings.findChildViewById(rootView, id);
      if (officialIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The unread count card and its text view are looked up separately, and both must exist for
      // binding to succeed whatever their visibility.
      id = R.id.unread_msg_count_card;
      RoundCornerConstraintLayout unreadMsgCountCard = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgCountCard == null) {
        break missingId;
      }

      id = R.id.unread_msg_count_tv;
      TextView unreadMsgCountTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgCountTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new ContactItemBinding((FrameLayout) rootView, contactTitleTv, idLayerImageViewLayout,
          lastMsgTv, officialIv, timeTv, unreadMsgCountCard, unreadMsgCountTv);
    }
    // Reached only after a break, with id naming the absent view; a row without its time text
    // reports a name ending in id/time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
