/*
 * Binds the decoration preview layout, which pairs a static image view with an SVGA animation view
 * under one ConstraintLayout root. inflate builds the layout and passes its root to bind. bind
 * looks up both children in order and either returns the binding or throws, naming the first
 * missing id.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class FgmPreviewDecorationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView idImageView;

  @NonNull
  public final SVGAImageView idSVGAImageView;

  public FgmPreviewDecorationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView idImageView, @NonNull SVGAImageView idSVGAImageView) {
    this.rootView = rootView;
    this.idImageView = idImageView;
    this.idSVGAImageView = idSVGAImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FgmPreviewDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmPreviewDecorationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so this call returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.fgm_preview_decoration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmPreviewDecorationBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and reaches the throw with id still set to the failed lookup.
    // For example, if only the image view exists, the message names idSVGAImageView.
    missingId: {
      id = R.id.idImageView;
      AppCompatImageView idImageView = ViewBindings.findChildViewById(rootView, id);
      if (idImageView == null) {
        break missingId;
      }

      id = R.id.idSVGAImageView;
      SVGAImageView idSVGAImageView = ViewBindings.findChildViewById(rootView, id);
      if (idSVGAImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FgmPreviewDecorationBinding((ConstraintLayout) rootView, idImageView,
          idSVGAImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
