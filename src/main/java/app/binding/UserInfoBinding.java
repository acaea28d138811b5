/*
 * Turns the fgm_user_info view tree into typed fields covering the cover, the album pager and its
 * dots, name, id, gender and country icons, charm and wealth level views, follow and fans counts,
 * a preview card, a titles list and a bottom bar with chat and follow buttons. Both inflate
 * overloads finish in bind, which looks up every required id under the root in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. The constructor stores each
 * view once, then copies five of them into alias fields, so each alias and its source name one
 * view.
 */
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
import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.LayerImageViewLayout;
import com.calnonia.main.view.MyTitlesListRecycleView;
import com.calnonia.main.view.UserIdView;
import com.vallelia.common.view.RoundCornerConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the fgm_user_info views used by callers. The root is a SmartRefreshLayout, and
 * idRefreshLayout is that same object, so both fields point at one view.
 */
public final class UserInfoBinding implements s4.a {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView charmBgView;

  @NonNull
  public final AppCompatImageView charmIconImage;

  /**
   * Bound from R.id.charmTitleView, not an id of this name; charmLevelText below is bound from
   * R.id.charmValueView.
   */
  @NonNull
  public final AppCompatTextView charmLabelText;

  @NonNull
  public final AppCompatTextView charmLevelText;

  @NonNull
  public final LinearLayout idAlbumPointLayout;

  /**
   * Found under R.id.idAppBarlayout, which spells the last word with a lowercase l, unlike this
   * field.
   */
  @NonNull
  public final AppBarLayout idAppBarLayout;

  @NonNull
  public final AppCompatImageView idBackIv;

  @NonNull
  public final LinearLayout idBottomLayout;

  @NonNull
  public final TextView idChatBtn;

  @NonNull
  public final AppCompatImageView idCountry;

  @NonNull
  public final LinearLayout idFansLayout;

  /**
   * Holds the view with id idFansNumTv; idFollowCountTv below likewise holds idFollowNumTv.
   */
  @NonNull
  public final TextView idFansCountTv;

  @NonNull
  public final TextView idFollowBtn;

  @NonNull
  public final LinearLayout idFollowLayout;

  @NonNull
  public final TextView idFollowCountTv;

  /**
   * Bound from R.id.idGender, so renaming that id in the layout breaks bind even though this
   * field's name stays the same.
   */
  @NonNull
  public final AppCompatImageView idSexIv;

  @NonNull
  public final ConstraintLayout idLevelLayout;

  @NonNull
  public final AppCompatImageView idMoreIv;

  /**
   * Holds the view with id idNickTv; idPreviewCountTv below holds idPreviewTv.
   */
  @NonNull
  public final AppCompatTextView idUserNameTv;

  @NonNull
  public final CardView idPreviewLayout;

  @NonNull
  public final TextView idPreviewCountTv;

  /**
   * bind fills this by casting the root, not by an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout idRefreshLayout;

  /**
   * Bound from R.id.idTitleLabelsRecycle.
   */
  @NonNull
  public final MyTitlesListRecycleView idTitlesList;

  /**
   * Bound from R.id.idTopLayout; the alias idTitleLayout holds the same view.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Bound from R.id.idUserAlbumViewpage; idCoverVp is set to this same pager.
   */
  @NonNull
  public final ViewPager2 userAlbumPager;

  @NonNull
  public final LayerImageViewLayout idUserCoverIv;

  /**
   * Bound from R.id.idUserSignatureTv, and idUserIdView below from R.id.uidView.
   */
  @NonNull
  public final TextView idUserDescTv;

  @NonNull
  public final UserIdView idUserIdView;

  @NonNull
  public final AppCompatImageView wealthBgView;

  @NonNull
  public final AppCompatImageView wealthIconImage;

  /**
   * wealthLabelText and wealthLevelText come from R.id.wealthTitleView and R.id.wealthValueView,
   * matching the charm pair above.
   */
  @NonNull
  public final AppCompatTextView wealthLabelText;

  @NonNull
  public final AppCompatTextView wealthLevelText;

  /**
   * The album pager and its dots, the title bar and its two icons, under the names that
   * UserInfoFragment and AppBarScrollListener read.
   */
  @NonNull
  public final ViewPager2 idCoverVp;

  /**
   * Same object as idAlbumPointLayout; backIcon and moreIcon below are likewise idBackIv and
   * idMoreIv.
   */
  @NonNull
  public final LinearLayout idIndicatorLayout;

  @NonNull
  public final ConstraintLayout idTitleLayout;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView moreIcon;

  /**
   * The 33 parameters are positional and many share a type, so swapping two same-typed arguments
   * still compiles but stores the wrong views.
   */
  public UserInfoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatImageView charmBgView, @NonNull AppCompatImageView charmIconImage,
      @NonNull AppCompatTextView charmLabelText, @NonNull AppCompatTextView charmLevelText,
      @NonNull LinearLayout idAlbumPointLayout, @NonNull AppBarLayout idAppBarLayout,
      @NonNull AppCompatImageView idBackIv, @NonNull LinearLayout idBottomLayout,
      @NonNull TextView idChatBtn, @NonNull AppCompatImageView idCountry,
      @NonNull LinearLayout idFansLayout, @NonNull TextView idFansCountTv,
      @NonNull TextView idFollowBtn, @NonNull LinearLayout idFollowLayout,
      @NonNull TextView idFollowCountTv, @NonNull AppCompatImageView idSexIv,
      @NonNull ConstraintLayout idLevelLayout, @NonNull AppCompatImageView idMoreIv,
      @NonNull AppCompatTextView idUserNameTv, @NonNull CardView idPreviewLayout,
      @NonNull TextView idPreviewCountTv, @NonNull SmartRefreshLayout idRefreshLayout,
      @NonNull MyTitlesListRecycleView idTitlesList, @NonNull ConstraintLayout topLayout,
      @NonNull ViewPager2 userAlbumPager, @NonNull LayerImageViewLayout idUserCoverIv,
      @NonNull TextView idUserDescTv, @NonNull UserIdView idUserIdView,
      @NonNull AppCompatImageView wealthBgView, @NonNull AppCompatImageView wealthIconImage,
      @NonNull AppCompatTextView wealthLabelText, @NonNull AppCompatTextView wealthLevelText) {
    this.rootView = rootView;
    this.charmBgView = charmBgView;
    this.charmIconImage = charmIconImage;
    this.charmLabelText = charmLabelText;
    this.charmLevelText = charmLevelText;
    this.idAlbumPointLayout = idAlbumPointLayout;
    this.idAppBarLayout = idAppBarLayout;
    this.idBackIv = idBackIv;
    this.idBottomLayout = idBottomLayout;
    this.idChatBtn = idChatBtn;
    this.idCountry = idCountry;
    this.idFansLayout = idFansLayout;
    this.idFansCountTv = idFansCountTv;
    this.idFollowBtn = idFollowBtn;
    this.idFollowLayout = idFollowLayout;
    this.idFollowCountTv = idFollowCountTv;
    this.idSexIv = idSexIv;
    this.idLevelLayout = idLevelLayout;
    this.idMoreIv = idMoreIv;
    this.idUserNameTv = idUserNameTv;
    this.idPreviewLayout = idPreviewLayout;
    this.idPreviewCountTv = idPreviewCountTv;
    this.idRefreshLayout = idRefreshLayout;
    this.idTitlesList = idTitlesList;
    this.topLayout = topLayout;
    this.userAlbumPager = userAlbumPager;
    this.idUserCoverIv = idUserCoverIv;
    this.idUserDescTv = idUserDescTv;
    this.idUserIdView = idUserIdView;
    this.wealthBgView = wealthBgView;
    this.wealthIconImage = wealthIconImage;
    this.wealthLabelText = wealthLabelText;
    this.wealthLevelText = wealthLevelText;
    // The five aliases have no parameters of their own: they copy userAlbumPager,
    // idAlbumPointLayout, topLayout, idBackIv and idMoreIv, so a different argument for any of
    // those changes its alias too.
    this.idCoverVp = userAlbumPager;
    this.idIndicatorLayout = idAlbumPointLayout;
    this.idTitleLayout = topLayout;
    this.backIcon = idBackIv;
    this.moreIcon = idMoreIv;
  }

  @Override
  public final View b() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; the root is added
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fgm_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // id is assigned before each lookup, so a break carries the failing id past this block. The
    // fixed lookup order decides which id is named when several are missing.
    missingId: {
      // centerLine, idContentLayout, idDimondIv, idDimondNumberTv, idFansTv, idFollowTv,
      // idMainLayout, idNickLayout, idPersonalSignLabelTv, idStarIv, idStarNumberTv and
      // idUserSignatureLayout are also required: each must be found for bind to succeed, though
      // the constructor takes none of them.
      id = R.id.centerLine;
      Guideline centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.charmBgView;
      // findChildViewById searches the root's descendants, not the root itself, and the result is
      // cast to the local's declared type. An id naming a view of an unrelated class therefore
      // throws ClassCastException instead of being reported missing.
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
      AppCompatTextView charmLabelText = ViewBindings.findChildViewById(rootView, id);
      if (charmLabelText == null) {
        break missingId;
      }

      id = R.id.charmValueView;
      AppCompatTextView charmLevelText = ViewBindings.findChildViewById(rootView, id);
      if (charmLevelText == null) {
        break missingId;
      }

      id = R.id.idAlbumPointLayout;
      LinearLayout idAlbumPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (idAlbumPointLayout == null) {
        break missingId;
      }

      id = R.id.idAppBarlayout;
      AppBarLayout idAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idAppBarLayout == null) {
        break missingId;
      }

      id = R.id.idBackIv;
      AppCompatImageView idBackIv = ViewBindings.findChildViewById(rootView, id);
      if (idBackIv == null) {
        break missingId;
      }

      id = R.id.idBottomLayout;
      LinearLayout idBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (idBottomLayout == null) {
        break missingId;
      }

      id = R.id.idChatBtn;
      TextView idChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (idChatBtn == null) {
        break missingId;
      }

      id = R.id.idContentLayout;
      ConstraintLayout idContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (idContentLayout == null) {
        break missingId;
      }

      id = R.id.idCountry;
      AppCompatImageView idCountry = ViewBindings.findChildViewById(rootView, id);
      if (idCountry == null) {
        break missingId;
      }

      id = R.id.idDimondIv;
      AppCompatImageView idDimondIv = ViewBindings.findChildViewById(rootView, id);
      if (idDimondIv == null) {
        break missingId;
      }

      id = R.id.idDimondNumberTv;
      TextView idDimondNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (idDimondNumberTv == null) {
        break missingId;
      }

      id = R.id.idFansLayout;
      LinearLayout idFansLayout = ViewBindings.findChildViewById(rootView, id);
      if (idFansLayout == null) {
        break missingId;
      }

      id = R.id.idFansNumTv;
      TextView idFansCountTv = ViewBindings.findChildViewById(rootView, id);
      if (idFansCountTv == null) {
        break missingId;
      }

      id = R.id.idFansTv;
      TextView idFansTv = ViewBindings.findChildViewById(rootView, id);
      if (idFansTv == null) {
        break missingId;
      }

      id = R.id.idFollowBtn;
      TextView idFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (idFollowBtn == null) {
        break missingId;
      }

      id = R.id.idFollowLayout;
      LinearLayout idFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (idFollowLayout == null) {
        break missingId;
      }

      id = R.id.idFollowNumTv;
      TextView idFollowCountTv = ViewBindings.findChildViewById(rootView, id);
      if (idFollowCountTv == null) {
        break missingId;
      }

      id = R.id.idFollowTv;
      TextView idFollowTv = ViewBindings.findChildViewById(rootView, id);
      if (idFollowTv == null) {
        break missingId;
      }

      id = R.id.idGender;
      AppCompatImageView idSexIv = ViewBindings.findChildViewById(rootView, id);
      if (idSexIv == null) {
        break missingId;
      }

      id = R.id.idLevelLayout;
      ConstraintLayout idLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLevelLayout == null) {
        break missingId;
      }

      // This id is read as RoundCornerConstraintLayout, so a plain ConstraintLayout under
      // idMainLayout would throw ClassCastException here.
      id = R.id.idMainLayout;
      RoundCornerConstraintLayout idMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (idMainLayout == null) {
        break missingId;
      }

      id = R.id.idMoreIv;
      AppCompatImageView idMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (idMoreIv == null) {
        break missingId;
      }

      id = R.id.idNickLayout;
      FrameLayout idNickLayout = ViewBindings.findChildViewById(rootView, id);
      if (idNickLayout == null) {
        break missingId;
      }

      id = R.id.idNickTv;
      AppCompatTextView idUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (idUserNameTv == null) {
        break missingId;
      }

      id = R.id.idPersonalSignLabelTv;
      TextView idPersonalSignLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (idPersonalSignLabelTv == null) {
        break missingId;
      }

      id = R.id.idPreviewLayout;
      CardView idPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (idPreviewLayout == null) {
        break missingId;
      }

      id = R.id.idPreviewTv;
      TextView idPreviewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (idPreviewCountTv == null) {
        break missingId;
      }

      // The refresh layout is the root, which findChildViewById does not search, so it is taken by
      // casting rootView. A root of another type throws ClassCastException here, once the 30
      // lookups above have passed.
      SmartRefreshLayout idRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.idStarIv;
      AppCompatImageView idStarIv = ViewBindings.findChildViewById(rootView, id);
      if (idStarIv == null) {
        break missingId;
      }

      id = R.id.idStarNumberTv;
      TextView idStarNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (idStarNumberTv == null) {
        break missingId;
      }

      id = R.id.idTitleLabelsRecycle;
      MyTitlesListRecycleView idTitlesList = ViewBindings.findChildViewById(rootView, id);
      if (idTitlesList == null) {
        break missingId;
      }

      id = R.id.idTopLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.idUserAlbumViewpage;
      ViewPager2 userAlbumPager = ViewBindings.findChildViewById(rootView, id);
      if (userAlbumPager == null) {
        break missingId;
      }

      id = R.id.idUserCoverIv;
      LayerImageViewLayout idUserCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (idUserCoverIv == null) {
        break missingId;
      }

      id = R.id.idUserSignatureLayout;
      CardView idUserSignatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (idUserSignatureLayout == null) {
        break missingId;
      }

      id = R.id.idUserSignatureTv;
      TextView idUserDescTv = ViewBindings.findChildViewById(rootView, id);
      if (idUserDescTv == null) {
        break missingId;
      }

      id = R.id.uidView;
      UserIdView idUserIdView = ViewBindings.findChildViewById(rootView, id);
      if (idUserIdView == null) {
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
      AppCompatTextView wealthLabelText = ViewBindings.findChildViewById(rootView, id);
      if (wealthLabelText == null) {
        break missingId;
      }

      id = R.id.wealthValueView;
      AppCompatTextView wealthLevelText = ViewBindings.findChildViewById(rootView, id);
      if (wealthLevelText == null) {
        break missingId;
      }

      // The first argument repeats the cast made for idRefreshLayout, so both fields receive the
      // root.
      return new UserInfoBinding((SmartRefreshLayout) rootView, charmBgView, charmIconImage,
          charmLabelText, charmLevelText, idAlbumPointLayout, idAppBarLayout, idBackIv, idBottomLayout,
          idChatBtn, idCountry, idFansLayout, idFansCountTv, idFollowBtn, idFollowLayout,
          idFollowCountTv, idSexIv, idLevelLayout, idMoreIv, idUserNameTv, idPreviewLayout, idPreviewCountTv,
          idRefreshLayout, idTitlesList, topLayout, userAlbumPager, idUserCoverIv,
          idUserDescTv, idUserIdView, wealthBgView, wealthIconImage, wealthLabelText,
          wealthLevelText);
    }
    // getResourceName gives the package:type/entry form. For example, if only idChatBtn is
    // missing, the nine lookups before it succeed, id still equals R.id.idChatBtn, and the message
    // ends in id/idChatBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
