/*
 * Binds the currency finance screen: a list, a refresh layout and a nested empty-state layout,
 * under a ConstraintLayout root. bind finds the empty-state container and hands it to
 * CurrencyEmptyBinding.bind. That nested binding's own check therefore runs before the list and
 * the refresh layout are looked up. Any missing view ends in a NullPointerException naming the id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CurrencyBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding whose root is the view found under layout_empty.
   */
  @NonNull
  public final CurrencyEmptyBinding emptyLayout;

  @NonNull
  public final RecyclerView currencyList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public CurrencyBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final CurrencyEmptyBinding emptyLayout, @NonNull final RecyclerView currencyList,
      @NonNull final SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.currencyList = currencyList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static CurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and added to parent only when attachToParent is set.
    View root = inflater.inflate(R.layout.finance_fragment_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // If the nested layout lacks gb_refresh, the exception comes from CurrencyEmptyBinding.bind
      // and names gb_refresh. The remaining checks here are then never reached.
      CurrencyEmptyBinding emptyLayout = CurrencyEmptyBinding.bind(layoutEmpty);

      // The list comes from rv_currency and the refresh layout from swipe_refresh. These field
      // names differ from the ids.
      id = R.id.rv_currency;
      RecyclerView currencyList = ViewBindings.findChildViewById(rootView, id);
      if (currencyList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CurrencyBinding((ConstraintLayout) rootView, emptyLayout, currencyList,
          refreshLayout);
    }
    // id holds whichever lookup returned null, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
