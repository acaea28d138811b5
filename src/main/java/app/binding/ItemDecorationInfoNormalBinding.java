/*
 * Binds the item_decoration_info_normal layout to typed fields: three TextViews, an ImageView and
 * two plain View handles under a ConstraintLayout root. bind looks up nine children in order and
 * throws with the first missing id. The constructor keeps six of those children along with the
 * root. Both inflate overloads finish in bind.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;

public final class ItemDecorationInfoNormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView actionView;

  /**
   * checkBox and fgView are held as plain View, so any view class under those ids passes bind.
   */
  @NonNull
  public final View checkBox;

  @NonNull
  public final TextView dayLeftView;

  @NonNull
  public final View fgView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameView;

  public ItemDecorationInfoNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionView, @NonNull View checkBox, @NonNull TextView dayLeftView,
      @NonNull View fgView, @NonNull ImageView iconImage, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.checkBox = checkBox;
    this.dayLeftView = dayLeftView;
    this.fgView = fgView;
    this.iconImage = iconImage;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationInfoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationInfoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout params; attachToParent
    // true then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_decoration_info_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorationInfoNormalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null. For example, with dayLeftView and
    // nameView both missing, id still holds dayLeftView at the break and the message names it.
    missingId: {
      id = R.id.actionView;
      TextView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      // bgView and bottomContentTopLine must be Space views here, so a different view class under
      // either id throws ClassCastException rather than the missing-view error.
      id = R.id.bgView;
      Space bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bottomContentTopLine;
      Space bottomContentTopLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentTopLine == null) {
        break missingId;
      }

      id = R.id.checkBox;
      View checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // bgView, bottomContentTopLine and dayLeftContainer are required but not stored, so removing
      // one from the layout makes bind throw even though no field refers to it.
      id = R.id.dayLeftContainer;
      LinearLayout dayLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayLeftContainer == null) {
        break missingId;
      }

      id = R.id.dayLeftView;
      TextView dayLeftView = ViewBindings.findChildViewById(rootView, id);
      if (dayLeftView == null) {
        break missingId;
      }

      id = R.id.fgView;
      View fgView = ViewBindings.findChildViewById(rootView, id);
      if (fgView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemDecorationInfoNormalBinding((ConstraintLayout) rootView, actionView, checkBox,
          dayLeftView, fgView, iconImage, nameView);
    }
    // Only reached through a break, with id naming the failed lookup; getResourceName supplies its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
