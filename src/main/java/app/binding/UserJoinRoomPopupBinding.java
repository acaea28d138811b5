/*
 * Wraps R.layout.popup_user_join_room, which shows a background image, a user cover, a user name
 * and a wealth number, and exposes those four plus the root. inflate builds the tree and bind
 * resolves seven ids in order, keeping four of them. b returns the ConstraintLayout root. A
 * missing view stops bind with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.CircleImageView;

/**
 * Binding for R.layout.popup_user_join_room.
 */
public final class UserJoinRoomPopupBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView idRectangleBg;

  @NonNull
  public final CircleImageView idUserCoverIv;

  /**
   * userNameText and wealthNumberText come from the ids idUserNameTv and idWealthNumberTv; the
   * other two fields keep their id names.
   */
  @NonNull
  public final AppCompatTextView userNameText;

  @NonNull
  public final TextView wealthNumberText;

  public UserJoinRoomPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView idRectangleBg, @NonNull CircleImageView idUserCoverIv,
      @NonNull AppCompatTextView userNameText, @NonNull TextView wealthNumberText) {
    this.rootView = rootView;
    this.idRectangleBg = idRectangleBg;
    this.idUserCoverIv = idUserCoverIv;
    this.userNameText = userNameText;
    this.wealthNumberText = wealthNumberText;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static UserJoinRoomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserJoinRoomPopupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attach is false gives the root layout params from parent. Attaching is
    // then done by hand only if requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_user_join_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserJoinRoomPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // idJoinTv, idWealthIv and idWealthLayout are required but not stored, so removing any of
      // them from the layout makes bind fail although no field uses them.
      id = R.id.idJoinTv;
      TextView idJoinTv = ViewBindings.findChildViewById(rootView, id);
      if (idJoinTv == null) {
        break missingId;
      }

      id = R.id.idRectangleBg;
      AppCompatImageView idRectangleBg = ViewBindings.findChildViewById(rootView, id);
      if (idRectangleBg == null) {
        break missingId;
      }

      id = R.id.idUserCoverIv;
      CircleImageView idUserCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (idUserCoverIv == null) {
        break missingId;
      }

      id = R.id.idUserNameTv;
      AppCompatTextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.idWealthIv;
      ImageView idWealthIv = ViewBindings.findChildViewById(rootView, id);
      if (idWealthIv == null) {
        break missingId;
      }

      id = R.id.idWealthLayout;
      RelativeLayout idWealthLayout = ViewBindings.findChildViewById(rootView, id);
      if (idWealthLayout == null) {
        break missingId;
      }

      id = R.id.idWealthNumberTv;
      TextView wealthNumberText = ViewBindings.findChildViewById(rootView, id);
      if (wealthNumberText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. The arguments
      // follow the field order, which here matches the lookup order of the kept views.
      return new UserJoinRoomPopupBinding((ConstraintLayout) rootView, idRectangleBg, idUserCoverIv,
          userNameText, wealthNumberText);
    }
    // Example: with only idWealthLayout absent, the first five lookups succeed, id stays
    // R.id.idWealthLayout, and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
