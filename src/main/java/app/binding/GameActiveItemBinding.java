/*
 * Binds the item_chatroom_game_active layout, a ConstraintLayout holding an icon image and a title
 * text, to typed fields. inflate creates the view tree without attaching it during inflation and
 * passes the root to bind. bind requires both children and throws a NullPointerException naming
 * the first id it cannot find.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class GameActiveItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView titleView;

  public GameActiveItemBinding(ConstraintLayout rootView,
      AppCompatImageView iconImage, AppCompatTextView titleView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GameActiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameActiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToRoot is false so that inflate returns the item's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.item_chatroom_game_active, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameActiveItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // titleView is looked up only after iconImage is found, so if both are missing the message
      // names iconImage.
      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after both
      // lookups have passed.
      return new GameActiveItemBinding((ConstraintLayout) rootView, iconImage, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
