/*
 * Wraps R.layout.finance_item_currency, a currency row with a country flag, a circular currency
 * image, a continuation image and two text views, and exposes all five plus the root. inflate
 * builds the tree and passes it to bind, which accepts it only if every one of the five ids
 * resolves. b gives back the root for attaching. Every view that bind checks is also kept in a
 * field, so none of them is required only for the check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.CircleImageView;

public final class CurrencyItemBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final CircleImageView ivCurrency;

  @NonNull
  public final ImageView ivCurrencyContinuation;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView currencyDescText;

  public CurrencyItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCountryFlag,
      @NonNull CircleImageView ivCurrency, @NonNull ImageView ivCurrencyContinuation,
      @NonNull TextView currencyText, @NonNull TextView currencyDescText) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.ivCurrency = ivCurrency;
    this.ivCurrencyContinuation = ivCurrencyContinuation;
    this.currencyText = currencyText;
    this.currencyDescText = currencyDescText;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent without attaching lets the root get layout params from it; parent may be null
    // only when attachToParent is false, since addView is called on it otherwise.
    View root = inflater.inflate(R.layout.finance_item_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, which leaves that view's id in id for
    // the message below.
    missingId: {
      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_currency;
      CircleImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.iv_currency_continuation;
      ImageView ivCurrencyContinuation = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyContinuation == null) {
        break missingId;
      }

      // The layout ids tv_currency and tv_currency_desc map to the fields currencyText and
      // currencyDescText.
      id = R.id.tv_currency;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.tv_currency_desc;
      TextView currencyDescText = ViewBindings.findChildViewById(rootView, id);
      if (currencyDescText == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new CurrencyItemBinding((ConstraintLayout) rootView, ivCountryFlag, ivCurrency,
          ivCurrencyContinuation, currencyText, currencyDescText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
