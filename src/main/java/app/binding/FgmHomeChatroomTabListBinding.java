/*
 * Wraps the fgm_home_chatroom_tab_list layout: a ConstraintLayout with three AppCompatImageViews,
 * a TabLayout and a ViewPager2 kept as fields. bind insists on seven children. Two of them,
 * menuLayout and statusBarView, are only checked for presence and are not stored. The constructor
 * assigns the same TabLayout to both tabLayout and tabView. Both inflate overloads route through
 * bind, and b() returns the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.AppStatusBarView;

public final class FgmHomeChatroomTabListBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView myRoomView;

  @NonNull
  public final AppCompatImageView rankView;

  @NonNull
  public final AppCompatImageView searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /** The tab strip under the name that HomeModelObserver reads. */
  @NonNull
  public final TabLayout tabView;

  public FgmHomeChatroomTabListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView myRoomView, @NonNull AppCompatImageView rankView,
      @NonNull AppCompatImageView searchView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.myRoomView = myRoomView;
    this.rankView = rankView;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    // tabView has no argument of its own and always aliases tabLayout. Tabs added or selected
    // through one field are therefore visible through the other.
    this.tabView = tabLayout;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static FgmHomeChatroomTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmHomeChatroomTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params. Attachment happens
    // below and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fgm_home_chatroom_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmHomeChatroomTabListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The lookups run in a fixed order: menuLayout, myRoomView, rankView, searchView,
    // statusBarView, tabLayout, viewPager. The first null stops the chain, and id keeps that ID
    // for the message.
    missingId: {
      id = R.id.menuLayout;
      // menuLayout must exist for bind to succeed, yet it is not passed to the constructor, so
      // callers get no field for it. Removing it from the layout would still make every bind
      // throw.
      LinearLayoutCompat menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.myRoomView;
      AppCompatImageView myRoomView = ViewBindings.findChildViewById(rootView, id);
      if (myRoomView == null) {
        break missingId;
      }

      id = R.id.rankView;
      AppCompatImageView rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.searchView;
      AppCompatImageView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      // statusBarView follows the same pattern: when it is absent the whole bind throws, and when
      // it is present it is discarded after the check.
      AppStatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only six views reach the constructor. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FgmHomeChatroomTabListBinding((ConstraintLayout) rootView, myRoomView, rankView,
          searchView, tabLayout, viewPager);
    }
    // id names the first child in lookup order that was missing. With both menuLayout and
    // viewPager absent, for example, the message names menuLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
