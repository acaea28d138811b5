/*
 * Binds the chat room admin list item layout. Both inflate overloads build the tree from
 * R.layout.item_chatroom_admin_list and pass it to bind, which checks nine child ids in a fixed
 * order. bind either returns a holder or throws a NullPointerException naming the first absent id.
 * The holder exposes the root ConstraintLayout and eight views as final fields: background,
 * button, SexAgeInfoView, UserLevelView, name text, portrait with its frame, and title plaque.
 * List code can then fill a row without repeated findViewById calls.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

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
import com.calnonia.main.view.PortraitFrameView;
import com.calnonia.main.view.TitlePlaqueView;
import com.calnonia.main.view.UserLevelView;
import com.vallelia.common.view.SexAgeInfoView;

public final class ItemChatroomAdminListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatImageView btnView;

  @NonNull
  public final SexAgeInfoView genderAgeView;

  @NonNull
  public final UserLevelView lvView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final PortraitFrameView portraitFrameView;

  @NonNull
  public final ImageFilterView portraitView;

  @NonNull
  public final TitlePlaqueView titleView;

  /**
   * The arguments are positional, so the order must match the field list. bind passes them in
   * exactly this order.
   */
  public ItemChatroomAdminListBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull AppCompatImageView btnView, @NonNull SexAgeInfoView genderAgeView,
      @NonNull UserLevelView lvView, @NonNull AppCompatTextView nameView,
      @NonNull PortraitFrameView portraitFrameView, @NonNull ImageFilterView portraitView,
      @NonNull TitlePlaqueView titleView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnView = btnView;
    this.genderAgeView = genderAgeView;
    this.lvView = lvView;
    this.nameView = nameView;
    this.portraitFrameView = portraitFrameView;
    this.portraitView = portraitView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatroomAdminListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into LayoutParams, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatroomAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the item root itself. Attaching happens
    // separately below, which lets bind run on the same root in both cases.
    View root = inflater.inflate(R.layout.item_chatroom_admin_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatroomAdminListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The lookups follow the order written here. With several views absent, only the earliest one
    // in this sequence appears in the exception.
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

      // labelContainer must be present for bind to succeed, although the holder keeps no field for
      // it.
      id = R.id.labelContainer;
      LinearLayoutCompat labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.lvView;
      UserLevelView lvView = ViewBindings.findChildViewById(rootView, id);
      if (lvView == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.portraitFrameView;
      PortraitFrameView portraitFrameView = ViewBindings.findChildViewById(rootView, id);
      if (portraitFrameView == null) {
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

      // The root is cast only after all nine lookups have passed. A root of another type raises a
      // ClassCastException here instead of the missing-id error.
      return new ItemChatroomAdminListBinding((ConstraintLayout) rootView, bgView, btnView,
          genderAgeView, lvView, nameView, portraitFrameView, portraitView, titleView);
    }
    // The message carries the resolved resource name rather than the raw integer. An id unknown to
    // the Resources would instead raise Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
