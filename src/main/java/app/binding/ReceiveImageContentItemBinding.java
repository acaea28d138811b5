/*
 * Binds the receive_image_content_item_layout layout to typed fields: an error-tip image, the main
 * image and a LayerImageViewLayout under a ConstraintLayout root. bind checks five children in a
 * fixed order, keeps three, and throws naming the first missing id.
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

public final class ReceiveImageContentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the id_error_tip_iv view; bind names its local idErrorTipIv, but the field takes
   * this name.
   */
  @NonNull
  public final ImageView errorTipImageView;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final LayerImageViewLayout layerImageView;

  /**
   * layerImageView comes before imageIv in the parameters but after it among the fields; bind
   * follows the parameter order.
   */
  public ReceiveImageContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorTipImageView, @NonNull LayerImageViewLayout layerImageView,
      @NonNull ImageView imageIv) {
    this.rootView = rootView;
    this.errorTipImageView = errorTipImageView;
    this.imageIv = imageIv;
    this.layerImageView = layerImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveImageContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveImageContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent supplies layout params only; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.receive_image_content_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveImageContentItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is id_error_tip_iv, idLayerImageViewLayout, image_card, image_iv, time_tv. With
    // image_iv and time_tv both missing, the message names image_iv.
    missingId: {
      id = R.id.id_error_tip_iv;
      ImageView idErrorTipIv = ViewBindings.findChildViewById(rootView, id);
      if (idErrorTipIv == null) {
        break missingId;
      }

      id = R.id.idLayerImageViewLayout;
      LayerImageViewLayout idLayerImageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayerImageViewLayout == null) {
        break missingId;
      }

      // image_card and time_tv must exist for bind to succeed, but they are not passed to the
      // constructor.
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

      return new ReceiveImageContentItemBinding((ConstraintLayout) rootView, idErrorTipIv,
          idLayerImageViewLayout, imageIv);
    }
    // getResourceName resolves the id left by the failed lookup into the full name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
