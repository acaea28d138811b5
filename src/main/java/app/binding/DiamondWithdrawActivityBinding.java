/*
 * Binds the diamond withdraw activity layout to an object holding six of its children plus the
 * root. bind requires ten ids in a fixed order and reports the first one missing. The constructor
 * also stores the confirm button a second time as btnWithdraw. Both inflate overloads end in bind.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.AppStatusBarView;

public final class DiamondWithdrawActivityBinding implements s4.a {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.EditText addressEt;

  /**
   * This is a view type from the app's own view package, and bind requires it like any other
   * child.
   */
  @androidx.annotation.NonNull
  public final com.calnonia.main.view.AppListRefreshStateView appListRefreshStateView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView bottomTips;

  @androidx.annotation.NonNull
  public final android.widget.TextView confirmBtn;

  @androidx.annotation.NonNull
  public final android.widget.ImageView imgBack;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /** The confirm button under the name that the shared text watcher reads. */
  @androidx.annotation.NonNull
  public final android.widget.TextView btnWithdraw;

  /**
   * The constructor has no btnWithdraw parameter; that field is derived from confirmBtn below.
   */
  public DiamondWithdrawActivityBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.EditText addressEt,
      @androidx.annotation.NonNull com.calnonia.main.view.AppListRefreshStateView appListRefreshStateView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView bottomTips,
      @androidx.annotation.NonNull android.widget.TextView confirmBtn,
      @androidx.annotation.NonNull android.widget.ImageView imgBack,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.appListRefreshStateView = appListRefreshStateView;
    this.bottomTips = bottomTips;
    this.confirmBtn = confirmBtn;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    // btnWithdraw and confirmBtn refer to one TextView object, so text, enabled state or listeners
    // set through either name act on the same view.
    this.btnWithdraw = confirmBtn;
  }

  @Override
  @androidx.annotation.NonNull
  public final android.view.View b() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DiamondWithdrawActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DiamondWithdrawActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The view stays detached unless attachToParent is true, and that case needs a non-null
    // parent.
    android.view.View root = inflater.inflate(R.layout.activity_diamond_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DiamondWithdrawActivityBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Looks up every required child; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.addressEt;
            android.widget.EditText addressEt = ViewBindings.findChildViewById(rootView, id);
            if (addressEt == null) {
                break missingId;
            }

            id = R.id.appListRefreshStateView;
            com.calnonia.main.view.AppListRefreshStateView appListRefreshStateView = ViewBindings.findChildViewById(rootView, id);
            if (appListRefreshStateView == null) {
                break missingId;
            }

            // appStatusBarSpace, areaTv, descTv and layoutHeader must all exist for bind to
            // succeed, but none of them is passed to the constructor.
            id = R.id.appStatusBarSpace;
            AppStatusBarView appStatusBarSpace = ViewBindings.findChildViewById(rootView, id);
            if (appStatusBarSpace == null) {
                break missingId;
            }

            id = R.id.areaTv;
            androidx.appcompat.widget.AppCompatTextView areaTv = ViewBindings.findChildViewById(rootView, id);
            if (areaTv == null) {
                break missingId;
            }

            id = R.id.bottomTips;
            androidx.appcompat.widget.AppCompatTextView bottomTips = ViewBindings.findChildViewById(rootView, id);
            if (bottomTips == null) {
                break missingId;
            }

            id = R.id.confirmBtn;
            android.widget.TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.descTv;
            androidx.appcompat.widget.AppCompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
            if (descTv == null) {
                break missingId;
            }

            // The local imgBack is what the constructor receives as imgBack.
            id = R.id.imgBack;
            android.widget.ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.layoutHeader;
            androidx.constraintlayout.widget.ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            // The recyclerView lookup is the tenth and last. Passing it means every required id
            // was found.
            id = R.id.recyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Arguments line up with the constructor: addressEt, appListRefreshStateView,
            // bottomTips, confirmBtn, imgBack, recyclerView. Two of them are plain
            // TextView-compatible types, so a swap would still compile. The root must be a
            // ConstraintLayout or the cast throws.
            return new DiamondWithdrawActivityBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, addressEt, appListRefreshStateView, bottomTips, confirmBtn, imgBack, recyclerView);
        }
        // Example: if addressEt is absent, id is still R.id.addressEt at the break, so it is named
        // and no later id is queried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
