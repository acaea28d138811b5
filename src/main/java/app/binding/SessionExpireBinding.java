/*
 * Binds the session-expired layout to a ConstraintLayout root and keeps two text views as fields.
 * bind checks five child ids in order and builds the binding only if every lookup succeeds. The
 * first absent id is reported by name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class SessionExpireBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnView;

  @NonNull
  public final AppCompatTextView cancelView;

  public SessionExpireBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatTextView btnView, @NonNull final AppCompatTextView cancelView) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.cancelView = cancelView;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static SessionExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and the root's XML layout parameters are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.aty_login_session_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionExpireBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks run bgView, btnView, cancelView, contentView, titleView. If only contentView is
    // absent, the first three pass and the message names contentView.
    missingId: {
      id = R.id.bgView;
      ImageFilterView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btnView;
      AppCompatTextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.cancelView;
      AppCompatTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.contentView;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Only btnView and cancelView go into the binding. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new SessionExpireBinding((ConstraintLayout) rootView, btnView, cancelView);
    }
    // id is the one whose lookup returned null, and its resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
