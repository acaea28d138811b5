/*
 * Binds a cover-upload layout whose views go straight into a caller-supplied parent and have no
 * root of their own. inflate adds the layout's views to that parent and then binds against the
 * parent itself. So rootView is the parent, typed as a plain View. bind checks for a cover image,
 * an initial container and an uploading image, and throws on the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class CoverUploadBinding implements s4.a {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageFilterView coverView;

  @NonNull
  public final ConstraintLayout initContainer;

  @NonNull
  public final AppCompatImageView uploadingView;

  public CoverUploadBinding(@NonNull View rootView, @NonNull ImageFilterView coverView,
      @NonNull ConstraintLayout initContainer, @NonNull AppCompatImageView uploadingView) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.initContainer = initContainer;
    this.uploadingView = uploadingView;
  }

  @Override
  public final View b() {
    return rootView;
  }

  // The layout's views are merged straight into the given parent.
  @NonNull
  public static CoverUploadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the parent, so the new views already sit in it and the
    // returned view is not needed.
    inflater.inflate(R.layout.layout_cover_upload, parent);
    // bind searches the parent, which now holds the inflated views as descendants.
    return bind(parent);
  }

  @NonNull
  public static CoverUploadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.coverView;
      ImageFilterView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.initContainer;
      ConstraintLayout initContainer = ViewBindings.findChildViewById(rootView, id);
      if (initContainer == null) {
        break missingId;
      }

      id = R.id.uploadingView;
      AppCompatImageView uploadingView = ViewBindings.findChildViewById(rootView, id);
      if (uploadingView == null) {
        break missingId;
      }

      // No cast is needed because rootView stays a View.
      return new CoverUploadBinding(rootView, coverView, initContainer, uploadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
