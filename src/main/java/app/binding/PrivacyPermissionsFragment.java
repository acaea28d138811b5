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

import androidx.camera.core.d_2;
import com.calnonia.main.R;

/**
 *隐私权限界面
 */
public final class PrivacyPermissionsFragment implements s4.a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout blackListLayout;

  @NonNull
  public final LinearLayout followAndFanListLayout;

  @NonNull
  public final LinearLayout userLevelLayout;

  @NonNull
  public final TextView userLevelTextView;

  @NonNull
  public final ImageView backImage;

  public PrivacyPermissionsFragment(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blackListLayout, @NonNull LinearLayout followAndFanListLayout,
      @NonNull LinearLayout userLevelLayout, @NonNull TextView userLevelTextView,
      @NonNull ImageView backImage) {
    this.rootView = rootView;
    this.blackListLayout = blackListLayout;
    this.followAndFanListLayout = followAndFanListLayout;
    this.userLevelLayout = userLevelLayout;
    this.userLevelTextView = userLevelTextView;
    this.backImage = backImage;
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
    // Inflated unattached so bind always gets the layout root. It is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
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
      LinearLayout blackListLayout = (LinearLayout) d_2.D(id, rootView);
      if (blackListLayout == null) {
        break missingId;
      }

      id = R.id.idFollowAndFanListLayout;
      LinearLayout followAndFanListLayout = (LinearLayout) d_2.D(id, rootView);
      if (followAndFanListLayout == null) {
        break missingId;
      }

      // idFollowAndFanTv and idTitleLayout are required only to exist. No field keeps them, but
      // bind throws if either is missing.
      id = R.id.idFollowAndFanTv;
      TextView idFollowAndFanTv = (TextView) d_2.D(id, rootView);
      if (idFollowAndFanTv == null) {
        break missingId;
      }

      id = R.id.idTitleLayout;
      RelativeLayout idTitleLayout = (RelativeLayout) d_2.D(id, rootView);
      if (idTitleLayout == null) {
        break missingId;
      }

      id = R.id.idUserLevelLayout;
      LinearLayout userLevelLayout = (LinearLayout) d_2.D(id, rootView);
      if (userLevelLayout == null) {
        break missingId;
      }

      id = R.id.idUserlevelTv;
      TextView userLevelTextView = (TextView) d_2.D(id, rootView);
      if (userLevelTextView == null) {
        break missingId;
      }

      // idback is the last id checked. It is reported as missing only when every earlier view was
      // found.
      id = R.id.idback;
      ImageView backImage = (ImageView) d_2.D(id, rootView);
      if (backImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout. blackListLayout, followAndFanListLayout and
      // userLevelLayout are cast to LinearLayout as well, so changing their type in the layout
      // throws ClassCastException.
      return new PrivacyPermissionsFragment((LinearLayout) rootView, blackListLayout,
          followAndFanListLayout, userLevelLayout, userLevelTextView, backImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
