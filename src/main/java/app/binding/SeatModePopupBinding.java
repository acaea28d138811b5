/*
 * Binds the chat-room seat mode popup layout to an object holding a back image, a button text
 * view, a list and its refresh container. bind queries seven ids in a fixed order and keeps four
 * of them. The labelled block sends the first missing id to one shared throw. Both inflate
 * overloads end in bind.
 */
package app.binding;

import android.view.View;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.AppNavBarSpaceFixNavHide;

public final class SeatModePopupBinding implements s4.a {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView backImage;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnView;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * This field holds a SmartRefreshLayout, and a view under that id with any other class fails
   * bind with ClassCastException.
   */
  @androidx.annotation.NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshContainer;

  public SeatModePopupBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView backImage,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView btnView,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @androidx.annotation.NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshContainer) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.btnView = btnView;
    this.recyclerView = recyclerView;
    this.refreshContainer = refreshContainer;
  }

  @Override
  @androidx.annotation.NonNull
  public final android.view.View b() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SeatModePopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SeatModePopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent with a null parent makes
    // addView throw NullPointerException.
    android.view.View root = inflater.inflate(R.layout.popup_chatroom_seat_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SeatModePopupBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.backImage;
      androidx.appcompat.widget.AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      // btnContainer must be a FrameLayout that exists, but it is not stored; btnView, found next,
      // is the one kept.
      FrameLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnView;
      androidx.appcompat.widget.AppCompatTextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.navView;
      // navView is a view from the common view package, required here and then dropped.
      AppNavBarSpaceFixNavHide navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshContainer;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // titleLayout is the last required view, and it too is not stored.
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The four kept views are passed in constructor order. The cast throws if the popup root is
      // not a ConstraintLayout.
      return new SeatModePopupBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          backImage, btnView, recyclerView, refreshContainer);
    }
    // Example: if refreshContainer and titleLayout are both absent, the break happens at
    // refreshContainer. Only that view is named, and titleLayout is never queried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
