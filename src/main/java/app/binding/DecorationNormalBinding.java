/*
 * Binds a list layout whose root is itself a SmartRefreshLayout, and exposes the RecyclerView and
 * a refresh-state view. bind looks up the two children in order and reuses the root for
 * refreshLayout, so rootView and refreshLayout refer to one object. A missing child raises a
 * NullPointerException naming its id.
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

public final class DecorationNormalBinding implements s4.a {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same instance as rootView. It comes from casting the root, not from an id lookup,
   * so it is never the one reported as missing.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppListRefreshStateView refreshStateView;

  public DecorationNormalBinding(@NonNull final SmartRefreshLayout rootView,
      @NonNull final RecyclerView recyclerView,
      @NonNull final SmartRefreshLayout refreshLayout,
      @NonNull final AppListRefreshStateView refreshStateView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshStateView = refreshStateView;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static DecorationNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and added to parent only on request.
    View root = inflater.inflate(R.layout.fgm_decoration_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationNormalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast happens before the second lookup. A root that is not a SmartRefreshLayout
      // therefore fails here with ClassCastException, even when refreshStateView is also missing.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.refreshStateView;
      AppListRefreshStateView refreshStateView = ViewBindings.findChildViewById(rootView, id);
      if (refreshStateView == null) {
        break missingId;
      }

      // The same root cast is passed as rootView, beside refreshLayout.
      return new DecorationNormalBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout,
          refreshStateView);
    }
    // id holds the failed lookup, which is either recyclerView or refreshStateView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
