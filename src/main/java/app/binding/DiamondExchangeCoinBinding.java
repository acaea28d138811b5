/*
 * Binds the diamond-to-coin exchange screen: a refresh-state view, a confirm button, description
 * text, a back image and a value input. inflate builds the screen, and bind checks eight child IDs
 * in order. Five of those children are kept along with the root; the header, the status bar space
 * and the area text only have to exist. The confirm button is exposed twice, as confirmBtn and
 * btnExchange, both from the same lookup. b returns the root ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.AppListRefreshStateView;
import com.vallelia.common.view.AppStatusBarView;

public final class DiamondExchangeCoinBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppListRefreshStateView refreshStateView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final EditText valueEt;

  /** The confirm button under the name that the shared text watcher reads. */
  @NonNull
  public final TextView btnExchange;

  /**
   * Takes one view for the confirm button and fills two fields from it, so there are six view
   * parameters for seven fields.
   */
  public DiamondExchangeCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppListRefreshStateView refreshStateView, @NonNull TextView confirmBtn,
      @NonNull TextView descriptionView, @NonNull ImageView imgBack, @NonNull EditText valueEt) {
    this.rootView = rootView;
    this.refreshStateView = refreshStateView;
    this.confirmBtn = confirmBtn;
    this.descriptionView = descriptionView;
    this.imgBack = imgBack;
    this.valueEt = valueEt;
    // btnExchange holds the same object as confirmBtn, so a listener or text set through either
    // name acts on the one button.
    this.btnExchange = confirmBtn;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static DiamondExchangeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiamondExchangeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add happens explicitly below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_diamond_exchange_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiamondExchangeCoinBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The layout ID appListRefreshStateView fills the shorter field refreshStateView.
      id = R.id.appListRefreshStateView;
      AppListRefreshStateView refreshStateView = ViewBindings.findChildViewById(rootView, id);
      if (refreshStateView == null) {
        break missingId;
      }

      // appStatusBarSpace, areaTv and layoutHeader are checked and then dropped, so removing any
      // of them from the layout makes bind throw even though no field refers to them.
      id = R.id.appStatusBarSpace;
      AppStatusBarView appStatusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (appStatusBarSpace == null) {
        break missingId;
      }

      id = R.id.areaTv;
      AppCompatTextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // descTv in the layout becomes descriptionView in the binding.
      id = R.id.descTv;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.valueEt;
      EditText valueEt = ViewBindings.findChildViewById(rootView, id);
      if (valueEt == null) {
        break missingId;
      }

      return new DiamondExchangeCoinBinding((ConstraintLayout) rootView, refreshStateView,
          confirmBtn, descriptionView, imgBack, valueEt);
    }
    // id holds the first failed lookup, so a layout without valueEt yields a message ending in
    // id/valueEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
