/*
 * Binds the share room check tip dialog layout: a cover image, title, content text and confirm
 * text under a ConstraintLayout root. inflate creates the layout and hands its root to bind. bind
 * resolves four ids in order and throws at the first one missing; otherwise it returns a binding
 * holding all four views.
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

public final class ShareRoomCheckTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Keeps the id-style name; bind fills it from the id_confirm id, which uses an underscore where
   * the field name does not.
   */
  @NonNull
  public final TextView idConfirm;

  @NonNull
  public final TextView idContentTv;

  @NonNull
  public final ImageView idCoverIv;

  @NonNull
  public final TextView idTitleTv;

  /**
   * bind passes the views in lookup order, which matches the field order here.
   */
  public ShareRoomCheckTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idConfirm, @NonNull TextView idContentTv, @NonNull ImageView idCoverIv,
      @NonNull TextView idTitleTv) {
    this.rootView = rootView;
    this.idConfirm = idConfirm;
    this.idContentTv = idContentTv;
    this.idCoverIv = idCoverIv;
    this.idTitleTv = idTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareRoomCheckTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareRoomCheckTipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the dialog root and not parent.
    View root = inflater.inflate(R.layout.dialog_share_room_check_tip, parent, false);
    // A null parent with a true flag throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareRoomCheckTipBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it on the missing view, for example
    // idCoverIv if that is the first one absent.
    missingId: {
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
      ImageView idCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (idCoverIv == null) {
        break missingId;
      }

      id = R.id.idTitleTv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ShareRoomCheckTipBinding((ConstraintLayout) rootView, idConfirm, idContentTv,
          idCoverIv, idTitleTv);
    }
    // Converts the failed id to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
