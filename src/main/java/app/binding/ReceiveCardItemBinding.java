/*
 * Binds the receive_card_item_layout layout to typed fields: a click text, title and subtitle
 * texts, an image view and a LayerImageViewLayout under a ConstraintLayout root. bind checks seven
 * children in a fixed order, keeps five, and throws naming the first missing id. Both inflate
 * overloads funnel into bind.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.LayerImageViewLayout;
import com.vallelia.common.view.RoundCornerConstraintLayout;

public final class ReceiveCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id_card_click, so the field name differs from the layout id; idLayerImageViewLayout
   * likewise feeds layerImageView.
   */
  @NonNull
  public final TextView cardClickView;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final LayerImageViewLayout layerImageView;

  @NonNull
  public final TextView idSubtitle;

  @NonNull
  public final TextView idTitle;

  /**
   * imageIv is the last argument but the second field, so positional callers must follow this
   * signature and not the field order.
   */
  public ReceiveCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardClickView, @NonNull LayerImageViewLayout layerImageView,
      @NonNull TextView idSubtitle, @NonNull TextView idTitle,
      @NonNull ImageView imageIv) {
    this.rootView = rootView;
    this.cardClickView = cardClickView;
    this.imageIv = imageIv;
    this.layerImageView = layerImageView;
    this.idSubtitle = idSubtitle;
    this.idTitle = idTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attachToParent true adds the root to parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.receive_card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is id_card_click, idLayerImageViewLayout, id_subtitle, id_title, image_card, image_iv,
    // time_tv. With id_title and time_tv both missing, the message names id_title.
    missingId: {
      id = R.id.id_card_click;
      TextView cardClickView = ViewBindings.findChildViewById(rootView, id);
      if (cardClickView == null) {
        break missingId;
      }

      id = R.id.idLayerImageViewLayout;
      LayerImageViewLayout layerImageView = ViewBindings.findChildViewById(rootView, id);
      if (layerImageView == null) {
        break missingId;
      }

      id = R.id.id_subtitle;
      TextView idSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (idSubtitle == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      // image_card must be a RoundCornerConstraintLayout and time_tv a TextView, and both must
      // exist, though neither is stored.
      id = R.id.image_card;
      RoundCornerConstraintLayout imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // idSubtitle and idTitle are both TextView, so their order here stays right only by matching
      // the parameter names.
      return new ReceiveCardItemBinding((ConstraintLayout) rootView, cardClickView,
          layerImageView, idSubtitle, idTitle, imageIv);
    }
    // Reached only after a break; the id left from the failed lookup supplies the resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
