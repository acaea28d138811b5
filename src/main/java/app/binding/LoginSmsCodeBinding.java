/*
 * Binds the SMS verification-code login screen: a background, a back button, a multi-digit code
 * input, the number display, policy text, the resend row with its countdown, and a title. inflate
 * builds the screen and passes it to bind. bind requires twelve child IDs in a fixed order and
 * throws, naming the first one absent. Several fields have names that differ from their layout
 * IDs, so searching the layout for a field name can miss. b returns the root ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnonia.login.view.code.MultiCodeView;
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class LoginSmsCodeBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatImageView idback;

  @NonNull
  public final MultiCodeView codeInputView;

  @NonNull
  public final AppCompatTextView numberContainer;

  @NonNull
  public final TextView policyView;

  @NonNull
  public final LinearLayoutCompat sendAgainLayout;

  @NonNull
  public final AppCompatTextView sendAgainView;

  @NonNull
  public final AppCompatTextView sendCountDownTv;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * The ten parameters follow field declaration order; bind passes the view found at
   * smsCodeTitleTv into the last one, titleView.
   */
  public LoginSmsCodeBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull AppCompatImageView idback, @NonNull MultiCodeView codeInputView,
      @NonNull AppCompatTextView numberContainer, @NonNull TextView policyView,
      @NonNull LinearLayoutCompat sendAgainLayout, @NonNull AppCompatTextView sendAgainView,
      @NonNull AppCompatTextView sendCountDownTv, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.idback = idback;
    this.codeInputView = codeInputView;
    this.numberContainer = numberContainer;
    this.policyView = policyView;
    this.sendAgainLayout = sendAgainLayout;
    this.sendAgainView = sendAgainView;
    this.sendCountDownTv = sendCountDownTv;
    this.titleView = titleView;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static LoginSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add is done by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fgm_login_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSmsCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves id at the ID that failed and skips the constructor call.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // idGoogleLogin, idTitleLayout and topLogoImg are required here but not kept
      // as fields. A layout lacking any of them cannot be bound.
      id = R.id.idGoogleLogin;
      ImageView idGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (idGoogleLogin == null) {
        break missingId;
      }

      id = R.id.idTitleLayout;
      RelativeLayout idTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleLayout == null) {
        break missingId;
      }

      // idback is used unchanged as both the layout ID and the field name.
      id = R.id.idback;
      AppCompatImageView idback = ViewBindings.findChildViewById(rootView, id);
      if (idback == null) {
        break missingId;
      }

      // The layout ID multiCodeView is exposed as the field codeInputView.
      id = R.id.multiCodeView;
      MultiCodeView codeInputView = ViewBindings.findChildViewById(rootView, id);
      if (codeInputView == null) {
        break missingId;
      }

      // The generic lookup result is cast on assignment, so a numberContainer view of a class
      // other than AppCompatTextView makes this line throw ClassCastException rather than
      // reporting a missing view.
      id = R.id.numberContainer;
      AppCompatTextView numberContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberContainer == null) {
        break missingId;
      }

      id = R.id.policyView;
      TextView policyView = ViewBindings.findChildViewById(rootView, id);
      if (policyView == null) {
        break missingId;
      }

      id = R.id.sendAgainLayout;
      LinearLayoutCompat sendAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainLayout == null) {
        break missingId;
      }

      // The layout ID sendAgainTv is stored as the field sendAgainView.
      id = R.id.sendAgainTv;
      AppCompatTextView sendAgainView = ViewBindings.findChildViewById(rootView, id);
      if (sendAgainView == null) {
        break missingId;
      }

      id = R.id.sendCountDownTv;
      AppCompatTextView sendCountDownTv = ViewBindings.findChildViewById(rootView, id);
      if (sendCountDownTv == null) {
        break missingId;
      }

      // This lookup supplies the view that the binding later exposes as titleView.
      id = R.id.smsCodeTitleTv;
      AppCompatTextView smsCodeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeTitleTv == null) {
        break missingId;
      }

      id = R.id.topLogoImg;
      AppCompatImageView topLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (topLogoImg == null) {
        break missingId;
      }

      // Only the root and nine children are exposed. The root must be a ConstraintLayout or this
      // cast throws.
      return new LoginSmsCodeBinding((ConstraintLayout) rootView, bgView, idback, codeInputView,
          numberContainer, policyView, sendAgainLayout, sendAgainView, sendCountDownTv, smsCodeTitleTv);
    }
    // Reached only after a break; if topLogoImg is the one absent, the message ends in
    // id/topLogoImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
