/*
 * Wraps the fgm_home_chatroom_list layout, whose root is itself a SmartRefreshLayout containing a
 * RecyclerView and an AppListRefreshStateView. bind finds the two children by ID but takes the
 * refresh layout straight from the root. As a result, rootView and refreshLayout hold the same
 * object. Both inflate overloads route through bind, and b() returns the SmartRefreshLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.AppListRefreshStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FgmHomeChatroomListBinding implements s4.a {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppListRefreshStateView refreshStateView;

  public FgmHomeChatroomListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppListRefreshStateView refreshStateView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshStateView = refreshStateView;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static FgmHomeChatroomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmHomeChatroomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent still shapes the
    // root's layout params. The explicit addView then attaches only when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fgm_home_chatroom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmHomeChatroomListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // recyclerView is looked up first, so if both children are absent the message names
      // recyclerView and not refreshStateView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup happens here: the refresh layout is the root itself, so id is not changed. A
      // root of another type throws ClassCastException at this cast, before refreshStateView is
      // ever checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.refreshStateView;
      AppListRefreshStateView refreshStateView = ViewBindings.findChildViewById(rootView, id);
      if (refreshStateView == null) {
        break missingId;
      }

      // refreshLayout and the cast rootView are the same reference, so code that configures
      // refreshing through either field affects one view.
      return new FgmHomeChatroomListBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout, refreshStateView);
    }
    // Only a break lands here. id then holds whichever of recyclerView or refreshStateView came
    // back null, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
