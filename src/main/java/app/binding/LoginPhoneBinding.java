/*
 * Binds the fgm_login_phone layout. The inflate overloads create the tree, then bind checks twelve
 * child IDs in order. It keeps seven of them plus the root as final fields. Five children,
 * idGoogleLogin, idLogoTitleLayout, idTitleLayout, idTitleTv and phoneEtLayout, must exist but are
 * not exposed. The first absent ID stops bind with an exception, so a returned binding always has
 * every field populated.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.RoundCornerConstraintLayout;

public final class LoginPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView areaTv;

  @NonNull
  public final RoundCornerConstraintLayout countryContainer;

  @NonNull
  public final AppCompatImageView flagImg;

  @NonNull
  public final AppCompatImageView idback;

  @NonNull
  public final AppCompatTextView nextTv;

  @NonNull
  public final AppCompatEditText phoneEt;

  @NonNull
  public final TextView policyView;

  /**
   * Keeps the views exactly as passed, without checks. Direct callers skip the guarantees that
   * bind gives.
   */
  public LoginPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView areaTv,
      @NonNull RoundCornerConstraintLayout countryContainer, @NonNull AppCompatImageView flagImg,
      @NonNull AppCompatImageView idback, @NonNull AppCompatTextView nextTv,
      @NonNull AppCompatEditText phoneEt, @NonNull TextView policyView) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.countryContainer = countryContainer;
    this.flagImg = flagImg;
    this.idback = idback;
    this.nextTv = nextTv;
    this.phoneEt = phoneEt;
    this.policyView = policyView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. attachToParent true with a null parent fails at
    // the addView call.
    View root = inflater.inflate(R.layout.fgm_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.areaTv;
      AppCompatTextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.countryContainer;
      RoundCornerConstraintLayout countryContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryContainer == null) {
        break missingId;
      }

      id = R.id.flagImg;
      AppCompatImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.idGoogleLogin;
      // The result is assigned to an ImageView, so a child with this ID of another view type
      // throws ClassCastException rather than reaching the missing-ID path.
      ImageView idGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (idGoogleLogin == null) {
        break missingId;
      }

      id = R.id.idLogoTitleLayout;
      // idLogoTitleLayout, like idGoogleLogin, is required only, and its type must also fit
      // ImageView.
      ImageView idLogoTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLogoTitleLayout == null) {
        break missingId;
      }

      id = R.id.idTitleLayout;
      // idTitleLayout and the idTitleTv check below are kept only as presence requirements; their
      // references are discarded.
      RelativeLayout idTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleLayout == null) {
        break missingId;
      }

      id = R.id.idTitleTv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.idback;
      AppCompatImageView idback = ViewBindings.findChildViewById(rootView, id);
      if (idback == null) {
        break missingId;
      }

      id = R.id.nextTv;
      AppCompatTextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      AppCompatEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneEtLayout;
      // phoneEtLayout must exist even though only phoneEt, found just above, is exposed.
      RoundCornerConstraintLayout phoneEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneEtLayout == null) {
        break missingId;
      }

      id = R.id.policyView;
      TextView policyView = ViewBindings.findChildViewById(rootView, id);
      if (policyView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // twelve children were found.
      return new LoginPhoneBinding((ConstraintLayout) rootView, areaTv, countryContainer, flagImg,
          idback, nextTv, phoneEt, policyView);
    }
    // For example, if idTitleTv is missing, id holds R.id.idTitleTv and the message names it.
    // idback, nextTv, phoneEt, phoneEtLayout and policyView are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
