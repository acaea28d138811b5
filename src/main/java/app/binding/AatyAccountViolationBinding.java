/*
 * Wraps the account violation layout so callers get its ConstraintLayout root and three text views
 * as typed fields instead of finding them by id. Either inflate overload builds the view tree and
 * passes the new root to bind. bind checks the required ids in a fixed order and throws with the
 * name of the first one it cannot find; otherwise it builds the binding, whose b() returns the
 * root.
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

public final class AatyAccountViolationBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnView;

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final AppCompatTextView contentView;

  public AatyAccountViolationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnView, @NonNull AppCompatTextView cancelView,
      @NonNull AppCompatTextView contentView) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.cancelView = cancelView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static AatyAccountViolationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AatyAccountViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply the root's layout
    // params. Adding the root to parent happens in the next step, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.aty_account_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AatyAccountViolationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups also cover bgView and titleView, so removing either id from the layout makes
    // bind throw. Example: if bgView and btnView are found but cancelView is not, id still holds
    // R.id.cancelView at the break, and the message names that resource.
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

      // The cast expects the layout's top element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new AatyAccountViolationBinding((ConstraintLayout) rootView, btnView, cancelView,
          contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
