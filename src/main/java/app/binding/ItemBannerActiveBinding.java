/*
 * Binds a banner item layout whose root is itself an ImageView, so rootView, bannerImageView and
 * itemImage all refer to that one view. bind does no child lookup; it only checks and casts the
 * root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnonia.main.R;

public final class ItemBannerActiveBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView bannerImageView;

  /** bannerImageView under the name the banner adapter reads. */
  public final ImageView itemImage;

  public ItemBannerActiveBinding(@NonNull ImageView rootView, @NonNull ImageView bannerImageView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.itemImage = bannerImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_banner_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerActiveBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave null fields, so the root is checked explicitly first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException; the same reference then fills
    // both constructor arguments.
    ImageView bannerImageView = (ImageView) rootView;

    return new ItemBannerActiveBinding((ImageView) rootView, bannerImageView);
  }
}
