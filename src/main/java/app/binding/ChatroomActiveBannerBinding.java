/*
 * Wraps the inflated chat-room banner item layout and holds its BannerViewPager, with a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up the single banner
 * child and builds the binding.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ChatroomActiveBannerBinding implements s4.a {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final com.zhpan.bannerview.BannerViewPager bannerView;

  public ChatroomActiveBannerBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull com.zhpan.bannerview.BannerViewPager bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @androidx.annotation.NonNull
  public final android.view.View b() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ChatroomActiveBannerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChatroomActiveBannerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it while
    // leaving the view detached. A true attachToParent then adds the view explicitly, so it needs
    // a non-null parent, because addView is called on it directly.
    android.view.View root = inflater.inflate(R.layout.item_home_chatroom_active_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChatroomActiveBannerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id = R.id.bannerView;
    com.zhpan.bannerview.BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
    // A missing banner id ends the bind with the resource entry name in the message, so no binding
    // is ever built with a null field.
    if (bannerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a ConstraintLayout, even when the
    // banner child was found.
    return new ChatroomActiveBannerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, bannerView);
  }
}
