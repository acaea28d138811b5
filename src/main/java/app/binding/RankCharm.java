/*
 * Binds a ranking layout made of a ViewPager2 and three period tabs labeled daily, weekly and
 * monthly. inflate builds the tree and hands its root to bind, which checks five ids in
 * alphabetical order and constructs the holder only when all five exist. A missing id throws with
 * that id's resource name.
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

/**
 * Holds the views of fgm_rank_charm. b() returns the root view.
 */
public final class RankCharm implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.pager2View; the field name differs from the layout id.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatTextView tabDaily;

  @NonNull
  public final AppCompatTextView tabMonthly;

  @NonNull
  public final AppCompatTextView tabWeekly;

  public RankCharm(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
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
  public static RankCharm inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankCharm inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true the root is added by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fgm_rank_charm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankCharm bind(@NonNull View rootView) {
    // Holds the id being checked so a failed lookup reports which view was absent.
    int id;
    missingId: {
      id = R.id.pager2View;
      ViewPager2 pager2View = ViewBindings.findChildViewById(rootView, id);
      if (pager2View == null) {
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

      // The tab container must be present too, and it is checked between tabMonthly and tabWeekly,
      // so a missing container is reported before a missing weekly tab.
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

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new RankCharm((ConstraintLayout) rootView, pager2View, tabDaily, tabMonthly,
          tabWeekly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
