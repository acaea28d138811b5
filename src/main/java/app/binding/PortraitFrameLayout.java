/*
 * Inflates the portrait-frame layout directly into a caller-supplied parent and binds that parent
 * as the root, exposing an SVGA-playing view and a static image view found under it. Unlike the
 * other bindings there is no parentless inflate. The parent is required, and the binding's root is
 * the parent itself, not a newly created view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 *头像框布局
 */
public final class PortraitFrameLayout implements s4.a {
  @NonNull
  public final View rootView;

  @NonNull
  public final SVGAImageView dynamicFrameView;

  @NonNull
  public final AppCompatImageView staticFrameView;

  public PortraitFrameLayout(@NonNull View rootView, @NonNull SVGAImageView dynamicFrameView,
      @NonNull AppCompatImageView staticFrameView) {
    this.rootView = rootView;
    this.dynamicFrameView = dynamicFrameView;
    this.staticFrameView = staticFrameView;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static PortraitFrameLayout inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // 填充到 parent 中，并以 parent 作为根视图绑定
    inflater.inflate(R.layout.layout_portrait_frame, parent);
    // The two-argument inflate attaches the new views to parent, so bind searches under parent.
    // Calling this again on the same parent adds a second copy of the layout to it.
    return bind(parent);
  }

  @NonNull
  public static PortraitFrameLayout bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dynamicFrameView;
      SVGAImageView dynamicFrameView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFrameView == null) {
        break missingId;
      }

      id = R.id.staticFrameView;
      AppCompatImageView staticFrameView = ViewBindings.findChildViewById(rootView, id);
      if (staticFrameView == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type is accepted as the root.
      return new PortraitFrameLayout(rootView, dynamicFrameView, staticFrameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
