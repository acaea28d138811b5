/*
 * Gathers the views of the about-us screen into final fields so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree from fgm_about_us and pass its root
 * to bind. bind resolves each required child by id in a fixed order and either builds the holder
 * or throws, naming the first id it could not find. b() returns the root LinearLayout so the tree
 * can be placed on screen, and because every field is set once in the constructor, a holder stays
 * tied to one view tree.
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
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class AboutUs implements s4.a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final LinearLayout versionLayout;

  /**
   * Filled from idApplicationVersionTv, while appVersionText below is filled from idVersionCodeTv,
   * so check the pairing in bind before renaming or swapping either field.
   */
  @NonNull
  public final TextView versionText;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final LinearLayout userAgreementLayout;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final AppCompatImageView versionTipImage;

  @NonNull
  public final ImageView backImage;

  public AboutUs(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appNameText, @NonNull LinearLayout versionLayout,
      @NonNull TextView versionText, @NonNull LinearLayout privacyLayout,
      @NonNull LinearLayout userAgreementLayout, @NonNull TextView appVersionText,
      @NonNull AppCompatImageView versionTipImage, @NonNull ImageView backImage) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appNameText = appNameText;
    this.versionLayout = versionLayout;
    this.versionText = versionText;
    this.privacyLayout = privacyLayout;
    this.userAgreementLayout = userAgreementLayout;
    this.appVersionText = appVersionText;
    this.versionTipImage = versionTipImage;
    this.backImage = backImage;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static AboutUs inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container; the caller adds b() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUs inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached; a non-null parent only lets the inflater build matching layout
    // params. Attaching is done by addView below, so the inflated root, not parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.fgm_about_us, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUs bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; when a lookup returns null, the labeled block is
    // left and this value names the missing view in the exception.
    int id;
    missingId: {
      id = R.id.idApplicationIcon;
      ImageView idApplicationIcon = ViewBindings.findChildViewById(rootView, id);
      if (idApplicationIcon == null) {
        break missingId;
      }

      id = R.id.idApplicationNameTv;
      TextView idApplicationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (idApplicationNameTv == null) {
        break missingId;
      }

      id = R.id.idApplicationVersionLayout;
      LinearLayout idApplicationVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (idApplicationVersionLayout == null) {
        break missingId;
      }

      id = R.id.idApplicationVersionTv;
      TextView idApplicationVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (idApplicationVersionTv == null) {
        break missingId;
      }

      id = R.id.idOfficialWebLayout;
      LinearLayout idOfficialWebLayout = ViewBindings.findChildViewById(rootView, id);
      if (idOfficialWebLayout == null) {
        break missingId;
      }

      id = R.id.idPrivacyAgreementLayout;
      LinearLayout idPrivacyAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (idPrivacyAgreementLayout == null) {
        break missingId;
      }

      id = R.id.idTitleLayout;
      RelativeLayout idTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleLayout == null) {
        break missingId;
      }

      id = R.id.idUserAgreementLayout;
      LinearLayout idUserAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (idUserAgreementLayout == null) {
        break missingId;
      }

      id = R.id.idVersionCodeTv;
      TextView idVersionCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (idVersionCodeTv == null) {
        break missingId;
      }

      id = R.id.idVersionTipPointIv;
      AppCompatImageView idVersionTipPointIv = ViewBindings.findChildViewById(rootView, id);
      if (idVersionTipPointIv == null) {
        break missingId;
      }

      id = R.id.idback;
      ImageView idback = ViewBindings.findChildViewById(rootView, id);
      if (idback == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException even after every lookup has passed.
      return new AboutUs((LinearLayout) rootView, idApplicationIcon, idApplicationNameTv,
          idApplicationVersionLayout, idApplicationVersionTv, idPrivacyAgreementLayout,
          idUserAgreementLayout, idVersionCodeTv, idVersionTipPointIv, idback);
    }
    // Example: if only idVersionCodeTv is absent, the eight earlier checks pass, id still holds
    // R.id.idVersionCodeTv, and the message ends with its full resource name in
    // package:id/idVersionCodeTv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
