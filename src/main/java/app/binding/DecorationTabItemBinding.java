/*
 * Binds the item_decoration_tab layout, which exposes a single tabView text view. inflate creates
 * the tree and bind checks that tabView exists before wrapping it with the ConstraintLayout root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class DecorationTabItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tabView;

  public DecorationTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tabView) {
    this.rootView = rootView;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, and attachment happens afterwards. attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_decoration_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationTabItemBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the failing ID survives the break.
    int id;
    missingId: {
      id = R.id.tabView;
      AppCompatTextView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after tabView
      // was found.
      return new DecorationTabItemBinding((ConstraintLayout) rootView, tabView);
    }
    // Only tabView is checked, so any failure reaching here reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
