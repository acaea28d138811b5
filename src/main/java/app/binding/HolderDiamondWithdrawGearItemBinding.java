/*
 * Wraps the holder_diamond_withdraw_gear_item layout: a ConstraintLayout root with two
 * AppCompatTextViews, bottomTv and moneyTv. Both inflate overloads call bind after inflating. bind
 * finds both children or throws, naming the first one missing. b() returns the root, for example
 * for a RecyclerView holder's item view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class HolderDiamondWithdrawGearItemBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomTv;

  @NonNull
  public final AppCompatTextView moneyTv;

  public HolderDiamondWithdrawGearItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomTv, @NonNull AppCompatTextView moneyTv) {
    this.rootView = rootView;
    this.bottomTv = bottomTv;
    this.moneyTv = moneyTv;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static HolderDiamondWithdrawGearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDiamondWithdrawGearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for the root's layout params. The
    // manual addView below is the only attachment path and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_diamond_withdraw_gear_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDiamondWithdrawGearItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // bottomTv is checked before moneyTv, so when both are missing the exception names bottomTv.
      id = R.id.bottomTv;
      AppCompatTextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      AppCompatTextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      // This point is reached only after both lookups returned views. The cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new HolderDiamondWithdrawGearItemBinding((ConstraintLayout) rootView, bottomTv,
          moneyTv);
    }
    // Reached only through a break. id still holds the ID whose lookup failed, and getResourceName
    // converts it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
