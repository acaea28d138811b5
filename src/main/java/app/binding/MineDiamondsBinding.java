/*
 * Binds the diamonds screen layout: balance, income, exchange, withdraw and history views under a
 * ConstraintLayout root. inflate creates the layout and hands the root to bind. bind requires
 * eighteen ids to resolve, in a fixed order, before it builds the binding. A missing id ends the
 * lookup at once with an exception naming that id. Nothing is checked or filled in after
 * construction.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.AppListRefreshStateView;
import com.vallelia.common.view.AppStatusBarView;
import com.vallelia.common.view.GradientButton;

public final class MineDiamondsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the appListRefreshStateView id, the first id bind checks.
   */
  @NonNull
  public final AppListRefreshStateView refreshStateView;

  @NonNull
  public final TextView exchangeTv;

  @NonNull
  public final ImageView ivMyDiamondsBack;

  /**
   * Taken from the tv_diamonds id; the field name drops the tv_ prefix.
   */
  @NonNull
  public final TextView diamondsView;

  @NonNull
  public final TextView tvFeedbackHere;

  /**
   * Taken from the tv_income id, which is distinct from tv_income_title.
   */
  @NonNull
  public final TextView incomeView;

  @NonNull
  public final TextView tvMyDiamondsHistory;

  /**
   * A ConstraintLayout rather than a TextView, looked up under withdrawRecordLayout.
   */
  @NonNull
  public final ConstraintLayout withdrawRecordLayout;

  @NonNull
  public final TextView withdrawTv;

  /**
   * The argument order matches the order bind passes, not the order of ids in the layout lookup.
   */
  public MineDiamondsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppListRefreshStateView refreshStateView, @NonNull TextView exchangeTv,
      @NonNull ImageView ivMyDiamondsBack, @NonNull TextView diamondsView,
      @NonNull TextView tvFeedbackHere, @NonNull TextView incomeView,
      @NonNull TextView tvMyDiamondsHistory, @NonNull ConstraintLayout withdrawRecordLayout,
      @NonNull TextView withdrawTv) {
    this.rootView = rootView;
    this.refreshStateView = refreshStateView;
    this.exchangeTv = exchangeTv;
    this.ivMyDiamondsBack = ivMyDiamondsBack;
    this.diamondsView = diamondsView;
    this.tvFeedbackHere = tvFeedbackHere;
    this.incomeView = incomeView;
    this.tvMyDiamondsHistory = tvMyDiamondsHistory;
    this.withdrawRecordLayout = withdrawRecordLayout;
    this.withdrawTv = withdrawTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDiamondsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Returns the inflated root itself, because attachment is left to the step below.
    View root = inflater.inflate(R.layout.activity_mine_diamonds, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDiamondsBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks sets which id is reported: if both tv_income and withdrawTv are absent,
    // the message names tv_income, since it is checked first.
    missingId: {
      id = R.id.appListRefreshStateView;
      AppListRefreshStateView refreshStateView =
          (AppListRefreshStateView) ViewBindings.findChildViewById(rootView, id);
      if (refreshStateView == null) {
        break missingId;
      }

      id = R.id.bg_diamonds;
      GradientButton bgDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (bgDiamonds == null) {
        break missingId;
      }

      id = R.id.exchangeTv;
      TextView exchangeTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTv == null) {
        break missingId;
      }

      id = R.id.iv_my_diamonds_back;
      ImageView ivMyDiamondsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMyDiamondsBack == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.status_bar;
      AppStatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Bound to diamondsView.
      id = R.id.tv_diamonds;
      TextView diamondsView = ViewBindings.findChildViewById(rootView, id);
      if (diamondsView == null) {
        break missingId;
      }

      id = R.id.tv_diamonds_title;
      TextView tvDiamondsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondsTitle == null) {
        break missingId;
      }

      id = R.id.tv_feedback_here;
      TextView tvFeedbackHere = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackHere == null) {
        break missingId;
      }

      id = R.id.tv_finance_has_problems;
      TextView tvFinanceHasProblems = ViewBindings.findChildViewById(rootView, id);
      if (tvFinanceHasProblems == null) {
        break missingId;
      }

      id = R.id.tv_gold_coin;
      TextView tvGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCoin == null) {
        break missingId;
      }

      // Bound to incomeView.
      id = R.id.tv_income;
      TextView incomeView = ViewBindings.findChildViewById(rootView, id);
      if (incomeView == null) {
        break missingId;
      }

      id = R.id.tv_income_title;
      TextView tvIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_diamonds_history;
      TextView tvMyDiamondsHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDiamondsHistory == null) {
        break missingId;
      }

      id = R.id.tv_my_gold_coins_title;
      TextView tvMyGoldCoinsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGoldCoinsTitle == null) {
        break missingId;
      }

      // The explicit cast does not change the result; findChildViewById is already typed by the
      // variable.
      id = R.id.withdrawRecordLayout;
      ConstraintLayout withdrawRecordLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecordLayout == null) {
        break missingId;
      }

      id = R.id.withdrawTv;
      TextView withdrawTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new MineDiamondsBinding((ConstraintLayout) rootView, refreshStateView, exchangeTv,
          ivMyDiamondsBack, diamondsView, tvFeedbackHere, incomeView, tvMyDiamondsHistory,
          withdrawRecordLayout, withdrawTv);
    }
    // Turns the numeric id into its resource name for the message, so the error reads as a layout
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
