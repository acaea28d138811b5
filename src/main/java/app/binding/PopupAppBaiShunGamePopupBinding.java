/*
 * Gives typed access to the popup_app_bai_shun_game_popup layout: a ConstraintLayout root with a
 * FrameLayout container and an AppNavBarSpaceFixNavHide view. The inflate overloads inflate that
 * layout and pass the root to bind. bind finds both children in order, or throws naming the first
 * one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.AppNavBarSpaceFixNavHide;

public final class PopupAppBaiShunGamePopupBinding implements s4.a {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found under R.id.layoutContainer, so the field name does not match the id.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * An AppNavBarSpaceFixNavHide view, found under R.id.navigationSpace.
   */
  @NonNull
  public final AppNavBarSpaceFixNavHide navigationSpace;

  /**
   * Keeps the views bind found; neither child may be null.
   */
  public PopupAppBaiShunGamePopupBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout container,
      @NonNull AppNavBarSpaceFixNavHide navigationSpace) {
    this.root = root;
    this.container = container;
    this.navigationSpace = navigationSpace;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static PopupAppBaiShunGamePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppBaiShunGamePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, because attachToRoot is false; attaching is
    // decided by the flag.
    View root = inflater.inflate(R.layout.popup_app_bai_shun_game_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppBaiShunGamePopupBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first required child that is missing and reports its id.
    missingId: {
      // The container is checked before navigationSpace, so if both are absent the error names
      // layoutContainer.
      id = R.id.layoutContainer;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.navigationSpace;
      AppNavBarSpaceFixNavHide navigationSpace = ViewBindings.findChildViewById(rootView, id);
      if (navigationSpace == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new PopupAppBaiShunGamePopupBinding((ConstraintLayout) rootView, container,
          navigationSpace);
    }
    // Reached only by a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
