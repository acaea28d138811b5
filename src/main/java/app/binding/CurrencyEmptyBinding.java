/*
 * Binds the currency empty-state layout, which has a LinearLayout root and a single
 * GradientButton. It is built through inflate, or nested through bind from CurrencyBinding, which
 * passes in the view found under layout_empty.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.GradientButton;

public final class CurrencyEmptyBinding implements s4.a {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the gb_refresh id.
   */
  @NonNull
  public final GradientButton refreshButton;

  public CurrencyEmptyBinding(@NonNull final LinearLayout rootView,
      @NonNull final GradientButton refreshButton) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static CurrencyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and is attached to parent afterward only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.finance_fragment_currency_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing child view.
    int id;
    missingId: {
      id = R.id.gb_refresh;
      GradientButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A different root type fails this cast after the button
      // has been found.
      return new CurrencyEmptyBinding((LinearLayout) rootView, refreshButton);
    }
    // On a break, id is gb_refresh, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
