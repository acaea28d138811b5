/*
 * Binds the level badge layout, keeping a background image and a level text view. Unlike the other
 * factories in this package, inflate has no detached mode: it inflates straight into the given
 * parent and binds against that parent, so rootView is the caller's ViewGroup. bind also requires
 * a Space with id logoImage, which it does not keep.
 */
package app.binding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class LevelLayoutBinding implements s4.a {
  @androidx.annotation.NonNull
  public final android.view.View rootView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView bgImage;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView levelView;

  public LevelLayoutBinding(@androidx.annotation.NonNull android.view.View rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView bgImage,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView levelView) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.levelView = levelView;
  }

  @Override
  @androidx.annotation.NonNull
  public final android.view.View b() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LevelLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.NonNull ViewGroup parent) {
    // The parent is both the attach target and the binding root, so a null parent is rejected here
    // with the bare message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new views under parent. That is
    // why bind searches from parent, not from a returned view.
    inflater.inflate(R.layout.layout_level, parent);
    return bind(parent);
  }

  @androidx.annotation.NonNull
  public static LevelLayoutBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bgImage;
      androidx.appcompat.widget.AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.levelView;
      androidx.appcompat.widget.AppCompatTextView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.logoImage;
      // logoImage must be a Space, or the assignment throws ClassCastException. Its only role is
      // to make bind fail when it is absent.
      Space logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so bind accepts any root type as long as
      // the three children are found.
      return new LevelLayoutBinding(rootView, bgImage, levelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
