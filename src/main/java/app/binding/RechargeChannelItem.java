/*
 * Binds a recharge channel item, a FrameLayout root holding one channel icon image. inflate builds
 * item_recharge_channles and binds its root. bind looks up the single icon id and either
 * constructs the holder or throws naming that id, and b() returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class RechargeChannelItem implements s4.a {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivIconChannel;

  public RechargeChannelItem(@NonNull FrameLayout rootView, @NonNull ImageView ivIconChannel) {
    this.rootView = rootView;
    this.ivIconChannel = ivIconChannel;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static RechargeChannelItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeChannelItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the item's own root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_channles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeChannelItem bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This icon is the only required child, so a missing icon is the only lookup failure bind
      // can report.
      id = R.id.iv_icon_channel;
      ImageView ivIconChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivIconChannel == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new RechargeChannelItem((FrameLayout) rootView, ivIconChannel);
    }
    // Since only one id is checked, the message always names iv_icon_channel when it is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
