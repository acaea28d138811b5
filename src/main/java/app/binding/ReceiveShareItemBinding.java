/*
 * Binds the receive_share_item_layout layout. Either inflate overload creates the tree, then bind
 * checks eight child IDs in order. It keeps five of them, plus the ConstraintLayout root, as final
 * fields. idBg, image_card and time_tv must be present but are not exposed. The idConfirm field is
 * filled from the id_confirm ID.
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

public final class ReceiveShareItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView idConfirm;

  @NonNull
  public final TextView idContentTv;

  @NonNull
  public final ImageView idCoverIv;

  @NonNull
  public final LayerImageViewLayout idLayerImageViewLayout;

  @NonNull
  public final TextView idTitleTv;

  /**
   * Assigns the views as given. Only bind verifies beforehand that each one exists.
   */
  public ReceiveShareItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView idConfirm,
      @NonNull TextView idContentTv, @NonNull ImageView idCoverIv,
      @NonNull LayerImageViewLayout idLayerImageViewLayout, @NonNull TextView idTitleTv) {
    this.rootView = rootView;
    this.idConfirm = idConfirm;
    this.idContentTv = idContentTv;
    this.idCoverIv = idCoverIv;
    this.idLayerImageViewLayout = idLayerImageViewLayout;
    this.idTitleTv = idTitleTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only, and attaching happens separately. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.receive_share_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveShareItemBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.idBg;
      // idBg is the first check and is required only. Without it, bind fails before any exposed
      // view is looked up.
      ConstraintLayout idBg = ViewBindings.findChildViewById(rootView, id);
      if (idBg == null) {
        break missingId;
      }

      id = R.id.id_confirm;
      TextView idConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idConfirm == null) {
        break missingId;
      }

      id = R.id.idContentTv;
      TextView idContentTv = ViewBindings.findChildViewById(rootView, id);
      if (idContentTv == null) {
        break missingId;
      }

      id = R.id.idCoverIv;
      // In this layout idCoverIv is a plain ImageView. A child of an incompatible type with this
      // ID would throw ClassCastException on assignment.
      ImageView idCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (idCoverIv == null) {
        break missingId;
      }

      id = R.id.idLayerImageViewLayout;
      LayerImageViewLayout idLayerImageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayerImageViewLayout == null) {
        break missingId;
      }

      id = R.id.idTitleTv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.image_card;
      // image_card and the time_tv check below are presence requirements only; neither reference
      // is kept.
      RoundCornerConstraintLayout imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires the item's root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ReceiveShareItemBinding((ConstraintLayout) rootView, idConfirm, idContentTv,
          idCoverIv, idLayerImageViewLayout, idTitleTv);
    }
    // For example, if only time_tv is absent, all seven earlier lookups pass and the message names
    // time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
