/*
 * Wraps the finance_item_tab_coin layout: a ConstraintLayout root with a single TextView. Both
 * inflate overloads hand the root to bind, which finds that one child or throws naming it. b()
 * returns the root for callers that need the item's top view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class FinanceItemTabCoinBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView financeTabTv;

  public FinanceItemTabCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView financeTabTv) {
    this.rootView = rootView;
    this.financeTabTv = financeTabTv;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static FinanceItemTabCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceItemTabCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here, because attachToRoot is false. Attaching happens
    // in the branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.finance_item_tab_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceItemTabCoinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The resource ID is tv_finance_tab, while the field is financeTabTv. Renaming the ID in the
      // XML means changing this lookup, not the field.
      id = R.id.tv_finance_tab;
      TextView financeTabTv = ViewBindings.findChildViewById(rootView, id);
      if (financeTabTv == null) {
        break missingId;
      }

      // Both the lookup and this cast must succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FinanceItemTabCoinBinding((ConstraintLayout) rootView, financeTabTv);
    }
    // With a single lookup, id can only be R.id.tv_finance_tab at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
