/*
 * Binds a user list item: a layered image layout, an online-tips container, a country image, a sex
 * and age info view, and a name text, all under a ConstraintLayout root. Both inflate paths end in
 * bind, which checks six child ids one after another. The binding is constructed once every lookup
 * succeeds. The first failed lookup stops the sequence and becomes a NullPointerException carrying
 * that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.LayerImageViewLayout;
import com.vallelia.common.view.RoundCornerConstraintLayout;
import com.vallelia.common.view.SexAgeInfoView;

/**
 * Binding for layout_user_item_index. Some field names differ from layout ids: nameText is
 * userName, sexAgeInfo is userInfoView. Error messages use the id names.
 */
public final class UserItemIndexBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field name matches its layout id, unlike sexAgeInfo and nameText.
   */
  @NonNull
  public final LayerImageViewLayout idLayerImageViewLayout;

  @NonNull
  public final RoundCornerConstraintLayout onLineTips;

  @NonNull
  public final ImageView userCountry;

  @NonNull
  public final SexAgeInfoView sexAgeInfo;

  @NonNull
  public final TextView nameText;

  public UserItemIndexBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LayerImageViewLayout idLayerImageViewLayout,
      @NonNull final RoundCornerConstraintLayout onLineTips, @NonNull final ImageView userCountry,
      @NonNull final SexAgeInfoView sexAgeInfo, @NonNull final TextView nameText) {
    this.rootView = rootView;
    this.idLayerImageViewLayout = idLayerImageViewLayout;
    this.onLineTips = onLineTips;
    this.userCountry = userCountry;
    this.sexAgeInfo = sexAgeInfo;
    this.nameText = nameText;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static UserItemIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so any attachment comes only from the addView
    // below.
    View root = inflater.inflate(R.layout.layout_user_item_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemIndexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order is contentLayout, idLayerImageViewLayout, onLineTips, userCountry, userInfoView,
    // userName. If userCountry and userName are both missing, the block exits at userCountry, and
    // that is the id reported.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.idLayerImageViewLayout;
      LayerImageViewLayout idLayerImageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayerImageViewLayout == null) {
        break missingId;
      }

      id = R.id.onLineTips;
      RoundCornerConstraintLayout onLineTips = ViewBindings.findChildViewById(rootView, id);
      if (onLineTips == null) {
        break missingId;
      }

      id = R.id.userCountry;
      ImageView userCountry = ViewBindings.findChildViewById(rootView, id);
      if (userCountry == null) {
        break missingId;
      }

      id = R.id.userInfoView;
      SexAgeInfoView sexAgeInfo = ViewBindings.findChildViewById(rootView, id);
      if (sexAgeInfo == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast runs only after all six lookups pass.
      return new UserItemIndexBinding((ConstraintLayout) rootView, idLayerImageViewLayout, onLineTips,
          userCountry, sexAgeInfo, nameText);
    }
    // Reached only through a break, so id is the first id not found, rendered as its resource name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
