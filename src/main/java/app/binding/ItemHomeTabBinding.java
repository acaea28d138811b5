/*
 * Binds item_home_tab, whose ConstraintLayout root holds a point layout, its text, an icon and a
 * title. inflate creates the view tree, and bind checks four ids in order and fails on the first
 * missing one with a NullPointerException naming it. The constructor stores every view found and
 * exposes the icon twice, as tabIv and tabImage, both holding the same ImageView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.vallelia.common.view.RoundCornerConstraintLayout;

public final class ItemHomeTabBinding implements s4.a {

  public final ConstraintLayout rootView;

  public final RoundCornerConstraintLayout idPointLayout;

  public final TextView idPointTv;

  public final ImageView tabIv;

  public final AppCompatTextView titleTv;

  /** tabIv under the name the tab style listener reads. */
  public final ImageView tabImage;

  public ItemHomeTabBinding(ConstraintLayout rootView,
      RoundCornerConstraintLayout idPointLayout, TextView idPointTv, ImageView tabIv,
      AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.idPointLayout = idPointLayout;
    this.idPointTv = idPointTv;
    this.tabIv = tabIv;
    // tabImage is set from the same argument as tabIv, so both fields reference one ImageView
    // object; a change made through either shows through the other.
    this.tabImage = tabIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root, while parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_home_tab, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.idPointLayout;
      // findChildViewById is generic, so the assignment casts; a view with this id of another
      // class throws ClassCastException rather than reaching the missing-id path.
      RoundCornerConstraintLayout idPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (idPointLayout == null) {
        break missingId;
      }

      id = R.id.idPointTv;
      TextView idPointTv = ViewBindings.findChildViewById(rootView, id);
      if (idPointTv == null) {
        break missingId;
      }

      id = R.id.tabIv;
      ImageView tabIv = ViewBindings.findChildViewById(rootView, id);
      if (tabIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Every id looked up is stored, so no lookup here exists only to require a view. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemHomeTabBinding((ConstraintLayout) rootView, idPointLayout, idPointTv, tabIv,
          titleTv);
    }
    // For example, if only titleTv is absent, the first three checks pass and the name ends in
    // id/titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
