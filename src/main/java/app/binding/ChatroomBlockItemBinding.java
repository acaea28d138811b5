/*
 * Holds typed references to the views of one row in the chatroom block list layout. Either inflate
 * overload builds the row's view tree without letting the inflater attach it, adds it to the
 * parent only on request, and hands it to bind. bind can also wrap a view inflated elsewhere: it
 * resolves each required child by ID and builds the instance. A failed lookup stops binding and
 * throws, so bind never returns an instance with a field left unset. b returns the root the
 * children were found under.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.TitlePlaqueView;
import com.calnonia.main.view.UserLevelView;
import com.vallelia.common.view.SexAgeInfoView;

public final class ChatroomBlockItemBinding implements s4.a {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatImageView btnView;

  @NonNull
  public final SexAgeInfoView genderAgeView;

  @NonNull
  public final UserLevelView levelView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final ImageFilterView portraitView;

  @NonNull
  public final TitlePlaqueView titleView;

  /**
   * Stores the given views without any lookup or check; bind is the path that makes sure they all
   * came from one inflated row.
   */
  public ChatroomBlockItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull AppCompatImageView btnView, @NonNull SexAgeInfoView genderAgeView,
      @NonNull UserLevelView levelView, @NonNull AppCompatTextView nameView,
      @NonNull ImageFilterView portraitView, @NonNull TitlePlaqueView titleView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnView = btnView;
    this.genderAgeView = genderAgeView;
    this.levelView = levelView;
    this.nameView = nameView;
    this.portraitView = portraitView;
    this.titleView = titleView;
  }

  @Override
  public final View b() {
    return rootView;
  }

  @NonNull
  public static ChatroomBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row unattached, and the layout attributes on the row's root get no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here
    // and the add happens explicitly below; a true attachToParent therefore needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_chatroom_block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomBlockItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each break leaves this labeled block with id still set to the ID whose lookup returned null,
    // which skips the return and falls through to the throw.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btnView;
      AppCompatImageView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.genderAgeView;
      SexAgeInfoView genderAgeView = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeView == null) {
        break missingId;
      }

      // labelContainer has to be present for binding to succeed, although no field keeps it.
      id = R.id.labelContainer;
      LinearLayoutCompat labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      // The layout ID lvView fills the field levelView, so a search of the layout for the field
      // name will not find it.
      id = R.id.lvView;
      UserLevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.portraitView;
      ImageFilterView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitlePlaqueView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type makes bind throw
      // ClassCastException instead of the missing-view error.
      return new ChatroomBlockItemBinding((ConstraintLayout) rootView, bgView, btnView,
          genderAgeView, levelView, nameView, portraitView, titleView);
    }
    // getResourceName turns the int ID into a package:type/entry name, so a row without btnView
    // reports a message ending in id/btnView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
