/*
 * Binds the gold-coins screen layout, inflating it and resolving nine required children by id, of
 * which six, plus the root, are kept as fields. bind fails on the first absent id with a
 * NullPointerException naming it, so an instance returned by bind holds no null view. The status
 * bar, the title text and the bg_gold_coins button are checked for presence only and cannot be
 * reached through the binding afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.AppStatusBarView;
import com.vallelia.common.view.GradientButton;

/**
 *我的金币
 */
public final class MyGoldCoinsActivity2 implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GradientButton gbPayouts;

  @NonNull
  public final ImageView ivMyGoldCoinsBack;

  @NonNull
  public final TabLayout tbMineCoins;

  /**
   * Resolved from the view with id tv_gold_coin. The field name does not follow the id, so search
   * by the id when editing the layout.
   */
  @NonNull
  public final TextView goldCoinsTextView;

  @NonNull
  public final TextView tvMyGoldCoinsHistory;

  /**
   * Resolved from the id vp_mine_coins.
   */
  @NonNull
  public final ViewPager2 coinsPager;

  public MyGoldCoinsActivity2(@NonNull ConstraintLayout rootView,
      @NonNull GradientButton gbPayouts, @NonNull ImageView ivMyGoldCoinsBack,
      @NonNull TabLayout tbMineCoins, @NonNull TextView goldCoinsTextView,
      @NonNull TextView tvMyGoldCoinsHistory, @NonNull ViewPager2 coinsPager) {
    this.rootView = rootView;
    this.gbPayouts = gbPayouts;
    this.ivMyGoldCoinsBack = ivMyGoldCoinsBack;
    this.tbMineCoins = tbMineCoins;
    this.goldCoinsTextView = goldCoinsTextView;
    this.tvMyGoldCoinsHistory = tvMyGoldCoinsHistory;
    this.coinsPager = coinsPager;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static MyGoldCoinsActivity2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGoldCoinsActivity2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params. The manual
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_gold_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGoldCoinsActivity2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_gold_coins;
      GradientButton bgGoldCoins = ViewBindings.findChildViewById(rootView, id);
      if (bgGoldCoins == null) {
        break missingId;
      }

      // bg_gold_coins and gb_payouts are both GradientButtons, and only gb_payouts becomes
      // gbPayouts. Swapping their ids in the layout would wire the other button without any
      // error.
      id = R.id.gb_payouts;
      GradientButton gbPayouts = ViewBindings.findChildViewById(rootView, id);
      if (gbPayouts == null) {
        break missingId;
      }

      id = R.id.iv_my_gold_coins_back;
      ImageView ivMyGoldCoinsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMyGoldCoinsBack == null) {
        break missingId;
      }

      // status_bar must exist as an AppStatusBarView even though the binding drops it; removing it
      // from the layout makes bind throw.
      id = R.id.status_bar;
      AppStatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tb_mine_coins;
      TabLayout tbMineCoins = ViewBindings.findChildViewById(rootView, id);
      if (tbMineCoins == null) {
        break missingId;
      }

      id = R.id.tv_gold_coin;
      TextView goldCoinsTextView = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinsTextView == null) {
        break missingId;
      }

      id = R.id.tv_my_gold_coins_history;
      TextView tvMyGoldCoinsHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGoldCoinsHistory == null) {
        break missingId;
      }

      // The title text is likewise required but not kept.
      id = R.id.tv_my_gold_coins_title;
      TextView tvMyGoldCoinsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGoldCoinsTitle == null) {
        break missingId;
      }

      id = R.id.vp_mine_coins;
      ViewPager2 coinsPager = ViewBindings.findChildViewById(rootView, id);
      if (coinsPager == null) {
        break missingId;
      }

      // goldCoinsTextView and tvMyGoldCoinsHistory are both TextViews, so swapping them here or in
      // the constructor would still compile and silently bind the wrong text.
      return new MyGoldCoinsActivity2((ConstraintLayout) rootView, gbPayouts, ivMyGoldCoinsBack,
          tbMineCoins, goldCoinsTextView, tvMyGoldCoinsHistory, coinsPager);
    }
    // Runs only after a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
