/*
 * Binds the share item layout with a cover, a layered image, title, content and a confirm control.
 * inflate creates the layout and passes its root to bind. bind requires nine ids to resolve in
 * order. It then builds the binding from six of the found views plus the ConstraintLayout root.
 * The public field names differ from the layout ids they come from.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.LayerImageViewLayout;
import com.vallelia.common.view.RoundCornerConstraintLayout;

public final class ShareItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the id_confirm id.
   */
  @NonNull
  public final TextView confirmView;

  /**
   * A plain View filled from id_confirmBg.
   */
  @NonNull
  public final View confirmBgView;

  /**
   * Filled from idContentTv.
   */
  @NonNull
  public final TextView contentView;

  /**
   * Filled from idCoverIv.
   */
  @NonNull
  public final ImageView coverView;

  /**
   * Filled from idLayerImageViewLayout.
   */
  @NonNull
  public final LayerImageViewLayout layerImageView;

  /**
   * Filled from idTitleTv.
   */
  @NonNull
  public final TextView titleView;

  public ShareItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmView,
      @NonNull View confirmBgView, @NonNull TextView contentView, @NonNull ImageView coverView,
      @NonNull LayerImageViewLayout layerImageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.confirmView = confirmView;
    this.confirmBgView = confirmBgView;
    this.contentView = contentView;
    this.coverView = coverView;
    this.layerImageView = layerImageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Returns the inflated root rather than parent, since attachment happens separately below.
    View root = inflater.inflate(R.layout.send_share_item_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first missing id ends the block; a layout lacking both
    // idTitleTv and time_tv reports idTitleTv.
    missingId: {
      id = R.id.idBg;
      ConstraintLayout idBg = ViewBindings.findChildViewById(rootView, id);
      if (idBg == null) {
        break missingId;
      }

      id = R.id.id_confirm;
      TextView idConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idConfirm == null) {
        break missingId;
      }

      id = R.id.id_confirmBg;
      View idConfirmBg = ViewBindings.findChildViewById(rootView, id);
      if (idConfirmBg == null) {
        break missingId;
      }

      id = R.id.idContentTv;
      TextView idContentTv = ViewBindings.findChildViewById(rootView, id);
      if (idContentTv == null) {
        break missingId;
      }

      id = R.id.idCoverIv;
      ImageView idCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (idCoverIv == null) {
        break missingId;
      }

      id = R.id.idLayerImageViewLayout;
      LayerImageViewLayout idLayerImageViewLayout =
          (LayerImageViewLayout) ViewBindings.findChildViewById(rootView, id);
      if (idLayerImageViewLayout == null) {
        break missingId;
      }

      id = R.id.idTitleTv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      RoundCornerConstraintLayout imageCard =
          (RoundCornerConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Arguments follow the field order, not the lookup order, and the cast fails with
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ShareItemBinding((ConstraintLayout) rootView, idConfirm, idConfirmBg, idContentTv,
          idCoverIv, idLayerImageViewLayout, idTitleTv);
    }
    // The resource name of the failed id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
