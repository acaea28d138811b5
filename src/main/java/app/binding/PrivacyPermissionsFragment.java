/*
 * Binds the privacy-permissions screen: inflate creates the layout, and bind resolves seven
 * children by id and keeps five of them with the LinearLayout root. The follow-and-fan text view
 * and the title layout are required by bind but not stored. A missing id stops the lookup at that
 * point and throws a NullPointerException carrying the resource name, so callers of bind either
 * get every field set or no instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

/**
 *隐私权限界面
 */
public final class PrivacyPermissionsFragment implements s4.a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout idBlackListLayout;

  @NonNull
  public final LinearLayout idFollowAndFanListLayout;

  @NonNull
  public final LinearLayout idUserLevelLayout;

  /**
   * Resolved from the id idUserlevelTv.
   */
  @NonNull
  public final TextView userLevelTextView;

  /**
   * Resolved from idback; it is the only ImageView the binding keeps.
   */
  @NonNull
  public final ImageView idback;

  public PrivacyPermissionsFragment(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idBlackListLayout, @NonNull LinearLayout idFollowAndFanListLayout,
      @NonNull LinearLayout idUserLevelLayout, @NonNull TextView userLevelTextView,
      @NonNull ImageView idback) {
    this.rootView = rootView;
    this.idBlackListLayout = idBlackListLayout;
    this.idFollowAndFanListLayout = idFollowAndFanListLayout;
    this.idUserLevelLayout = idUserLevelLayout;
    this.userLevelTextView = userLevelTextView;
    this.idback = idback;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static PrivacyPermissionsFragment inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPermissionsFragment inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a null parent is allowed when attachToParent is false. With
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fgm_privacy_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPermissionsFragment bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.idBlackListLayout;
      LinearLayout idBlackListLayout = ViewBindings.findChildViewById(rootView, id);
      if (idBlackListLayout == null) {
        break missingId;
      }

      id = R.id.idFollowAndFanListLayout;
      LinearLayout idFollowAndFanListLayout = ViewBindings.findChildViewById(rootView, id);
      if (idFollowAndFanListLayout == null) {
        break missingId;
      }

      // idFollowAndFanTv, and idTitleLayout after it, must be present for bind to succeed, though
      // neither reaches the constructor.
      id = R.id.idFollowAndFanTv;
      TextView idFollowAndFanTv = ViewBindings.findChildViewById(rootView, id);
      if (idFollowAndFanTv == null) {
        break missingId;
      }

      id = R.id.idTitleLayout;
      RelativeLayout idTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleLayout == null) {
        break missingId;
      }

      id = R.id.idUserLevelLayout;
      LinearLayout idUserLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (idUserLevelLayout == null) {
        break missingId;
      }

      // Example: a layout that has every id up to idUserLevelLayout but lacks idUserlevelTv fails
      // here, and idback is never looked up.
      id = R.id.idUserlevelTv;
      TextView userLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (userLevelTextView == null) {
        break missingId;
      }

      id = R.id.idback;
      ImageView idback = ViewBindings.findChildViewById(rootView, id);
      if (idback == null) {
        break missingId;
      }

      // The root must be a LinearLayout. idBlackListLayout, idFollowAndFanListLayout and
      // idUserLevelLayout are cast to LinearLayout as well, so changing their type in the layout
      // throws ClassCastException.
      return new PrivacyPermissionsFragment((LinearLayout) rootView, idBlackListLayout,
          idFollowAndFanListLayout, idUserLevelLayout, userLevelTextView, idback);
    }
    // id still holds the value from the failing lookup, so the resource name matches the view that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
