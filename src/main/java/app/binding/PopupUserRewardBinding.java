/*
 * Wraps the popup_user_reward layout: a ConstraintLayout root with a background ImageView, a
 * content TextView and a second ImageView. Both inflate overloads pass the inflated root to bind.
 * bind checks idBg, idContentTv and idGiftNameIv in that order and builds the binding only if all
 * three exist. b() returns the root for showing the popup's content.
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

public final class PopupUserRewardBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView idBg;

  @NonNull
  public final TextView idContentTv;

  @NonNull
  public final ImageView idGiftNameIv;

  public PopupUserRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView idBg,
      @NonNull TextView idContentTv, @NonNull ImageView idGiftNameIv) {
    this.rootView = rootView;
    this.idBg = idBg;
    this.idContentTv = idContentTv;
    this.idGiftNameIv = idGiftNameIv;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static PopupUserRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params, because attachToRoot is false. The addView in the branch
    // below is the sole attachment path and requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_user_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // idBg is looked up first, so if every child is missing the exception names idBg.
      id = R.id.idBg;
      ImageView idBg = ViewBindings.findChildViewById(rootView, id);
      if (idBg == null) {
        break missingId;
      }

      id = R.id.idContentTv;
      TextView idContentTv = ViewBindings.findChildViewById(rootView, id);
      if (idContentTv == null) {
        break missingId;
      }

      id = R.id.idGiftNameIv;
      ImageView idGiftNameIv = ViewBindings.findChildViewById(rootView, id);
      if (idGiftNameIv == null) {
        break missingId;
      }

      // All three lookups have passed at this point. A root that is not a ConstraintLayout still
      // throws ClassCastException at this cast.
      return new PopupUserRewardBinding((ConstraintLayout) rootView, idBg, idContentTv,
          idGiftNameIv);
    }
    // Reached only through a break. getResourceName converts the failing id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
