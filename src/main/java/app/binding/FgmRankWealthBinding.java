/*
 * Binds the fgm_rank_wealth layout: a ViewPager2 pager and three tab text views, tabDaily,
 * tabWeekly and tabMonthly, under a ConstraintLayout root. inflate builds the tree and hands its
 * root to bind. bind checks five ids in order and either throws with the first missing id's name
 * or returns the binding. b() returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class FgmRankWealthBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id pager2View, so search for that id, not "pager", when editing the
   * layout.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatTextView tabDaily;

  @NonNull
  public final AppCompatTextView tabMonthly;

  @NonNull
  public final AppCompatTextView tabWeekly;

  public FgmRankWealthBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull AppCompatTextView tabDaily, @NonNull AppCompatTextView tabMonthly,
      @NonNull AppCompatTextView tabWeekly) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabDaily = tabDaily;
    this.tabMonthly = tabMonthly;
    this.tabWeekly = tabWeekly;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static FgmRankWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmRankWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false gives the root parent's layout params without adding it;
    // the add happens next only on request.
    View root = inflater.inflate(R.layout.fgm_rank_wealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmRankWealthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tabView, a LinearLayoutCompat, is required too even though it is not stored, so all five ids
    // must exist. Example: a layout without tabWeekly passes the first four checks, then breaks
    // with id equal to tabWeekly, and the exception names it.
    missingId: {
      id = R.id.pager2View;
      ViewPager2 pager2 = ViewBindings.findChildViewById(rootView, id);
      if (pager2 == null) {
        break missingId;
      }

      id = R.id.tabDaily;
      AppCompatTextView tabDaily = ViewBindings.findChildViewById(rootView, id);
      if (tabDaily == null) {
        break missingId;
      }

      id = R.id.tabMonthly;
      AppCompatTextView tabMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tabMonthly == null) {
        break missingId;
      }

      id = R.id.tabView;
      LinearLayoutCompat tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tabWeekly;
      AppCompatTextView tabWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tabWeekly == null) {
        break missingId;
      }

      // The tab arguments go daily, monthly, weekly to match the constructor. All three are
      // AppCompatTextView, so a swap here would compile.
      return new FgmRankWealthBinding((ConstraintLayout) rootView, pager2, tabDaily, tabMonthly,
          tabWeekly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
