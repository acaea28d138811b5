/*
 * Binds the item_user_album layout: a CardView root holding a cover image, a check image and a
 * status text. inflate passes the new root to bind, which looks up three ids in order. If one is
 * missing, bind throws with its name; otherwise it returns the binding, whose b() gives back the
 * card.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ItemUserAlbumBinding implements s4.a {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView idCheckIv;

  @NonNull
  public final ImageView idCoverIv;

  @NonNull
  public final TextView idStatusTv;

  public ItemUserAlbumBinding(@NonNull CardView rootView, @NonNull ImageView idCheckIv,
      @NonNull ImageView idCoverIv, @NonNull TextView idStatusTv) {
    this.rootView = rootView;
    this.idCheckIv = idCheckIv;
    this.idCoverIv = idCoverIv;
    this.idStatusTv = idStatusTv;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ItemUserAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; whether the card is added to it depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.item_user_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every id looked up here is also stored in a field. Example: with id_check_iv and id_cover_iv
    // present but idStatusTv absent, id equals idStatusTv at the break, and the message names it.
    missingId: {
      id = R.id.id_check_iv;
      ImageView idCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (idCheckIv == null) {
        break missingId;
      }

      id = R.id.id_cover_iv;
      ImageView idCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (idCoverIv == null) {
        break missingId;
      }

      id = R.id.idStatusTv;
      TextView idStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (idStatusTv == null) {
        break missingId;
      }

      // The root cast requires a CardView at the top of the layout.
      return new ItemUserAlbumBinding((CardView) rootView, idCheckIv, idCoverIv, idStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
