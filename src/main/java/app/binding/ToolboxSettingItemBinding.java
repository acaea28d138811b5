/*
 * Wraps R.layout.item_chatroom_toolbox_setting, a settings item with an icon image, an icon view
 * and a title, and exposes all three plus the root. inflate creates the tree and bind checks the
 * three ids in order, throwing a NullPointerException that names the first absent one. b returns
 * the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ToolboxSettingItemBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * iconView is held as a plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View iconView;

  @NonNull
  public final AppCompatTextView titleView;

  public ToolboxSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull View iconView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ToolboxSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolboxSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its layout params. It is added to parent
    // afterwards only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_chatroom_toolbox_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolboxSettingItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is iconImage, iconView, then titleView; if both of the last two are
    // missing, the message names iconView because it is checked first.
    missingId: {
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iconView;
      View iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Every checked view is kept in a field. A layout root other than ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ToolboxSettingItemBinding((ConstraintLayout) rootView, iconImage, iconView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
