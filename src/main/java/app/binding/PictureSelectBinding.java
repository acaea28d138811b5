/*
 * Binds the picture selection layout, inflated straight into a parent the caller supplies. That
 * parent becomes the binding's root. inflate first rejects a null parent, then lets the inflater
 * add the layout's views into parent. It then runs bind on parent, which finds the back image,
 * list, refresh layout, confirm text and title container by id, and throws on the first one
 * missing.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PictureSelectBinding implements ViewBinding {
  /**
   * Typed as plain View because bind receives the caller's parent, not a root of known type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView sureView;

  public PictureSelectBinding(@NonNull View rootView, @NonNull AppCompatImageView backImage,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView sureView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sureView = sureView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, this class has no overload without a parent, and no attach flag.
   */
  @NonNull
  public static PictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check enforces the annotation at run time and reports "parent" as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so lookups must run on parent itself.
    inflater.inflate(R.layout.layout_picture_select, parent);
    return bind(parent);
  }

  @NonNull
  public static PictureSelectBinding bind(@NonNull View rootView) {
    int id;
    // All five ids must resolve, in the order shown; id keeps the one that failed.
    missingId: {
      id = R.id.backImage;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sureView;
      AppCompatTextView sureView = ViewBindings.findChildViewById(rootView, id);
      if (sureView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // No cast is needed, since the root field is a plain View.
      return new PictureSelectBinding(rootView, backImage, recyclerView, refreshLayout, sureView);
    }
    // The message names the missing id by resource name, for example titleLayout if only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
