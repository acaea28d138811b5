/*
 * Wraps R.layout.fgm_home, a refreshable list together with an empty state made of a reload
 * layout, a reload text and a tip text. inflate creates the tree and bind resolves six ids in
 * order, throwing on the first absent one. bind then builds the instance from five of those views
 * and the root, and b returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout reloadLayout;

  @NonNull
  public final TextView idReloadTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView noDataText;

  public HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout reloadLayout, @NonNull TextView idReloadTv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.reloadLayout = reloadLayout;
    this.idReloadTv = idReloadTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent for its layout params but attached only when asked. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fgm_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // headerLayout must exist but is dropped after the check, so removing it from the layout
      // makes bind throw.
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The layout id idEmptyLayout becomes the reloadLayout field, while idReloadTv keeps its id
      // as its field name.
      id = R.id.idEmptyLayout;
      LinearLayout reloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (reloadLayout == null) {
        break missingId;
      }

      id = R.id.idReloadTv;
      TextView idReloadTv = ViewBindings.findChildViewById(rootView, id);
      if (idReloadTv == null) {
        break missingId;
      }

      id = R.id.idUserEmptyTip;
      TextView idUserEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (idUserEmptyTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshContainer;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The constructor receives reloadLayout from idEmptyLayout, refreshLayout from
      // refreshContainer and noDataText from idUserEmptyTip. The root must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new HomeFragmentBinding((ConstraintLayout) rootView, reloadLayout, idReloadTv,
          recyclerView, refreshLayout, idUserEmptyTip);
    }
    // Example: if idReloadTv is missing, headerLayout and idEmptyLayout resolve first, id is left
    // at R.id.idReloadTv, and getResourceName supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
