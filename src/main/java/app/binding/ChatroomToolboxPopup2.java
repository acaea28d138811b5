/*
 * Binds the toolbox popup layout: inflate builds the view tree and passes its root to bind, which
 * looks up six required children by id and wraps them, with the root, in an immutable holder. bind
 * either returns a fully populated instance or throws, so an instance that bind returns has every
 * field non-null. The labeled block lets each failed lookup jump straight to the error path with
 * id still holding the id that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calnonia.chr.ui.widget.OptionalTitleTextView;
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.AppListRefreshStateView;

/**
 *聊天室工具箱弹窗
 */
public final class ChatroomToolboxPopup2 implements s4.a {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView activeRecyclerView;

  @NonNull
  public final OptionalTitleTextView activeTitleView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppListRefreshStateView refreshStateView;

  @NonNull
  public final RecyclerView settingRecyclerView;

  @NonNull
  public final OptionalTitleTextView settingTitleView;

  public ChatroomToolboxPopup2(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView activeRecyclerView, @NonNull OptionalTitleTextView activeTitleView,
      @NonNull ConstraintLayout contentContainer, @NonNull AppListRefreshStateView refreshStateView,
      @NonNull RecyclerView settingRecyclerView, @NonNull OptionalTitleTextView settingTitleView) {
    this.rootView = rootView;
    this.activeRecyclerView = activeRecyclerView;
    this.activeTitleView = activeTitleView;
    this.contentContainer = contentContainer;
    this.refreshStateView = refreshStateView;
    this.settingRecyclerView = settingRecyclerView;
    this.settingTitleView = settingTitleView;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ChatroomToolboxPopup2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomToolboxPopup2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later by hand lets the inflater build layout params from
    // parent without adding the view. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_chatroom_toolbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomToolboxPopup2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first absence. If activeRecyclerView is
      // found but activeTitleView is not, the message reports activeTitleView and none of the
      // later ids are checked.
      id = R.id.activeRecyclerView;
      RecyclerView activeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activeRecyclerView == null) {
        break missingId;
      }

      id = R.id.activeTitleView;
      OptionalTitleTextView activeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (activeTitleView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.refreshStateView;
      AppListRefreshStateView refreshStateView = ViewBindings.findChildViewById(rootView, id);
      if (refreshStateView == null) {
        break missingId;
      }

      id = R.id.settingRecyclerView;
      RecyclerView settingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (settingRecyclerView == null) {
        break missingId;
      }

      id = R.id.settingTitleView;
      OptionalTitleTextView settingTitleView = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; another root type throws
      // ClassCastException here, after all six children were found.
      return new ChatroomToolboxPopup2((LinearLayoutCompat) rootView, activeRecyclerView,
          activeTitleView, contentContainer, refreshStateView, settingRecyclerView,
          settingTitleView);
    }
    // getResourceName gives the full name in package:type/entry form, so the exception text
    // identifies the missing view exactly. It is thrown as a NullPointerException, not as a
    // resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
