/*
 * Binds the item_user_gift layout to typed fields: a ConstraintLayout root with a rounded number
 * badge, its count text and a round user image. inflate creates the tree and passes its top view
 * to bind. bind casts the root, then requires the three children in order, throwing a
 * NullPointerException that names the first missing id. The root is stored twice, as rootView and
 * as contentLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.CircleImageView;
import com.vallelia.common.view.RoundCornerConstraintLayout;

public final class UserGiftItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field, so no separate lookup
   * backs it.
   */
  public final ConstraintLayout contentLayout;

  public final RoundCornerConstraintLayout numberLayout;

  public final TextView numberTv;

  public final CircleImageView userCoverIv;

  public UserGiftItemBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      RoundCornerConstraintLayout numberLayout, TextView numberTv,
      CircleImageView userCoverIv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.numberLayout = numberLayout;
    this.numberTv = numberTv;
    this.userCoverIv = userCoverIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToRoot is false so that inflate returns the item's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.item_user_gift, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGiftItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    missingId: {
      // This cast runs inside the block but before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException before missing children are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.idNumberLayout;
      RoundCornerConstraintLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      // Checked only after idNumberLayout is found, so with both missing the message names
      // idNumberLayout.
      id = R.id.idNumberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.idUserCoverIv;
      CircleImageView userCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (userCoverIv == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same root object, so both fields always refer to
      // one view.
      return new UserGiftItemBinding((ConstraintLayout) rootView, contentLayout, numberLayout,
          numberTv, userCoverIv);
    }
    // id holds the id whose lookup returned null, rendered by getResourceName as
    // "package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
