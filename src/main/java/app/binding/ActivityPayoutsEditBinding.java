/*
 * Holds typed references to the views of the payout edit layout, so callers need no repeated id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * every required child by id and either builds the binding or throws, naming the first id it could
 * not find. The constructor only stores what bind found, adding a second name for each of the two
 * text inputs. getRoot returns the root for use as the screen's content.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.AppStatusBarView;
import com.vallelia.common.view.GradientButton;

public final class ActivityPayoutsEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etPayCoin;

  @NonNull
  public final EditText etUserUid;

  @NonNull
  public final GradientButton gbPayCancel;

  @NonNull
  public final GradientButton gbPayConfirm;

  @NonNull
  public final ImageView ivMyGoldCoinsBack;

  /** The two inputs under the names that PayoutsEditActivity reads. */
  @NonNull
  public final EditText userUidInput;

  @NonNull
  public final EditText payCoinInput;

  /**
   * Both alias fields receive the very same EditText objects as etUserUid and etPayCoin, so text
   * set or read through either name reaches one view.
   */
  public ActivityPayoutsEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPayCoin, @NonNull EditText etUserUid,
      @NonNull GradientButton gbPayCancel, @NonNull GradientButton gbPayConfirm,
      @NonNull ImageView ivMyGoldCoinsBack) {
    this.rootView = rootView;
    this.etPayCoin = etPayCoin;
    this.etUserUid = etUserUid;
    this.gbPayCancel = gbPayCancel;
    this.gbPayConfirm = gbPayConfirm;
    this.ivMyGoldCoinsBack = ivMyGoldCoinsBack;
    this.userUidInput = etUserUid;
    this.payCoinInput = etPayCoin;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayoutsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so a non-null parent only supplies layout parameters, then
   * adds the root itself when asked. Passing true therefore needs a non-null parent. The
   * one-argument overload passes null and false and gets a detached root.
   */
  @NonNull
  public static ActivityPayoutsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payouts_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayoutsEditBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Every failed lookup breaks out of this block past the return, leaving id set to the id that
    // failed.
    missingId: {
      id = R.id.et_pay_coin;
      EditText etPayCoin = ViewBindings.findChildViewById(rootView, id);
      if (etPayCoin == null) {
        break missingId;
      }

      id = R.id.et_user_uid;
      EditText etUserUid = ViewBindings.findChildViewById(rootView, id);
      if (etUserUid == null) {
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

      // The status bar and the three labels must exist for bind to succeed, but none of them is
      // stored in the binding.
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

      return new ActivityPayoutsEditBinding((ConstraintLayout) rootView, etPayCoin, etUserUid,
          gbPayCancel, gbPayConfirm, ivMyGoldCoinsBack);
    }
    // If et_user_uid and tv_title_payouts were both absent, id still holds et_user_uid because the
    // lookups stop at the first failure. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
