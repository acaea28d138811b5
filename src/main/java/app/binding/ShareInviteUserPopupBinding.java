/*
 * Binds the share-invite popup: a RecyclerView and two text views on a LinearLayout root. inflate
 * creates the popup from its layout and routes it into bind. bind checks four child ids in turn
 * before constructing the binding, and throws with the resource name of the first one it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.AppNavBarSpaceFixNavHide;

/**
 * Binding for popup_share_invite_user, with a LinearLayout root. shareText is bound from
 * txtShareText, and missing-view messages use the id names.
 */
public final class ShareInviteUserPopupBinding implements s4.a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView shareText;

  public ShareInviteUserPopupBinding(@NonNull final LinearLayout rootView,
      @NonNull final RecyclerView recyclerView, @NonNull final TextView txtCopy,
      @NonNull final TextView shareText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtCopy = txtCopy;
    this.shareText = shareText;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ShareInviteUserPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareInviteUserPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and added to parent afterward only if attachToParent is
    // set.
    View root = inflater.inflate(R.layout.popup_share_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareInviteUserPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order is navigationSpace, recyclerView, txtCopy, txtShareText. A popup missing only
    // txtShareText passes the first three checks and reports txtShareText.
    missingId: {
      id = R.id.navigationSpace;
      AppNavBarSpaceFixNavHide navigationSpace = ViewBindings.findChildViewById(rootView, id);
      if (navigationSpace == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtCopy;
      TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txtShareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs after all four lookups succeed. Another root type
      // throws ClassCastException.
      return new ShareInviteUserPopupBinding((LinearLayout) rootView, recyclerView, txtCopy,
          shareText);
    }
    // id still names the lookup that failed, and it is turned into its full resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
