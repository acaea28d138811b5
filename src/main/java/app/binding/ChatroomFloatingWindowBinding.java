/*
 * Binds the inflated chatroom floating-window layout to typed view fields, so callers reach
 * closeImageView, caverIv and roomSvga without their own id lookups. The inflate overloads inflate
 * the layout and hand its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind looks up each required child in a fixed order and throws on the first one absent, so a
 * returned binding holds only non-null views.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ChatroomFloatingWindowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView caverIv;

  @NonNull
  public final SVGAImageView roomSvga;

  /**
   * Takes caverIv before closeImageView, the reverse of the field order; both are ImageView, so a
   * caller that swaps them still compiles.
   */
  public ChatroomFloatingWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caverIv, @NonNull ImageView closeImageView,
      @NonNull SVGAImageView roomSvga) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.caverIv = caverIv;
    this.roomSvga = roomSvga;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false and only uses parent for layout params; attaching
    // happens below instead, and attachToParent true with a null parent throws in parent.addView.
    View root = inflater.inflate(R.layout.chatroom_floating_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomFloatingWindowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the view just tried, so the error below
    // names it; caver_card must be present, but it is not passed to the constructor.
    missingId: {
      id = R.id.caver_card;
      CardView caverCard = ViewBindings.findChildViewById(rootView, id);
      if (caverCard == null) {
        break missingId;
      }

      id = R.id.caver_iv;
      ImageView caverIv = ViewBindings.findChildViewById(rootView, id);
      if (caverIv == null) {
        break missingId;
      }

      id = R.id.close_room_iv;
      ImageView closeRoomIv = ViewBindings.findChildViewById(rootView, id);
      if (closeRoomIv == null) {
        break missingId;
      }

      id = R.id.room_svga;
      SVGAImageView roomSvga = ViewBindings.findChildViewById(rootView, id);
      if (roomSvga == null) {
        break missingId;
      }

      return new ChatroomFloatingWindowBinding((ConstraintLayout) rootView, caverIv, closeRoomIv,
          roomSvga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
