/*
 * Wraps the chat room seat item layout in a ViewBinding. Both inflate overloads build the view
 * tree from R.layout.chatroom_seat_item_layout and hand it to bind. bind looks up each required
 * child by id, then either builds the holder or throws a NullPointerException naming the first
 * absent id. The holder keeps the root ConstraintLayout and twelve child views in final fields, so
 * callers reach the empty, locked and taken layouts, the texts, the icons and the SVGAImageView
 * without calling findViewById again. A holder belongs to the one view tree it was bound from.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.LayerImageViewLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class ChatroomSeatItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayerImageViewLayout avatarLayerView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView emptySeatIdTv;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final ConstraintLayout lockLayout;

  @NonNull
  public final TextView lockSeatIdTv;

  @NonNull
  public final AppCompatImageView muteMicIv;

  @NonNull
  public final AppCompatImageView offlineIv;

  @NonNull
  public final AppCompatImageView seatIv;

  @NonNull
  public final SVGAImageView speakingSvga;

  @NonNull
  public final ConstraintLayout takenLayout;

  @NonNull
  public final TextView userNameTv;

  /**
   * Stores the views exactly as given. Only bind guarantees they all come from one inflated tree;
   * a direct call relies on the caller for that.
   */
  public ChatroomSeatItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayerImageViewLayout avatarLayerView, @NonNull ConstraintLayout emptyLayout,
      @NonNull TextView emptySeatIdTv, @NonNull TextView giftTv,
      @NonNull ConstraintLayout lockLayout, @NonNull TextView lockSeatIdTv,
      @NonNull AppCompatImageView muteMicIv, @NonNull AppCompatImageView offlineIv,
      @NonNull AppCompatImageView seatIv, @NonNull SVGAImageView speakingSvga,
      @NonNull ConstraintLayout takenLayout, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.avatarLayerView = avatarLayerView;
    this.emptyLayout = emptyLayout;
    this.emptySeatIdTv = emptySeatIdTv;
    this.giftTv = giftTv;
    this.lockLayout = lockLayout;
    this.lockSeatIdTv = lockSeatIdTv;
    this.muteMicIv = muteMicIv;
    this.offlineIv = offlineIv;
    this.seatIv = seatIv;
    this.speakingSvga = speakingSvga;
    this.takenLayout = takenLayout;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This ConstraintLayout is the view a caller adds to a hierarchy or hands to a list adapter.
    return rootView;
  }

  @NonNull
  public static ChatroomSeatItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes get no matching LayoutParams and nothing
    // is attached, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomSeatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout attributes yield the parent's
    // LayoutParams type. attachToRoot stays false, and attaching is done by hand below, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.chatroom_seat_item_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomSeatItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The ids are checked in the order written below. If, say, both lock_iv and user_name_tv are
    // absent, only lock_iv is named in the exception.
    missingId: {
      id = R.id.avatar_layer_view;
      LayerImageViewLayout avatarLayerView = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayerView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_seat_id_tv;
      TextView emptySeatIdTv = ViewBindings.findChildViewById(rootView, id);
      if (emptySeatIdTv == null) {
        break missingId;
      }

      // gift_iv, and lock_iv further down, must exist for bind to succeed, even though no field of
      // the holder receives them.
      id = R.id.gift_iv;
      AppCompatImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.gift_tv;
      TextView giftTv = ViewBindings.findChildViewById(rootView, id);
      if (giftTv == null) {
        break missingId;
      }

      id = R.id.lock_iv;
      AppCompatImageView lockIv = ViewBindings.findChildViewById(rootView, id);
      if (lockIv == null) {
        break missingId;
      }

      id = R.id.lock_layout;
      ConstraintLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.lock_seat_id_tv;
      TextView lockSeatIdTv = ViewBindings.findChildViewById(rootView, id);
      if (lockSeatIdTv == null) {
        break missingId;
      }

      id = R.id.mute_mic_iv;
      AppCompatImageView muteMicIv = ViewBindings.findChildViewById(rootView, id);
      if (muteMicIv == null) {
        break missingId;
      }

      id = R.id.offline_iv;
      AppCompatImageView offlineIv = ViewBindings.findChildViewById(rootView, id);
      if (offlineIv == null) {
        break missingId;
      }

      id = R.id.seat_iv;
      AppCompatImageView seatIv = ViewBindings.findChildViewById(rootView, id);
      if (seatIv == null) {
        break missingId;
      }

      id = R.id.speaking_svga;
      SVGAImageView speakingSvga = ViewBindings.findChildViewById(rootView, id);
      if (speakingSvga == null) {
        break missingId;
      }

      id = R.id.taken_layout;
      ConstraintLayout takenLayout = ViewBindings.findChildViewById(rootView, id);
      if (takenLayout == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // therefore fails here with a ClassCastException, not with the missing-id message.
      return new ChatroomSeatItemLayoutBinding((ConstraintLayout) rootView, avatarLayerView,
          emptyLayout, emptySeatIdTv, giftTv, lockLayout, lockSeatIdTv, muteMicIv, offlineIv,
          seatIv, speakingSvga, takenLayout, userNameTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
