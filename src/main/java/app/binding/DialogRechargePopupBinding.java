/*
 * Binds the dialog_recharge_popup layout, whose root must be a ConstraintLayout. inflate creates
 * the tree and bind checks two children by id, keeping only the recharge channels layout in a
 * field. A missing child ends bind with a NullPointerException naming its id, and b returns the
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnonia.fn.ui.RechargeChannelsLayout;
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.AppNavBarSpaceFixNavHide;

public final class DialogRechargePopupBinding implements s4.a {

  public final ConstraintLayout rootView;

  public final RechargeChannelsLayout layoutRechargeChannels;

  public DialogRechargePopupBinding(ConstraintLayout rootView,
      RechargeChannelsLayout layoutRechargeChannels) {
    this.rootView = rootView;
    this.layoutRechargeChannels = layoutRechargeChannels;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static DialogRechargePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, reaches bind; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_recharge_popup, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargePopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // app_nav_bar is required but not kept; bind fails if the layout lacks it, even though
      // nothing here reads it.
      id = R.id.app_nav_bar;
      AppNavBarSpaceFixNavHide appNavBar = ViewBindings.findChildViewById(rootView, id);
      if (appNavBar == null) {
        break missingId;
      }

      // If app_nav_bar was found but this one is not, id now holds R.id.layout_recharge_channels
      // and the message names it.
      id = R.id.layout_recharge_channels;
      RechargeChannelsLayout layoutRechargeChannels = ViewBindings.findChildViewById(rootView, id);
      if (layoutRechargeChannels == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a ConstraintLayout.
      return new DialogRechargePopupBinding((ConstraintLayout) rootView, layoutRechargeChannels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
