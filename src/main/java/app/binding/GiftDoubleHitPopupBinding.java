/*
 * Binds the popup_gift_double_hit layout, a ConstraintLayout holding a round gift image and a
 * progress bar, to typed fields. inflate creates the tree and passes its top view to bind. bind
 * requires both children and throws a NullPointerException naming the first missing id.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.CircleImageView;

public final class GiftDoubleHitPopupBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Found under id idGiftIv; the field name drops the id prefix, as progressBar does with
   * idProgressBar.
   */
  public final CircleImageView giftIv;

  public final ProgressBar progressBar;

  public GiftDoubleHitPopupBinding(ConstraintLayout rootView, CircleImageView giftIv,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.giftIv = giftIv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftDoubleHitPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftDoubleHitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToRoot is false so that the popup's own root comes
    // back for bind.
    View root = inflater.inflate(R.layout.popup_gift_double_hit, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftDoubleHitPopupBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.idGiftIv;
      CircleImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      // Checked only after idGiftIv is found, so if both are missing the message names idGiftIv.
      id = R.id.idProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new GiftDoubleHitPopupBinding((ConstraintLayout) rootView, giftIv, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
