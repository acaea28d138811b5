/*
 * Binds the reconfirm popup: a background image view and four text views (button, cancel, content,
 * title) on a ConstraintLayout root. inflate builds the popup view and passes it to bind. bind
 * requires all five children, checks them in a fixed order, and stores each one it finds. At the
 * first absent id it stops and throws a NullPointerException carrying that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ReconfirmPopupBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView bgView;

  @NonNull
  public final AppCompatTextView btnView;

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView titleView;

  public ReconfirmPopupBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageFilterView bgView, @NonNull final AppCompatTextView btnView,
      @NonNull final AppCompatTextView cancelView, @NonNull final AppCompatTextView contentView,
      @NonNull final AppCompatTextView titleView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnView = btnView;
    this.cancelView = cancelView;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ReconfirmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReconfirmPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and the manual addView below attaches the view only when
    // requested.
    View root = inflater.inflate(R.layout.popup_reconfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReconfirmPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order is bgView, btnView, cancelView, contentView, titleView. If cancelView and
    // titleView are both missing, the message names cancelView, because the block exits at the
    // first failure.
    missingId: {
      id = R.id.bgView;
      ImageFilterView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btnView;
      AppCompatTextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.cancelView;
      AppCompatTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.contentView;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast runs only after all five lookups succeed.
      return new ReconfirmPopupBinding((ConstraintLayout) rootView, bgView, btnView, cancelView,
          contentView, titleView);
    }
    // Reached only by a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
