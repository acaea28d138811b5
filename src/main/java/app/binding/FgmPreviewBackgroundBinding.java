/*
 * Binds fgm_preview_background to five child views kept in fields, with b returning the
 * LinearLayout root. inflate builds the tree and hands its root to bind, which checks seven ids in
 * order and throws a NullPointerException naming the first one absent. aboutImage and titleLayout
 * are only required, not stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for R.layout.fgm_preview_background, rooted in a LinearLayout.
 */
public final class FgmPreviewBackgroundBinding implements s4.a {

  public final LinearLayout rootView;

  public final ImageView backImage;

  public final ImageView idImageView;

  public final ImageView idMainMaskIv;

  public final SVGAImageView idSVGAImageView;

  public final TextView idWearingOrRemoveTv;

  public FgmPreviewBackgroundBinding(LinearLayout rootView, ImageView backImage,
      ImageView idImageView, ImageView idMainMaskIv, SVGAImageView idSVGAImageView,
      TextView idWearingOrRemoveTv) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.idImageView = idImageView;
    this.idMainMaskIv = idMainMaskIv;
    this.idSVGAImageView = idSVGAImageView;
    this.idWearingOrRemoveTv = idWearingOrRemoveTv;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static FgmPreviewBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmPreviewBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root rather than parent, while parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fgm_preview_background, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmPreviewBackgroundBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // aboutImage is fetched only to enforce its presence; if it is missing, id stays
      // R.id.aboutImage and none of the later ids are looked up.
      id = R.id.aboutImage;
      ImageView aboutImage = ViewBindings.findChildViewById(rootView, id);
      if (aboutImage == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.idImageView;
      ImageView idImageView = ViewBindings.findChildViewById(rootView, id);
      if (idImageView == null) {
        break missingId;
      }

      id = R.id.idMainMaskIv;
      // The local is named mainMaskIv but fills the idMainMaskIv field; the constructor's
      // position, not the name, decides where it goes.
      ImageView mainMaskIv = ViewBindings.findChildViewById(rootView, id);
      if (mainMaskIv == null) {
        break missingId;
      }

      id = R.id.idSVGAImageView;
      // The declared SVGAImageView type makes the generic lookup cast, so a view of another class
      // under this id throws ClassCastException rather than the missing-id exception.
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.idWearingOrRemoveTv;
      TextView idWearingOrRemoveTv = ViewBindings.findChildViewById(rootView, id);
      if (idWearingOrRemoveTv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // titleLayout is the last check and, like aboutImage, gets no field.
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // backImage, idImageView and mainMaskIv are all ImageView. Swapping them here still compiles
      // but binds each field to the wrong view.
      return new FgmPreviewBackgroundBinding((LinearLayout) rootView, backImage, idImageView,
          mainMaskIv, svgaImageView, idWearingOrRemoveTv);
    }
    // The resource name comes back as package:id/entry, for example ending in id/titleLayout when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
