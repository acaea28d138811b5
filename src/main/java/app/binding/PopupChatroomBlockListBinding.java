/*
 * Wraps the popup_chatroom_block_list layout: a LinearLayoutCompat with a back image, a
 * SmartRefreshLayout around a RecyclerView, and an AppListRefreshStateView. bind requires seven
 * children but keeps only four of them as fields. navView, titleLayout and titleView are checked
 * for presence and then dropped. Both inflate overloads route through bind, and b() returns the
 * LinearLayoutCompat root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.AppListRefreshStateView;
import com.vallelia.common.view.AppNavBarSpaceFixNavHide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopupChatroomBlockListBinding implements s4.a {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshContainer;

  @NonNull
  public final AppListRefreshStateView refreshStateView;

  public PopupChatroomBlockListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backImage, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshContainer,
      @NonNull AppListRefreshStateView refreshStateView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.refreshContainer = refreshContainer;
    this.refreshStateView = refreshStateView;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static PopupChatroomBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatroomBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. The manual
    // addView below is the only attachment path and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_chatroom_block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatroomBlockListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The lookups run in a fixed order: backImage, navView, recyclerView, refreshContainer,
    // refreshStateView, titleLayout, titleView. The first null breaks out, and id keeps that ID.
    missingId: {
      id = R.id.backImage;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.navView;
      // navView is required for bind to succeed but is not passed to the constructor. Removing it
      // from the layout would make every bind throw, even though nothing reads it through this
      // binding.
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
      // Unlike FgmHomeChatroomListBinding, the SmartRefreshLayout here is a child found by ID, so
      // refreshContainer and rootView are different objects.
      SmartRefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.refreshStateView;
      AppListRefreshStateView refreshStateView = ViewBindings.findChildViewById(rootView, id);
      if (refreshStateView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // titleLayout and titleView, like navView, are checked and then discarded. They stay
      // mandatory in the XML even though the binding exposes neither.
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Only five of the views reach the constructor. The root cast throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new PopupChatroomBlockListBinding((LinearLayoutCompat) rootView, backImage, recyclerView,
          refreshContainer, refreshStateView);
    }
    // id names the first missing child in lookup order. With both navView and titleView absent,
    // for example, the message names navView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
