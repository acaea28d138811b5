package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import androidx.camera.core.d_2;
import com.calnonia.main.R;
import com.calnonia.main.view.LayerImageViewLayout;
import com.calnonia.main.view.MyTitlesListRecycleView;
import com.calnonia.main.view.UserIdView;
import com.vallelia.common.view.RoundCornerConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the fgm_user_info views used by callers. The root is a SmartRefreshLayout, and
 * refreshLayout is that same object, so both fields point at one view.
 */
public final class UserInfoBinding implements s4.a {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView charmBgView;

  @NonNull
  public final AppCompatImageView charmIconImage;

  @NonNull
  public final AppCompatTextView charmTitleView;

  @NonNull
  public final AppCompatTextView charmValueView;

  @NonNull
  public final LinearLayout albumPointLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView chatButton;

  @NonNull
  public final AppCompatImageView countryIcon;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final TextView fansNumText;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final TextView followNumText;

  @NonNull
  public final AppCompatImageView genderIcon;

  @NonNull
  public final ConstraintLayout levelLayout;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final AppCompatTextView nickText;

  @NonNull
  public final CardView previewLayout;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyTitlesListRecycleView titleLabelsRecycle;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ViewPager2 userAlbumPager;

  @NonNull
  public final LayerImageViewLayout userCoverLayout;

  @NonNull
  public final TextView userSignatureText;

  @NonNull
  public final UserIdView userIdView;

  @NonNull
  public final AppCompatImageView wealthBgView;

  @NonNull
  public final AppCompatImageView wealthIconImage;

  @NonNull
  public final AppCompatTextView wealthTitleView;

  @NonNull
  public final AppCompatTextView wealthValueView;

  /**
   * Every argument is stored as given, with no check. The annotations are the only statement that
   * none may be null.
   */
  public UserInfoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatImageView charmBgView, @NonNull AppCompatImageView charmIconImage,
      @NonNull AppCompatTextView charmTitleView, @NonNull AppCompatTextView charmValueView,
      @NonNull LinearLayout albumPointLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView backIcon, @NonNull LinearLayout bottomLayout,
      @NonNull TextView chatButton, @NonNull AppCompatImageView countryIcon,
      @NonNull LinearLayout fansLayout, @NonNull TextView fansNumText,
      @NonNull TextView followButton, @NonNull LinearLayout followLayout,
      @NonNull TextView followNumText, @NonNull AppCompatImageView genderIcon,
      @NonNull ConstraintLayout levelLayout, @NonNull AppCompatImageView moreIcon,
      @NonNull AppCompatTextView nickText, @NonNull CardView previewLayout,
      @NonNull TextView previewText, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MyTitlesListRecycleView titleLabelsRecycle, @NonNull ConstraintLayout topLayout,
      @NonNull ViewPager2 userAlbumPager, @NonNull LayerImageViewLayout userCoverLayout,
      @NonNull TextView userSignatureText, @NonNull UserIdView userIdView,
      @NonNull AppCompatImageView wealthBgView, @NonNull AppCompatImageView wealthIconImage,
      @NonNull AppCompatTextView wealthTitleView, @NonNull AppCompatTextView wealthValueView) {
    this.rootView = rootView;
    this.charmBgView = charmBgView;
    this.charmIconImage = charmIconImage;
    this.charmTitleView = charmTitleView;
    this.charmValueView = charmValueView;
    this.albumPointLayout = albumPointLayout;
    this.appBarLayout = appBarLayout;
    this.backIcon = backIcon;
    this.bottomLayout = bottomLayout;
    this.chatButton = chatButton;
    this.countryIcon = countryIcon;
    this.fansLayout = fansLayout;
    this.fansNumText = fansNumText;
    this.followButton = followButton;
    this.followLayout = followLayout;
    this.followNumText = followNumText;
    this.genderIcon = genderIcon;
    this.levelLayout = levelLayout;
    this.moreIcon = moreIcon;
    this.nickText = nickText;
    this.previewLayout = previewLayout;
    this.previewText = previewText;
    this.refreshLayout = refreshLayout;
    this.titleLabelsRecycle = titleLabelsRecycle;
    this.topLayout = topLayout;
    this.userAlbumPager = userAlbumPager;
    this.userCoverLayout = userCoverLayout;
    this.userSignatureText = userSignatureText;
    this.userIdView = userIdView;
    this.wealthBgView = wealthBgView;
    this.wealthIconImage = wealthIconImage;
    this.wealthTitleView = wealthTitleView;
    this.wealthValueView = wealthValueView;
  }

  @Override
  public final View b() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. With attachToRoot true it would return the parent, and
    // bind would then search from the wrong root. Attaching by hand below keeps bind working on
    // the inflated root.
    View root = inflater.inflate(R.layout.fgm_user_info, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.centerLine;
      // Some views must exist for bind to succeed even though no field keeps them. These are this
      // guideline, the content and main layouts, the nickname frame, the diamond and star icons
      // and counts, the fan and follow labels, and the signature card and label. Removing one from
      // the layout makes bind throw. Removing its lookup here drops that requirement.
      Guideline centerLine = (Guideline) d_2.D(id, rootView);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.charmBgView;
      AppCompatImageView charmBgView = (AppCompatImageView) d_2.D(id, rootView);
      if (charmBgView == null) {
        break missingId;
      }

      id = R.id.charmIconImage;
      AppCompatImageView charmIconImage = (AppCompatImageView) d_2.D(id, rootView);
      if (charmIconImage == null) {
        break missingId;
      }

      id = R.id.charmTitleView;
      AppCompatTextView charmTitleView = (AppCompatTextView) d_2.D(id, rootView);
      if (charmTitleView == null) {
        break missingId;
      }

      id = R.id.charmValueView;
      AppCompatTextView charmValueView = (AppCompatTextView) d_2.D(id, rootView);
      if (charmValueView == null) {
        break missingId;
      }

      id = R.id.idAlbumPointLayout;
      LinearLayout albumPointLayout = (LinearLayout) d_2.D(id, rootView);
      if (albumPointLayout == null) {
        break missingId;
      }

      id = R.id.idAppBarlayout;
      AppBarLayout appBarLayout = (AppBarLayout) d_2.D(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.idBackIv;
      AppCompatImageView backIcon = (AppCompatImageView) d_2.D(id, rootView);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.idBottomLayout;
      LinearLayout bottomLayout = (LinearLayout) d_2.D(id, rootView);
      if (bottomLayout == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing, so new lookups
      // should keep a deliberate order.
      id = R.id.idChatBtn;
      TextView chatButton = (TextView) d_2.D(id, rootView);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.idContentLayout;
      ConstraintLayout idContentLayout = (ConstraintLayout) d_2.D(id, rootView);
      if (idContentLayout == null) {
        break missingId;
      }

      id = R.id.idCountry;
      AppCompatImageView countryIcon = (AppCompatImageView) d_2.D(id, rootView);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.idDimondIv;
      AppCompatImageView idDimondIv = (AppCompatImageView) d_2.D(id, rootView);
      if (idDimondIv == null) {
        break missingId;
      }

      id = R.id.idDimondNumberTv;
      TextView idDimondNumberTv = (TextView) d_2.D(id, rootView);
      if (idDimondNumberTv == null) {
        break missingId;
      }

      id = R.id.idFansLayout;
      LinearLayout fansLayout = (LinearLayout) d_2.D(id, rootView);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.idFansNumTv;
      TextView fansNumText = (TextView) d_2.D(id, rootView);
      if (fansNumText == null) {
        break missingId;
      }

      id = R.id.idFansTv;
      TextView idFansTv = (TextView) d_2.D(id, rootView);
      if (idFansTv == null) {
        break missingId;
      }

      id = R.id.idFollowBtn;
      TextView followButton = (TextView) d_2.D(id, rootView);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.idFollowLayout;
      LinearLayout followLayout = (LinearLayout) d_2.D(id, rootView);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.idFollowNumTv;
      TextView followNumText = (TextView) d_2.D(id, rootView);
      if (followNumText == null) {
        break missingId;
      }

      id = R.id.idFollowTv;
      TextView idFollowTv = (TextView) d_2.D(id, rootView);
      if (idFollowTv == null) {
        break missingId;
      }

      id = R.id.idGender;
      AppCompatImageView genderIcon = (AppCompatImageView) d_2.D(id, rootView);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.idLevelLayout;
      ConstraintLayout levelLayout = (ConstraintLayout) d_2.D(id, rootView);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.idMainLayout;
      RoundCornerConstraintLayout idMainLayout = (RoundCornerConstraintLayout) d_2.D(id, rootView);
      if (idMainLayout == null) {
        break missingId;
      }

      id = R.id.idMoreIv;
      AppCompatImageView moreIcon = (AppCompatImageView) d_2.D(id, rootView);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.idNickLayout;
      FrameLayout idNickLayout = (FrameLayout) d_2.D(id, rootView);
      if (idNickLayout == null) {
        break missingId;
      }

      id = R.id.idNickTv;
      AppCompatTextView nickText = (AppCompatTextView) d_2.D(id, rootView);
      if (nickText == null) {
        break missingId;
      }

      id = R.id.idPersonalSignLabelTv;
      TextView idPersonalSignLabelTv = (TextView) d_2.D(id, rootView);
      if (idPersonalSignLabelTv == null) {
        break missingId;
      }

      id = R.id.idPreviewLayout;
      CardView previewLayout = (CardView) d_2.D(id, rootView);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.idPreviewTv;
      TextView previewText = (TextView) d_2.D(id, rootView);
      if (previewText == null) {
        break missingId;
      }

      // There is no lookup here because the refresh layout is the root itself. If the layout's
      // root type changes, this cast fails with ClassCastException rather than the missing-view
      // exception. Its position between the preview and star lookups does not change which id gets
      // reported.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.idStarIv;
      AppCompatImageView idStarIv = (AppCompatImageView) d_2.D(id, rootView);
      if (idStarIv == null) {
        break missingId;
      }

      id = R.id.idStarNumberTv;
      TextView idStarNumberTv = (TextView) d_2.D(id, rootView);
      if (idStarNumberTv == null) {
        break missingId;
      }

      id = R.id.idTitleLabelsRecycle;
      MyTitlesListRecycleView titleLabelsRecycle = (MyTitlesListRecycleView) d_2.D(id, rootView);
      if (titleLabelsRecycle == null) {
        break missingId;
      }

      id = R.id.idTopLayout;
      ConstraintLayout topLayout = (ConstraintLayout) d_2.D(id, rootView);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.idUserAlbumViewpage;
      ViewPager2 userAlbumPager = (ViewPager2) d_2.D(id, rootView);
      if (userAlbumPager == null) {
        break missingId;
      }

      id = R.id.idUserCoverIv;
      LayerImageViewLayout userCoverLayout = (LayerImageViewLayout) d_2.D(id, rootView);
      if (userCoverLayout == null) {
        break missingId;
      }

      id = R.id.idUserSignatureLayout;
      CardView idUserSignatureLayout = (CardView) d_2.D(id, rootView);
      if (idUserSignatureLayout == null) {
        break missingId;
      }

      id = R.id.idUserSignatureTv;
      TextView userSignatureText = (TextView) d_2.D(id, rootView);
      if (userSignatureText == null) {
        break missingId;
      }

      id = R.id.uidView;
      UserIdView userIdView = (UserIdView) d_2.D(id, rootView);
      if (userIdView == null) {
        break missingId;
      }

      id = R.id.wealthBgView;
      AppCompatImageView wealthBgView = (AppCompatImageView) d_2.D(id, rootView);
      if (wealthBgView == null) {
        break missingId;
      }

      id = R.id.wealthIconImage;
      AppCompatImageView wealthIconImage = (AppCompatImageView) d_2.D(id, rootView);
      if (wealthIconImage == null) {
        break missingId;
      }

      id = R.id.wealthTitleView;
      AppCompatTextView wealthTitleView = (AppCompatTextView) d_2.D(id, rootView);
      if (wealthTitleView == null) {
        break missingId;
      }

      id = R.id.wealthValueView;
      AppCompatTextView wealthValueView = (AppCompatTextView) d_2.D(id, rootView);
      if (wealthValueView == null) {
        break missingId;
      }

      // Arguments must follow the constructor order exactly. Many neighbours share a type
      // (AppCompatImageView, TextView, LinearLayout), so a swap still compiles and silently binds
      // the wrong view to a field.
      return new UserInfoBinding((SmartRefreshLayout) rootView, charmBgView, charmIconImage,
          charmTitleView, charmValueView, albumPointLayout, appBarLayout, backIcon, bottomLayout,
          chatButton, countryIcon, fansLayout, fansNumText, followButton, followLayout,
          followNumText, genderIcon, levelLayout, moreIcon, nickText, previewLayout, previewText,
          refreshLayout, titleLabelsRecycle, topLayout, userAlbumPager, userCoverLayout,
          userSignatureText, userIdView, wealthBgView, wealthIconImage, wealthTitleView,
          wealthValueView);
    }
    // id is overwritten before each lookup, so the message names only the first missing view in
    // the listed order. A layout missing several views reports them one at a time, on successive
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
