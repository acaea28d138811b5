/*
 * Binds the payout confirmation screen: coin amount text, user id view, username text, portrait
 * frame, avatar image, cancel and confirm buttons, and a back image. inflate builds
 * activity_payouts_confirm and passes its root to bind. bind checks thirteen ids in a fixed order
 * and constructs the holder only after all of them are found. Each field is set once, and b()
 * returns the root ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.PortraitFrameView;
import com.calnonia.main.view.UserIdView;
import com.vallelia.common.view.AppStatusBarView;
import com.vallelia.common.view.GradientButton;

public final class PayoutsConfirm implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from et_pay_coin but typed as TextView, so callers get only TextView methods unless they
   * cast it.
   */
  @NonNull
  public final TextView coinInput;

  @NonNull
  public final UserIdView userIdView;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final PortraitFrameView portraitFrame;

  @NonNull
  public final GradientButton gbPayCancel;

  @NonNull
  public final GradientButton gbPayConfirm;

  @NonNull
  public final ImageView ivMyGoldCoinsBack;

  @NonNull
  public final ImageFilterView ivPayAvatar;

  public PayoutsConfirm(@NonNull ConstraintLayout rootView, @NonNull TextView coinInput,
      @NonNull UserIdView userIdView, @NonNull TextView usernameText,
      @NonNull PortraitFrameView portraitFrame, @NonNull GradientButton gbPayCancel,
      @NonNull GradientButton gbPayConfirm, @NonNull ImageView ivMyGoldCoinsBack,
      @NonNull ImageFilterView ivPayAvatar) {
    this.rootView = rootView;
    this.coinInput = coinInput;
    this.userIdView = userIdView;
    this.usernameText = usernameText;
    this.portraitFrame = portraitFrame;
    this.gbPayCancel = gbPayCancel;
    this.gbPayConfirm = gbPayConfirm;
    this.ivMyGoldCoinsBack = ivMyGoldCoinsBack;
    this.ivPayAvatar = ivPayAvatar;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static PayoutsConfirm inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayoutsConfirm inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually afterwards, so bind always receives the layout's own
    // root; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_payouts_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayoutsConfirm bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the exception can name the view that was not
    // found.
    int id;
    missingId: {
      // Each found view is assigned to a local whose name matches the field it will fill, so
      // coinInput comes from et_pay_coin and userIdView from et_user_uid.
      id = R.id.et_pay_coin;
      TextView coinInput = ViewBindings.findChildViewById(rootView, id);
      if (coinInput == null) {
        break missingId;
      }

      id = R.id.et_user_uid;
      UserIdView userIdView = ViewBindings.findChildViewById(rootView, id);
      if (userIdView == null) {
        break missingId;
      }

      id = R.id.et_username;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.frameView_portrait;
      PortraitFrameView portraitFrame = ViewBindings.findChildViewById(rootView, id);
      if (portraitFrame == null) {
        break missingId;
      }

      id = R.id.gb_pay_cancel;
      GradientButton gbPayCancel = ViewBindings.findChildViewById(rootView, id);
      if (gbPayCancel == null) {
        break missingId;
      }

      id = R.id.gb_pay_confirm;
      GradientButton gbPayConfirm = ViewBindings.findChildViewById(rootView, id);
      if (gbPayConfirm == null) {
        break missingId;
      }

      id = R.id.iv_my_gold_coins_back;
      ImageView ivMyGoldCoinsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMyGoldCoinsBack == null) {
        break missingId;
      }

      id = R.id.iv_pay_avatar;
      ImageFilterView ivPayAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPayAvatar == null) {
        break missingId;
      }

      // The status bar and the four labels that follow must also be present for bind to succeed; a
      // missing one stops the binding just like a missing field view.
      id = R.id.status_bar;
      AppStatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_pay_coin;
      TextView tvPayCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCoin == null) {
        break missingId;
      }

      id = R.id.tv_title_payouts;
      TextView tvTitlePayouts = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePayouts == null) {
        break missingId;
      }

      id = R.id.tv_user_uid;
      TextView tvUserUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUid == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The arguments follow the constructor's order, so
      // swapping the two GradientButton arguments would compile but wire cancel and confirm the
      // wrong way round.
      return new PayoutsConfirm((ConstraintLayout) rootView, coinInput, userIdView, usernameText,
          portraitFrame, gbPayCancel, gbPayConfirm, ivMyGoldCoinsBack, ivPayAvatar);
    }
    // Example: when the layout lacks tv_username, which is the last check, all twelve earlier
    // lookups succeed first, and the message then names tv_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
