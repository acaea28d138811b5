/*
 * Inflates R.layout.popup_chatroom_admin_list, or wraps a copy of it that is already inflated, and
 * exposes its back image, list, refresh container and refresh state view as final fields. Both
 * inflate overloads end in bind. bind looks up each required child by id in a fixed order and
 * builds the instance only when every one is present. b returns the root so callers can attach or
 * show it, and an instance holds no other state after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.AppListRefreshStateView;
import com.vallelia.common.view.AppNavBarSpaceFixNavHide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AdminListPopupBinding implements s4.a {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppListRefreshStateView refreshStateView;

  public AdminListPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backImage, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppListRefreshStateView refreshStateView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshStateView = refreshStateView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static AdminListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdminListPopupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root gets layout params generated from it, but attaching is left
    // to the next step so that a false flag never adds the view. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.popup_chatroom_admin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdminListPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id, so
    // the exception names the first absent view in lookup order. For example, if only titleLayout
    // is absent, the five earlier lookups succeed and the message ends with the resource name of
    // R.id.titleLayout.
    missingId: {
      id = R.id.backImage;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.navView;
      // navView, titleLayout and titleView are checked but not kept in fields, so the layout must
      // still contain them or bind throws.
      AppNavBarSpaceFixNavHide navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshContainer;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshStateView;
      AppListRefreshStateView refreshStateView = ViewBindings.findChildViewById(rootView, id);
      if (refreshStateView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type fails
      // here with ClassCastException rather than with the missing-view message.
      return new AdminListPopupBinding((LinearLayoutCompat) rootView, backImage, recyclerView,
          refreshLayout, refreshStateView);
    }
    // Reached only when a lookup above broke out; getResourceName turns the integer id into its
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
