/*
 * Binds the fgm_login_options layout, whose root is a LinearLayout rather than a ConstraintLayout.
 * inflate builds the tree and bind resolves six child IDs in order. It keeps five of them, from
 * googleLogin through policyView, as final fields. fbLoginLine must be present but is not exposed.
 * A missing ID or a root of another type makes bind throw instead of returning.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.RoundCornerConstraintLayout;

public final class LoginOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat googleLogin;

  @NonNull
  public final RoundCornerConstraintLayout idCantLoginTip;

  @NonNull
  public final LinearLayout idLanguageLayout;

  @NonNull
  public final ImageView phoneLogin;

  @NonNull
  public final TextView policyView;

  /**
   * Stores the resolved views without checking them. bind is the path that ensures each one was
   * found.
   */
  public LoginOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat googleLogin,
      @NonNull RoundCornerConstraintLayout idCantLoginTip, @NonNull LinearLayout idLanguageLayout,
      @NonNull ImageView phoneLogin, @NonNull TextView policyView) {
    this.rootView = rootView;
    this.googleLogin = googleLogin;
    this.idCantLoginTip = idCantLoginTip;
    this.idLanguageLayout = idLanguageLayout;
    this.phoneLogin = phoneLogin;
    this.policyView = policyView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used to build layout params, and attaching is a separate step below. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fgm_login_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOptionsBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.fbLoginLine;
      // fbLoginLine is the first check and is required only. A layout without it fails before
      // googleLogin or any later ID is looked up.
      RelativeLayout fbLoginLine = ViewBindings.findChildViewById(rootView, id);
      if (fbLoginLine == null) {
        break missingId;
      }

      id = R.id.googleLogin;
      LinearLayoutCompat googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.idCantLoginTip;
      RoundCornerConstraintLayout idCantLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (idCantLoginTip == null) {
        break missingId;
      }

      id = R.id.idLanguageLayout;
      LinearLayout idLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLanguageLayout == null) {
        break missingId;
      }

      id = R.id.phoneLogin;
      ImageView phoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.policyView;
      TextView policyView = ViewBindings.findChildViewById(rootView, id);
      if (policyView == null) {
        break missingId;
      }

      // Unlike most of these bindings, the root is cast to LinearLayout. A layout whose top view
      // is a ConstraintLayout would throw ClassCastException here.
      return new LoginOptionsBinding((LinearLayout) rootView, googleLogin, idCantLoginTip,
          idLanguageLayout, phoneLogin, policyView);
    }
    // For example, a missing idLanguageLayout leaves id at R.id.idLanguageLayout. The message
    // names that resource, and phoneLogin and policyView are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
