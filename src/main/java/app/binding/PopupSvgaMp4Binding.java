/*
 * Gives typed access to the popup_svga_mp4 layout: a RelativeLayout root with three animation
 * views, a SpineControlView, an SVGAImageView and a VideoGiftView. The inflate overloads build the
 * tree from that layout and pass its root to bind. bind finds the three views in order and either
 * builds the binding or throws, naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnonia.gift.SpineControlView;
import com.calnonia.gift.VideoGiftView;
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class PopupSvgaMp4Binding implements s4.a {
  @NonNull
  public final RelativeLayout root;

  /**
   * Found under R.id.idSpineView; the field drops the id prefix.
   */
  @NonNull
  public final SpineControlView spineView;

  /**
   * An SVGAImageView from the SVGA player library, found under R.id.idSvgaImage.
   */
  @NonNull
  public final SVGAImageView svgaImage;

  /**
   * Found under R.id.idVideoView.
   */
  @NonNull
  public final VideoGiftView videoView;

  /**
   * All three views are required; a caller building a binding directly must supply non-null views.
   */
  public PopupSvgaMp4Binding(@NonNull RelativeLayout root, @NonNull SpineControlView spineView,
      @NonNull SVGAImageView svgaImage, @NonNull VideoGiftView videoView) {
    this.root = root;
    this.spineView = spineView;
    this.svgaImage = svgaImage;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static PopupSvgaMp4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSvgaMp4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the popup's own root, which bind then checks.
    View root = inflater.inflate(R.layout.popup_svga_mp4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSvgaMp4Binding bind(@NonNull View rootView) {
    int id;
    // Stops at the first required child that is missing and reports its id.
    missingId: {
      // The spine view is checked first, then the SVGA view, then the video view, so the error
      // names the earliest one missing.
      id = R.id.idSpineView;
      SpineControlView spineView = ViewBindings.findChildViewById(rootView, id);
      if (spineView == null) {
        break missingId;
      }

      id = R.id.idSvgaImage;
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.idVideoView;
      VideoGiftView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new PopupSvgaMp4Binding((RelativeLayout) rootView, spineView, svgaImage, videoView);
    }
    // id still holds the failed lookup's id, which becomes the readable resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
