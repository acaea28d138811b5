/*
 * Gives typed access to the layout_web_loading layout, which is inflated straight into a
 * caller-supplied parent. inflate attaches the layout to the parent and binds against that parent,
 * so the binding's root is the parent itself. bind finds a loading image and a loading text, or
 * throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class LayoutWebLoadingBinding implements s4.a {
  /**
   * Typed only as View, because bind accepts any root and does not cast it.
   */
  @NonNull
  public final View root;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView tvLoading;

  public LayoutWebLoadingBinding(@NonNull View root, @NonNull ImageView loadingImage,
      @NonNull TextView tvLoading) {
    this.root = root;
    this.loadingImage = loadingImage;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  /**
   * There is no parent-less overload; the layout can only be used by inflating it into a parent.
   */
  @NonNull
  public static LayoutWebLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the name "parent" instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the layout to the parent
    // and returns the parent.
    inflater.inflate(R.layout.layout_web_loading, parent);
    // Binds against the parent, so the lookups search everything under the parent and not only the
    // newly inflated views.
    return bind(parent);
  }

  @NonNull
  public static LayoutWebLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first required child that is missing and reports its id.
    missingId: {
      // loadingImage is looked up under R.id.imgLoading, so the field name differs from the id.
      id = R.id.imgLoading;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // No cast is made, so any View root is accepted.
      return new LayoutWebLoadingBinding(rootView, loadingImage, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
