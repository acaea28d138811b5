/*
 * Binds the layout_recharge_channels content, which lives inside a parent supplied by the caller
 * rather than under a root of its own. inflate adds the content to that parent and then binds the
 * parent itself, so rootView is the caller's container and b() returns it. bind checks ten ids in
 * order, throws with the name of the first absent one, and keeps nine of the found views in
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class LayoutRechargeChannelsBinding implements s4.a {
  /**
   * Typed as plain View because it is whatever container was passed in; no cast is applied to it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clRechargeChannel;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling
   * groupRecharge changes several views at once.
   */
  @NonNull
  public final Group groupRecharge;

  @NonNull
  public final ImageView ivCloseRecharge;

  @NonNull
  public final RecyclerView rvRechargeChannels;

  @NonNull
  public final RecyclerView rvRechargeProduct;

  @NonNull
  public final TextView tvConfirmRecharge;

  @NonNull
  public final TextView tvRechargeCoin;

  @NonNull
  public final TextView tvRechargeHelpTips;

  @NonNull
  public final TextView tvRechargeTitle;

  public LayoutRechargeChannelsBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clRechargeChannel, @NonNull Group groupRecharge,
      @NonNull ImageView ivCloseRecharge, @NonNull RecyclerView rvRechargeChannels,
      @NonNull RecyclerView rvRechargeProduct, @NonNull TextView tvConfirmRecharge,
      @NonNull TextView tvRechargeCoin, @NonNull TextView tvRechargeHelpTips,
      @NonNull TextView tvRechargeTitle) {
    this.rootView = rootView;
    this.clRechargeChannel = clRechargeChannel;
    this.groupRecharge = groupRecharge;
    this.ivCloseRecharge = ivCloseRecharge;
    this.rvRechargeChannels = rvRechargeChannels;
    this.rvRechargeProduct = rvRechargeProduct;
    this.tvConfirmRecharge = tvConfirmRecharge;
    this.tvRechargeCoin = tvRechargeCoin;
    this.tvRechargeHelpTips = tvRechargeHelpTips;
    this.tvRechargeTitle = tvRechargeTitle;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  /**
   * Only this form exists, and parent is required: the two-argument LayoutInflater.inflate
   * attaches the content straight to parent.
   */
  @NonNull
  public static LayoutRechargeChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws before inflating, so a null parent never reaches LayoutInflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_recharge_channels, parent);
    // bind receives parent rather than the inflater's return value, so its lookups search parent's
    // subtree, which by now includes the inflated children.
    return bind(parent);
  }

  @NonNull
  public static LayoutRechargeChannelsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // iv_coin must be present as well, though no field holds it. Example: if cl_recharge_channel
    // exists but group_recharge does not, the first break is taken with id equal to
    // group_recharge, and nothing after it is looked up.
    missingId: {
      id = R.id.cl_recharge_channel;
      ConstraintLayout clRechargeChannel = ViewBindings.findChildViewById(rootView, id);
      if (clRechargeChannel == null) {
        break missingId;
      }

      id = R.id.group_recharge;
      Group groupRecharge = ViewBindings.findChildViewById(rootView, id);
      if (groupRecharge == null) {
        break missingId;
      }

      id = R.id.iv_close_recharge;
      ImageView ivCloseRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRecharge == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.rv_recharge_channels;
      // Both RecyclerView lookups take their type from the variable, so an id found on another
      // view class throws ClassCastException here instead of breaking out.
      RecyclerView rvRechargeChannels = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeChannels == null) {
        break missingId;
      }

      id = R.id.rv_recharge_product;
      RecyclerView rvRechargeProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeProduct == null) {
        break missingId;
      }

      id = R.id.tv_confirm_recharge;
      TextView tvConfirmRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_coin;
      TextView tvRechargeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeCoin == null) {
        break missingId;
      }

      id = R.id.tv_recharge_help_tips;
      TextView tvRechargeHelpTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeHelpTips == null) {
        break missingId;
      }

      id = R.id.tv_recharge_title;
      TextView tvRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTitle == null) {
        break missingId;
      }

      // rootView passes through uncast, so any container type is accepted as the root.
      return new LayoutRechargeChannelsBinding(rootView, clRechargeChannel, groupRecharge,
          ivCloseRecharge, rvRechargeChannels, rvRechargeProduct, tvConfirmRecharge, tvRechargeCoin,
          tvRechargeHelpTips, tvRechargeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
