/*
 * Binds the fgm_black_list layout: a ConstraintLayout root with a refreshable list, an empty-state
 * image and text, and a back image. bind finds each required child by id, stops at the first
 * missing one to throw its name, and passes the found views to the constructor. The constructor
 * stores the list and the empty-state views twice, under two sets of field names that point at the
 * same objects. b() returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FgmBlackListBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView idback;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Filled from the view with id id_SmartRefreshLayout, so the field name and the layout id
   * differ.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /** The list and its empty notice under the names that BlackListFragment reads. */
  @NonNull
  public final RecyclerView idRecycleview;

  @NonNull
  public final ImageView idEmptyIv;

  @NonNull
  public final TextView idEmptyTv;

  /**
   * Parameter order differs from field order, with idback last. Swapping emptyIv and idback would
   * still compile, since both are ImageView.
   */
  public FgmBlackListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyIv,
      @NonNull TextView emptyTv, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView idback) {
    this.rootView = rootView;
    this.idback = idback;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    // These three assignments reuse the same parameters, so idRecycleview is recycleView,
    // idEmptyIv is emptyIv and idEmptyTv is emptyTv. Setting an adapter or visibility through
    // either name changes the one view.
    this.idRecycleview = recycleView;
    this.idEmptyIv = emptyIv;
    this.idEmptyTv = emptyTv;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static FgmBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is added to it below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fgm_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmBlackListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven ids are required. idTitleLayout and idTitleTv must be present even though they are not
    // passed on. Example: a layout lacking idTitleTv passes the first five checks, breaks with id
    // equal to idTitleTv, and never looks up idback.
    missingId: {
      id = R.id.idEmptyIv;
      ImageView idEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (idEmptyIv == null) {
        break missingId;
      }

      id = R.id.idEmptyTv;
      TextView idEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (idEmptyTv == null) {
        break missingId;
      }

      id = R.id.id_recycleview;
      RecyclerView idRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (idRecycleview == null) {
        break missingId;
      }

      id = R.id.id_SmartRefreshLayout;
      SmartRefreshLayout idSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (idSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.idTitleLayout;
      RelativeLayout idTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (idTitleLayout == null) {
        break missingId;
      }

      id = R.id.idTitleTv;
      TextView idTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idTitleTv == null) {
        break missingId;
      }

      id = R.id.idback;
      ImageView idBackIv = ViewBindings.findChildViewById(rootView, id);
      if (idBackIv == null) {
        break missingId;
      }

      // Arguments line up with the constructor's order, ending with the back image. The root cast
      // requires a ConstraintLayout top element.
      return new FgmBlackListBinding((ConstraintLayout) rootView, idEmptyIv, idEmptyTv,
          idRecycleview, idSmartRefreshLayout, idBackIv);
    }
    // Reached only through a break; id then names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
