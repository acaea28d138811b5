/*
 * Gives typed access to the fgm_gift_page layout: its LinearLayout root, a bottom LinearLayout and
 * a ViewPager2. The inflate overloads inflate the layout and hand the root to bind. bind looks up
 * the two required children in order and throws on the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class FgmGiftPageBinding implements s4.a {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ViewPager2 giftPager;

  /**
   * Keeps the exact views passed in; bind supplies them after checking each one is present.
   */
  public FgmGiftPageBinding(@NonNull LinearLayout root, @NonNull LinearLayout bottomLayout,
      @NonNull ViewPager2 giftPager) {
    this.root = root;
    this.bottomLayout = bottomLayout;
    this.giftPager = giftPager;
  }

  @Override
  @NonNull
  public View b() {
    return root;
  }

  @NonNull
  public static FgmGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgmGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params match it; attaching is decided by
    // attachToParent.
    View root = inflater.inflate(R.layout.fgm_gift_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgmGiftPageBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first required child that is missing and reports its id.
    missingId: {
      // bottomLayout is looked up under R.id.idBottomLayout and giftPager under R.id.idGiftPage,
      // so the field names differ from the ids.
      id = R.id.idBottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.idGiftPage;
      ViewPager2 giftPager = ViewBindings.findChildViewById(rootView, id);
      if (giftPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FgmGiftPageBinding((LinearLayout) rootView, bottomLayout, giftPager);
    }
    // id still holds whichever of the two lookups failed, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
