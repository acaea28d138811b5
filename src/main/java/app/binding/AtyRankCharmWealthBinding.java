/*
 * Gives typed access to the views of the aty_rank_charm_wealth layout, so callers do not look them
 * up by id themselves. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up six required children in a fixed order and either builds the binding
 * or throws, naming the first id it could not find. bind casts the root to ConstraintLayout, so
 * the layout's top element must be one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.AppStatusBarView;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class AtyRankCharmWealthBinding implements s4.a {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView backView;

  @NonNull
  public final View bgView;

  /**
   * bind finds this view under R.id.pager2View, so the field name does not match the layout id.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * bind finds this view under R.id.tabView.
   */
  @NonNull
  public final TabLayout tabs;

  public AtyRankCharmWealthBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView backView, @NonNull View bgView, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabs) {
    this.root = root;
    this.backView = backView;
    this.bgView = bgView;
    this.pager = pager;
    this.tabs = tabs;
  }

  /**
   * Returns the root the binding was built on, which is the inflated view when it came from
   * inflate.
   */
  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static AtyRankCharmWealthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to build layout params from, so the
    // root's own layout params from the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyRankCharmWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that fit the
    // parent, while the attach decision stays with the flag below.
    View root = inflater.inflate(R.layout.aty_rank_charm_wealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyRankCharmWealthBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first required child that is missing and reports its id.
    missingId: {
      id = R.id.backView;
      AppCompatImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.endView;
      AppCompatImageView endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.pager2View;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      AppStatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tabView;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is anything other than a
      // ConstraintLayout.
      return new AtyRankCharmWealthBinding((ConstraintLayout) rootView, backView, bgView, pager,
          tabs);
    }
    // Reached only through a break, so id holds the first lookup that failed; for example, if
    // backView exists but bgView does not, id is R.id.bgView here, and getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
