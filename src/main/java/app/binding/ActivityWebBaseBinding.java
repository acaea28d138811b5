/*
 * Binds the web base layout: a LinearLayout root holding a status bar, a toolbar with a back
 * button and title, a divider and a top content frame. inflate creates the view tree and passes
 * its root to bind. bind walks the required ids in a fixed order and throws with the name of the
 * first absent one. Only after every lookup succeeds does it build the binding from the root plus
 * six child views, and b() returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.AppStatusBarView;

public final class ActivityWebBaseBinding implements s4.a {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTopContent;

  @NonNull
  public final ImageButton ivWebViewBack;

  @NonNull
  public final AppStatusBarView statusBar;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View titleViewDivide;

  @NonNull
  public final TextView tvWebViewTitle;

  @NonNull
  public final Toolbar webViewToolbar;

  public ActivityWebBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTopContent, @NonNull ImageButton ivWebViewBack,
      @NonNull AppStatusBarView statusBar, @NonNull View titleViewDivide,
      @NonNull TextView tvWebViewTitle, @NonNull Toolbar webViewToolbar) {
    this.rootView = rootView;
    this.flTopContent = flTopContent;
    this.ivWebViewBack = ivWebViewBack;
    this.statusBar = statusBar;
    this.titleViewDivide = titleViewDivide;
    this.tvWebViewTitle = tvWebViewTitle;
    this.webViewToolbar = webViewToolbar;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding the root to parent happens below and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight ids are required. fl_layout_content and tv_web_view_menu_right must exist even though
    // the constructor takes neither, so deleting them from the layout makes bind throw at runtime.
    // Example: with fl_layout_content missing, the first break fires while id still equals that
    // resource, and no later id is checked.
    missingId: {
      id = R.id.fl_layout_content;
      FrameLayout flLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (flLayoutContent == null) {
        break missingId;
      }

      id = R.id.fl_top_content;
      FrameLayout flTopContent = ViewBindings.findChildViewById(rootView, id);
      if (flTopContent == null) {
        break missingId;
      }

      id = R.id.iv_web_view_back;
      ImageButton ivWebViewBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWebViewBack == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // findChildViewById returns a generic type that takes its class from the variable, so an id
      // attached to a different view class fails here with ClassCastException rather than
      // producing null.
      AppStatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_view_divide;
      View titleViewDivide = ViewBindings.findChildViewById(rootView, id);
      if (titleViewDivide == null) {
        break missingId;
      }

      id = R.id.tv_web_view_menu_right;
      TextView tvWebViewMenuRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWebViewMenuRight == null) {
        break missingId;
      }

      id = R.id.tv_web_view_title;
      TextView tvWebViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebViewTitle == null) {
        break missingId;
      }

      id = R.id.web_view_toolbar;
      Toolbar webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }

      return new ActivityWebBaseBinding((LinearLayout) rootView, flTopContent, ivWebViewBack,
          statusBar, titleViewDivide, tvWebViewTitle, webViewToolbar);
    }
    // getResourceName turns the integer id back into its package-qualified resource name for the
    // message; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
