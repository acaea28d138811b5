/*
 * Holds the views of an image message item from its layout. inflate creates the item and calls
 * bind, which looks up five child ids in order, keeps three of them with the root, and throws at
 * the first one absent. b returns the root ConstraintLayout.
 */
package app.binding;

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

public final class ImageContentBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView idErrorTipIv;

  @NonNull
  public final LayerImageViewLayout idLayerImageViewLayout;

  @NonNull
  public final ImageView imageIv;

  public ImageContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView idErrorTipIv,
      @NonNull LayerImageViewLayout idLayerImageViewLayout, @NonNull ImageView imageIv) {
    this.rootView = rootView;
    this.idErrorTipIv = idErrorTipIv;
    this.idLayerImageViewLayout = idLayerImageViewLayout;
    this.imageIv = imageIv;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static ImageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from that parent without
    // adding it; addView then attaches it, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.send_image_content_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Resource names use underscores where the fields use camel case, so id_error_tip_iv fills
      // idErrorTipIv and image_iv fills imageIv.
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

      // image_card and time_tv are required by the checks but not stored; a layout lacking either
      // still makes bind throw.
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

      return new ImageContentBinding((ConstraintLayout) rootView, idErrorTipIv,
          idLayerImageViewLayout, imageIv);
    }
    // Reached only through a break, with id still naming the failed lookup, for example
    // R.id.image_card when the card is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
