/*
 * Gives typed access to the finance_fragment_recharge layout, whose FrameLayout root holds one
 * required RechargeChannelsLayout. The inflate overloads inflate the layout and pass the root to
 * bind. bind finds that single child or throws with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnonia.fn.ui.RechargeChannelsLayout;
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class FinanceFragmentRechargeBinding implements s4.a {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under R.id.layout_recharge_channel, not under a name that matches the field.
   */
  @NonNull
  public final RechargeChannelsLayout rechargeChannels;

  /**
   * Unlike most bindings here, the root field is named rootView.
   */
  public FinanceFragmentRechargeBinding(@NonNull FrameLayout rootView,
      @NonNull RechargeChannelsLayout rechargeChannels) {
    this.rootView = rootView;
    this.rechargeChannels = rechargeChannels;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static FinanceFragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceFragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params fit the parent type; the
    // flag decides whether to attach.
    View root = inflater.inflate(R.layout.finance_fragment_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceFragmentRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Stops if the required child is missing and reports its id.
    missingId: {
      id = R.id.layout_recharge_channel;
      RechargeChannelsLayout rechargeChannels = ViewBindings.findChildViewById(rootView, id);
      if (rechargeChannels == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException.
      return new FinanceFragmentRechargeBinding((FrameLayout) rootView, rechargeChannels);
    }
    // Only one lookup can fail here, so the name reported is always that of
    // layout_recharge_channel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
