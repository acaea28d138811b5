/*
 * Binds the account management fragment layout, giving callers typed references to its back image,
 * phone number row and text, cancel-account row, and Google bind row and text. inflate builds the
 * view tree and passes its root to bind. bind checks each required child id in turn and throws,
 * naming the first one absent. Four of the stored views are also exposed under a second field name
 * that points at the same object, and getRoot returns the LinearLayout root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class FgmAccountManagementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelAccountLayout;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final AppCompatTextView phoneNumberText;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayout googleBindLayout;

  @NonNull
  public final AppCompatTextView googleBindText;

  /** The back button and rows under the names that AccountManagementFragment reads. */
  @NonNull
  public final AppCompatImageView idback;

  @NonNull
  public final LinearLayout layoutGoogleBind;

  @NonNull
  public final LinearLayout idPhoneNumberLayout;

  @NonNull
  public final LinearLayout idCancelAccountLayout;

  /**
   * The last four assignments reuse objects already stored above. So idback and backImage,
   * layoutGoogleBind and googleBindLayout, and the two pairs of row fields are identical
   * references, and a listener set through either name lands on one view.
   */
  public FgmAccountManagementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelAccountLayout, @NonNull LinearLayout phoneNumberLayout,
      @NonNull AppCompatTextView phoneNumberText, @NonNull AppCompatImageView backImage,
      @NonNull LinearLayout googleBindLayout, @NonNull AppCompatTextView googleBindText) {
    this.rootView = rootView;
    this.cancelAccountLayout = cancelAccountLayout;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberText = phoneNumberText;
    this.backImage = backImage;
    this.googleBindLayout = googleBindLayout;
    this.googleBindText = googleBindText;
    this.idback = backImage;
    this.layoutGoogleBind = googleBindLayout;
    this.idPhoneNumberLayout = phoneNumberLayout;
    this.idCancelAccountLayout = cancelAccountLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching, so a given parent only supplies layout parameters. It
   * is added to the parent only when attachToParent is true, so a null parent is allowed only
   * together with false. The one-argument overload always passes that pair.
   */
  @NonNull
  public static FgmAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fgm_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmAccountManagementBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Ids are tried in code-point order of their names, where uppercase sorts before lowercase, so
    // idTitleLayout is checked before idback. If both were missing, the thrown message would name
    // idTitleLayout only, and idback would surface on the next attempt.
    missingId: {
      id = R.id.idCancelAccountLayout;
      LinearLayout cancelAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountLayout == null) {
        break missingId;
      }

      id = R.id.idPhoneNumberLayout;
      LinearLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.idPhoneNumberTV;
      AppCompatTextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      // The title bar must be present for binding to succeed, yet no field keeps it.
      id = R.id.idTitleLayout;
      RelativeLayout idTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleLayout == null) {
        break missingId;
      }

      id = R.id.idback;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.layoutGoogleBind;
      LinearLayout googleBindLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleBindLayout == null) {
        break missingId;
      }

      id = R.id.txtGoogleBind;
      AppCompatTextView googleBindText = ViewBindings.findChildViewById(rootView, id);
      if (googleBindText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException, after all seven id checks have passed, rather than through the
      // missing-view path.
      return new FgmAccountManagementBinding((LinearLayout) rootView, cancelAccountLayout,
          phoneNumberLayout, phoneNumberText, backImage, googleBindLayout, googleBindText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
