/*
 * Binds the chatroom user popup layout, giving callers typed references to the portrait and its
 * frame, the name, uid, gender-age view, flag and role images, the charm and wealth panels, and
 * the chat, follow, send-gift and more views. inflate builds the view tree and hands its root to
 * bind. bind requires twenty-seven child ids in a fixed order and throws, naming the first one
 * absent. The constructor stores the twenty-two views bind keeps and adds second names for the
 * name, charm value and wealth value views. It also does one lookup of its own, for popularIcon,
 * outside bind's checks.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.flexbox.FlexboxLayout;
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.PortraitFrameView;
import com.calnonia.main.view.UserIdView;
import com.vallelia.common.view.AppNavBarSpaceFixNavHide;
import com.vallelia.common.view.SexAgeInfoView;

public final class PopupChatroomUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so whatever view class the layout uses under bgView satisfies both the
   * lookup and the field.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final AppCompatImageView charmBgView;

  @NonNull
  public final AppCompatImageView charmIconImage;

  @NonNull
  public final AppCompatTextView charmTitleView;

  @NonNull
  public final AppCompatTextView charmValueView;

  @NonNull
  public final AppCompatTextView chatView;

  @NonNull
  public final AppCompatImageView flagImg;

  @NonNull
  public final AppCompatTextView followView;

  @NonNull
  public final SexAgeInfoView genderAgeView;

  @NonNull
  public final AppCompatImageView moreView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final LinearLayoutCompat optContainer;

  @NonNull
  public final PortraitFrameView portraitFrameView;

  @NonNull
  public final ImageFilterView portraitView;

  @NonNull
  public final AppCompatImageView roleImage;

  @NonNull
  public final AppCompatTextView sendGiftView;

  @NonNull
  public final FlexboxLayout titleContainer;

  @NonNull
  public final UserIdView uidView;

  @NonNull
  public final AppCompatImageView wealthBgView;

  @NonNull
  public final AppCompatImageView wealthIconImage;

  @NonNull
  public final AppCompatTextView wealthTitleView;

  @NonNull
  public final AppCompatTextView wealthValueView;

  /**
   * The name, charm and wealth values under the names that ChatroomUserView reads, and its popular
   * mark, looked up here.
   */
  @NonNull
  public final AppCompatTextView nickView;

  @NonNull
  public final AppCompatTextView charmValView;

  @NonNull
  public final AppCompatTextView wealthValView;

  @NonNull
  public final AppCompatImageView popularIcon;

  /**
   * Takes the twenty-two views bind keeps, in the same order bind finds them. The five views bind
   * only checks for presence are not parameters, so a binding built here directly never sees them.
   */
  public PopupChatroomUserBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull AppCompatImageView charmBgView, @NonNull AppCompatImageView charmIconImage,
      @NonNull AppCompatTextView charmTitleView, @NonNull AppCompatTextView charmValueView,
      @NonNull AppCompatTextView chatView, @NonNull AppCompatImageView flagImg,
      @NonNull AppCompatTextView followView, @NonNull SexAgeInfoView genderAgeView,
      @NonNull AppCompatImageView moreView, @NonNull AppCompatTextView nameView,
      @NonNull LinearLayoutCompat optContainer, @NonNull PortraitFrameView portraitFrameView,
      @NonNull ImageFilterView portraitView, @NonNull AppCompatImageView roleImage,
      @NonNull AppCompatTextView sendGiftView, @NonNull FlexboxLayout titleContainer,
      @NonNull UserIdView uidView, @NonNull AppCompatImageView wealthBgView,
      @NonNull AppCompatImageView wealthIconImage, @NonNull AppCompatTextView wealthTitleView,
      @NonNull AppCompatTextView wealthValueView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.charmBgView = charmBgView;
    this.charmIconImage = charmIconImage;
    this.charmTitleView = charmTitleView;
    this.charmValueView = charmValueView;
    this.chatView = chatView;
    this.flagImg = flagImg;
    this.followView = followView;
    this.genderAgeView = genderAgeView;
    this.moreView = moreView;
    this.nameView = nameView;
    this.optContainer = optContainer;
    this.portraitFrameView = portraitFrameView;
    this.portraitView = portraitView;
    this.roleImage = roleImage;
    this.sendGiftView = sendGiftView;
    this.titleContainer = titleContainer;
    this.uidView = uidView;
    this.wealthBgView = wealthBgView;
    this.wealthIconImage = wealthIconImage;
    this.wealthTitleView = wealthTitleView;
    this.wealthValueView = wealthValueView;
    // nickView, charmValView and wealthValView are the same objects as nameView, charmValueView
    // and wealthValueView, so text written through one name is what the other shows.
    this.nickView = nameView;
    this.charmValView = charmValueView;
    this.wealthValView = wealthValueView;
    // Unlike every other field, popularIcon is found here rather than in bind, so it is not part
    // of the required set. bind does not fail when the layout lacks this id. Every construction
    // runs this lookup, including a direct constructor call that bypasses bind, and it searches
    // under the root passed in.
    this.popularIcon = ViewBindings.findChildViewById(rootView, R.id.popularIcon);
  }

  /**
   * Returns the same ConstraintLayout handed to the constructor, which bind obtained by casting
   * the inflated root.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Produces a binding whose root has no parent, so the caller must attach or show it before
   * anything appears on screen.
   */
  @NonNull
  public static PopupChatroomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, so a given parent only supplies layout parameters. It is added
   * to the parent only when attachToParent is true, so a null parent is valid only with false, the
   * pair the one-argument overload passes.
   */
  @NonNull
  public static PopupChatroomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_chatroom_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on an already inflated tree, skipping inflate. The same
   * twenty-seven checks and the root cast apply.
   */
  @NonNull
  public static PopupChatroomUserBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in id name order, and each failure breaks out of this block before the
    // constructor call, leaving id holding the id that failed.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // The guideline is required to exist, like nameContainer, navView, portraitCenterView and
      // resContainer below, but none of these five reaches the constructor or any field.
      id = R.id.cardCenterHorLine;
      Guideline cardCenterHorLine = ViewBindings.findChildViewById(rootView, id);
      if (cardCenterHorLine == null) {
        break missingId;
      }

      id = R.id.charmBgView;
      AppCompatImageView charmBgView = ViewBindings.findChildViewById(rootView, id);
      if (charmBgView == null) {
        break missingId;
      }

      id = R.id.charmIconImage;
      AppCompatImageView charmIconImage = ViewBindings.findChildViewById(rootView, id);
      if (charmIconImage == null) {
        break missingId;
      }

      id = R.id.charmTitleView;
      AppCompatTextView charmTitleView = ViewBindings.findChildViewById(rootView, id);
      if (charmTitleView == null) {
        break missingId;
      }

      id = R.id.charmValueView;
      AppCompatTextView charmValueView = ViewBindings.findChildViewById(rootView, id);
      if (charmValueView == null) {
        break missingId;
      }

      id = R.id.chatView;
      AppCompatTextView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.flagImg;
      AppCompatImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.followView;
      AppCompatTextView followView = ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.genderAgeView;
      SexAgeInfoView genderAgeView = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeView == null) {
        break missingId;
      }

      id = R.id.moreView;
      AppCompatImageView moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      LinearLayoutCompat nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.nameView;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.navView;
      AppNavBarSpaceFixNavHide navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.optContainer;
      LinearLayoutCompat optContainer = ViewBindings.findChildViewById(rootView, id);
      if (optContainer == null) {
        break missingId;
      }

      id = R.id.portraitCenterView;
      Space portraitCenterView = ViewBindings.findChildViewById(rootView, id);
      if (portraitCenterView == null) {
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

      id = R.id.resContainer;
      LinearLayoutCompat resContainer = ViewBindings.findChildViewById(rootView, id);
      if (resContainer == null) {
        break missingId;
      }

      id = R.id.roleImage;
      AppCompatImageView roleImage = ViewBindings.findChildViewById(rootView, id);
      if (roleImage == null) {
        break missingId;
      }

      id = R.id.sendGiftView;
      AppCompatTextView sendGiftView = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftView == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      FlexboxLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.uidView;
      UserIdView uidView = ViewBindings.findChildViewById(rootView, id);
      if (uidView == null) {
        break missingId;
      }

      id = R.id.wealthBgView;
      AppCompatImageView wealthBgView = ViewBindings.findChildViewById(rootView, id);
      if (wealthBgView == null) {
        break missingId;
      }

      id = R.id.wealthIconImage;
      AppCompatImageView wealthIconImage = ViewBindings.findChildViewById(rootView, id);
      if (wealthIconImage == null) {
        break missingId;
      }

      id = R.id.wealthTitleView;
      AppCompatTextView wealthTitleView = ViewBindings.findChildViewById(rootView, id);
      if (wealthTitleView == null) {
        break missingId;
      }

      id = R.id.wealthValueView;
      AppCompatTextView wealthValueView = ViewBindings.findChildViewById(rootView, id);
      if (wealthValueView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. A root of another type
      // throws ClassCastException here, after every id check has passed, so it is never reported
      // as a missing view.
      return new PopupChatroomUserBinding((ConstraintLayout) rootView, bgView, charmBgView,
          charmIconImage, charmTitleView, charmValueView, chatView, flagImg, followView,
          genderAgeView, moreView, nameView, optContainer, portraitFrameView, portraitView,
          roleImage, sendGiftView, titleContainer, uidView, wealthBgView, wealthIconImage,
          wealthTitleView, wealthValueView);
    }
    // With a layout lacking both followView and uidView, lookup stops at followView, the ninth id.
    // The exception names only followView, by its full resource name. uidView is reported only on
    // a later attempt once followView is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
