/*
 * Binds the fgm_mine layout resource to a set of typed, final view references so callers avoid
 * repeated lookups. Control runs from either inflate overload through bind, which resolves each
 * required child id under the root in a fixed sequence and hands the found views to the
 * constructor only when none is missing. Several ids are looked up only to prove they exist and
 * are then dropped, so the stored fields are a subset of the checked views. A binding keeps no
 * state beyond these references, and a missing view aborts construction with a
 * NullPointerException naming the absent id.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.calnonia.main.R;
import com.calnonia.main.view.LayerImageViewLayout;
import com.calnonia.main.view.UserIdView;
import com.vallelia.common.view.AppStatusBarView;
import com.vallelia.common.view.RoundCornerConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances built
 * through bind hold only views that were actually found in the inflated tree.
 */
public final class FgmMineBinding implements ViewBinding {
    /**
     * The layout's own top view, not a child of it; bind casts the view it receives to
     * ConstraintLayout, so a root of any other type fails at construction with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout agencyLayout;

    @NonNull
    public final ImageFilterView coinsBgView;

    @NonNull
    public final ConstraintLayout coinsLayout;

    /**
     * Filled from R.id.coinsValueView, not from an id named coinsTv; renaming that id in the
     * layout requires changing the lookup in bind, while this field name can stay as it is.
     */
    @NonNull
    public final AppCompatTextView coinsTv;

    @NonNull
    public final RelativeLayout dataAgencyInvitationsLayout;

    @NonNull
    public final RelativeLayout dataAnchorLayout;

    @NonNull
    public final RelativeLayout decorationLayout;

    @NonNull
    public final ImageFilterView diamondBgView;

    @NonNull
    public final ConstraintLayout diamondLayout;

    /**
     * Filled from R.id.diamondValueView, so the field name and the layout id differ, as with
     * coinsTv.
     */
    @NonNull
    public final AppCompatTextView diamondTv;

    @NonNull
    public final LinearLayout fansLayout;

    /**
     * Filled from R.id.fansNumTV; the field name does not match the id it is bound from.
     */
    @NonNull
    public final TextView fansCountTv;

    @NonNull
    public final ImageFilterView fbBgView;

    @NonNull
    public final ConstraintLayout fbLayout;

    @NonNull
    public final RelativeLayout feedBackLayout;

    @NonNull
    public final LinearLayout followLayout;

    /**
     * Filled from R.id.followNumTV rather than an id named followCountTv.
     */
    @NonNull
    public final TextView followCountTv;

    @NonNull
    public final LinearLayout friendsLayout;

    /**
     * Filled from R.id.friendsNumTV rather than an id named friendsCountTv.
     */
    @NonNull
    public final TextView friendsCountTv;

    @NonNull
    public final RelativeLayout idCharmNumberLayout;

    @NonNull
    public final TextView idCharmNumberTv;

    @NonNull
    public final ImageView idCountryIv;

    @NonNull
    public final RoundCornerConstraintLayout idFansPointLayout;

    @NonNull
    public final TextView idFansPointTv;

    @NonNull
    public final RoundCornerConstraintLayout idFollowPointLayout;

    @NonNull
    public final TextView idFollowPointTv;

    @NonNull
    public final RoundCornerConstraintLayout idFriendPointLayout;

    @NonNull
    public final TextView idFriendPointTv;

    @NonNull
    public final AppCompatImageView idSettingTipPointIv;

    /**
     * Filled from R.id.idSmartRefreshLayout. Its place in the constructor's parameter list follows
     * that id's position in bind's lookup order, not this field's own name.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RoundCornerConstraintLayout idVisitorPointLayout;

    @NonNull
    public final TextView idVisitorPointTv;

    @NonNull
    public final RelativeLayout idWealthNumberLayout;

    @NonNull
    public final TextView idWealthNumberTv;

    @NonNull
    public final RelativeLayout inviteFriendLayout;

    @NonNull
    public final RelativeLayout rechargeLayout;

    @NonNull
    public final AppCompatImageView selfEditIV;

    @NonNull
    public final TextView selfNameTv;

    @NonNull
    public final ImageView selfSexInfoIV;

    /**
     * Declared as plain View, so whatever widget the layout places under R.id.selfTopBgView is
     * accepted, and bind performs no narrower type check for it.
     */
    @NonNull
    public final View selfTopBgView;

    @NonNull
    public final RelativeLayout settingLayout;

    @NonNull
    public final UserIdView uidView;

    @NonNull
    public final LayerImageViewLayout userHeaderVipIv;

    @NonNull
    public final RelativeLayout userLevelLayout;

    @NonNull
    public final LinearLayout visitorLayout;

    /**
     * Filled from R.id.visitorNumTV, which differs from the field name, like the other count text
     * views.
     */
    @NonNull
    public final TextView visitorCountTv;

    public FgmMineBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout agencyLayout,
            @NonNull ImageFilterView coinsBgView, @NonNull ConstraintLayout coinsLayout,
            @NonNull AppCompatTextView coinsTv,
            @NonNull RelativeLayout dataAgencyInvitationsLayout,
            @NonNull RelativeLayout dataAnchorLayout, @NonNull RelativeLayout decorationLayout,
            @NonNull ImageFilterView diamondBgView, @NonNull ConstraintLayout diamondLayout,
            @NonNull AppCompatTextView diamondTv, @NonNull LinearLayout fansLayout,
            @NonNull TextView fansCountTv, @NonNull ImageFilterView fbBgView,
            @NonNull ConstraintLayout fbLayout, @NonNull RelativeLayout feedBackLayout,
            @NonNull LinearLayout followLayout, @NonNull TextView followCountTv,
            @NonNull LinearLayout friendsLayout, @NonNull TextView friendsCountTv,
            @NonNull RelativeLayout idCharmNumberLayout, @NonNull TextView idCharmNumberTv,
            @NonNull ImageView idCountryIv,
            @NonNull RoundCornerConstraintLayout idFansPointLayout,
            @NonNull TextView idFansPointTv,
            @NonNull RoundCornerConstraintLayout idFollowPointLayout,
            @NonNull TextView idFollowPointTv,
            @NonNull RoundCornerConstraintLayout idFriendPointLayout,
            @NonNull TextView idFriendPointTv,
            @NonNull AppCompatImageView idSettingTipPointIv,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RoundCornerConstraintLayout idVisitorPointLayout,
            @NonNull TextView idVisitorPointTv,
            @NonNull RelativeLayout idWealthNumberLayout,
            @NonNull TextView idWealthNumberTv,
            @NonNull RelativeLayout inviteFriendLayout,
            @NonNull RelativeLayout rechargeLayout, @NonNull AppCompatImageView selfEditIV,
            @NonNull TextView selfNameTv, @NonNull ImageView selfSexInfoIV,
            @NonNull View selfTopBgView, @NonNull RelativeLayout settingLayout,
            @NonNull UserIdView uidView, @NonNull LayerImageViewLayout userHeaderVipIv,
            @NonNull RelativeLayout userLevelLayout, @NonNull LinearLayout visitorLayout,
            @NonNull TextView visitorCountTv) {
    this.rootView = rootView;
    this.agencyLayout = agencyLayout;
    this.coinsBgView = coinsBgView;
    this.coinsLayout = coinsLayout;
    this.coinsTv = coinsTv;
    this.dataAgencyInvitationsLayout = dataAgencyInvitationsLayout;
    this.dataAnchorLayout = dataAnchorLayout;
    this.decorationLayout = decorationLayout;
    this.diamondBgView = diamondBgView;
    this.diamondLayout = diamondLayout;
    this.diamondTv = diamondTv;
    this.fansLayout = fansLayout;
    this.fansCountTv = fansCountTv;
    this.fbBgView = fbBgView;
    this.fbLayout = fbLayout;
    this.feedBackLayout = feedBackLayout;
    this.followLayout = followLayout;
    this.followCountTv = followCountTv;
    this.friendsLayout = friendsLayout;
    this.friendsCountTv = friendsCountTv;
    this.idCharmNumberLayout = idCharmNumberLayout;
    this.idCharmNumberTv = idCharmNumberTv;
    this.idCountryIv = idCountryIv;
    this.idFansPointLayout = idFansPointLayout;
    this.idFansPointTv = idFansPointTv;
    this.idFollowPointLayout = idFollowPointLayout;
    this.idFollowPointTv = idFollowPointTv;
    this.idFriendPointLayout = idFriendPointLayout;
    this.idFriendPointTv = idFriendPointTv;
    this.idSettingTipPointIv = idSettingTipPointIv;
    this.refreshLayout = refreshLayout;
    this.idVisitorPointLayout = idVisitorPointLayout;
    this.idVisitorPointTv = idVisitorPointTv;
    this.idWealthNumberLayout = idWealthNumberLayout;
    this.idWealthNumberTv = idWealthNumberTv;
    this.inviteFriendLayout = inviteFriendLayout;
    this.rechargeLayout = rechargeLayout;
    this.selfEditIV = selfEditIV;
    this.selfNameTv = selfNameTv;
    this.selfSexInfoIV = selfSexInfoIV;
    this.selfTopBgView = selfTopBgView;
    this.settingLayout = settingLayout;
    this.uidView = uidView;
    this.userHeaderVipIv = userHeaderVipIv;
    this.userLevelLayout = userLevelLayout;
    this.visitorLayout = visitorLayout;
    this.visitorCountTv = visitorCountTv;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed as View to satisfy ViewBinding;
   * code that needs the ConstraintLayout type can read the rootView field instead.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent LayoutParams to resolve the root's layout_
   * attributes against. A caller using this form must supply sizing when it later adds the root to
   * a container.
   */
  @NonNull
  public static FgmMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added to it
   * directly.
   */
  @NonNull
  public static FgmMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false always returns the layout's own root rather than the
    // parent, which is the view bind expects. The parent, when given, still supplies LayoutParams
    // for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.fgm_mine, parent, false);
    // The root is attached by hand after inflation, so the reference passed to bind stays the
    // layout root whether or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if bind throws for a missing id, the inflated root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Works on an already inflated fgm_mine tree. Lookups search only beneath rootView, so passing a
   * view from a different tree fails on the first required id not found under it.
   */
  @NonNull
  public static FgmMineBinding bind(@NonNull View rootView) {
    // Holds the id currently being sought. It is declared outside the labeled block so that, after
    // a break, the code below still knows which lookup failed.
    int id;
    // Each lookup that returns null breaks out of this block and skips the return, so only a pass
    // in which every id resolves reaches the constructor. The first missing id in this order is
    // the one reported, even if later ones are missing too.
    missingId: {
      // ViewBindings.findChildViewById is generic, so each assignment casts the result to the
      // declared type. A view of the wrong class under an id throws ClassCastException instead of
      // taking the missing-id path.
      id = R.id.agencyLayout;
      RelativeLayout agencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (agencyLayout == null) {
        break missingId;
      }

      id = R.id.coinsBgView;
      ImageFilterView coinsBgView = ViewBindings.findChildViewById(rootView, id);
      if (coinsBgView == null) {
        break missingId;
      }

      // The Space under R.id.coinsIconView must exist but is not stored. Removing it from the
      // layout makes bind throw even though no field refers to it.
      id = R.id.coinsIconView;
      Space coinsIconView = ViewBindings.findChildViewById(rootView, id);
      if (coinsIconView == null) {
        break missingId;
      }

      id = R.id.coinsLayout;
      ConstraintLayout coinsLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinsLayout == null) {
        break missingId;
      }

      id = R.id.coinsValueView;
      AppCompatTextView coinsTv = ViewBindings.findChildViewById(rootView, id);
      if (coinsTv == null) {
        break missingId;
      }

      // contentLayout, like the other unstored lookups below, is only a presence check; the local
      // is never used after its null test.
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dataAgencyInvitationsLayout;
      RelativeLayout dataAgencyInvitationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataAgencyInvitationsLayout == null) {
        break missingId;
      }

      id = R.id.dataAnchorLayout;
      RelativeLayout dataAnchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataAnchorLayout == null) {
        break missingId;
      }

      id = R.id.decorationLayout;
      RelativeLayout decorationLayout = ViewBindings.findChildViewById(rootView, id);
      if (decorationLayout == null) {
        break missingId;
      }

      id = R.id.diamondBgView;
      ImageFilterView diamondBgView = ViewBindings.findChildViewById(rootView, id);
      if (diamondBgView == null) {
        break missingId;
      }

      // Another presence-only Space, matching the one checked for the coins section.
      id = R.id.diamondIconView;
      Space diamondIconView = ViewBindings.findChildViewById(rootView, id);
      if (diamondIconView == null) {
        break missingId;
      }

      id = R.id.diamondLayout;
      ConstraintLayout diamondLayout = ViewBindings.findChildViewById(rootView, id);
      if (diamondLayout == null) {
        break missingId;
      }

      id = R.id.diamondValueView;
      AppCompatTextView diamondTv = ViewBindings.findChildViewById(rootView, id);
      if (diamondTv == null) {
        break missingId;
      }

      id = R.id.fansLayout;
      LinearLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.fansNumTV;
      TextView fansCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fansCountTv == null) {
        break missingId;
      }

      id = R.id.fbBgView;
      ImageFilterView fbBgView = ViewBindings.findChildViewById(rootView, id);
      if (fbBgView == null) {
        break missingId;
      }

      id = R.id.fbIconView;
      Space fbIconView = ViewBindings.findChildViewById(rootView, id);
      if (fbIconView == null) {
        break missingId;
      }

      id = R.id.fbLayout;
      ConstraintLayout fbLayout = ViewBindings.findChildViewById(rootView, id);
      if (fbLayout == null) {
        break missingId;
      }

      id = R.id.feedBackLayout;
      RelativeLayout feedBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedBackLayout == null) {
        break missingId;
      }

      // feedbackValueView is required but used only for this check; the binding exposes
      // feedBackLayout and not this text view.
      id = R.id.feedbackValueView;
      AppCompatTextView feedbackValueView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackValueView == null) {
        break missingId;
      }

      id = R.id.followLayout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.followNumTV;
      TextView followCountTv = ViewBindings.findChildViewById(rootView, id);
      if (followCountTv == null) {
        break missingId;
      }

      id = R.id.friendsLayout;
      LinearLayout friendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendsLayout == null) {
        break missingId;
      }

      id = R.id.friendsNumTV;
      TextView friendsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (friendsCountTv == null) {
        break missingId;
      }

      // The icon image views from here on, such as idAgencyIv and idCharmIv, are checked for
      // presence and then discarded; only the related number, point and layout views become
      // fields.
      id = R.id.idAgencyIv;
      AppCompatImageView idAgencyIv = ViewBindings.findChildViewById(rootView, id);
      if (idAgencyIv == null) {
        break missingId;
      }

      id = R.id.idCharmIv;
      AppCompatImageView idCharmIv = ViewBindings.findChildViewById(rootView, id);
      if (idCharmIv == null) {
        break missingId;
      }

      id = R.id.idCharmNumberLayout;
      RelativeLayout idCharmNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCharmNumberLayout == null) {
        break missingId;
      }

      id = R.id.idCharmNumberTv;
      TextView idCharmNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (idCharmNumberTv == null) {
        break missingId;
      }

      id = R.id.idCountryIv;
      ImageView idCountryIv = ViewBindings.findChildViewById(rootView, id);
      if (idCountryIv == null) {
        break missingId;
      }

      id = R.id.idDataAgencyInvitationsIv;
      AppCompatImageView idDataAgencyInvitationsIv = ViewBindings.findChildViewById(rootView, id);
      if (idDataAgencyInvitationsIv == null) {
        break missingId;
      }

      id = R.id.idDataAnchorIv;
      AppCompatImageView idDataAnchorIv = ViewBindings.findChildViewById(rootView, id);
      if (idDataAnchorIv == null) {
        break missingId;
      }

      id = R.id.idDecorationIv;
      AppCompatImageView idDecorationIv = ViewBindings.findChildViewById(rootView, id);
      if (idDecorationIv == null) {
        break missingId;
      }

      id = R.id.idFansIv;
      ImageView idFansIv = ViewBindings.findChildViewById(rootView, id);
      if (idFansIv == null) {
        break missingId;
      }

      id = R.id.idFansPointLayout;
      RoundCornerConstraintLayout idFansPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (idFansPointLayout == null) {
        break missingId;
      }

      id = R.id.idFansPointTv;
      TextView idFansPointTv = ViewBindings.findChildViewById(rootView, id);
      if (idFansPointTv == null) {
        break missingId;
      }

      id = R.id.idFollowIv;
      ImageView idFollowIv = ViewBindings.findChildViewById(rootView, id);
      if (idFollowIv == null) {
        break missingId;
      }

      id = R.id.idFollowPointLayout;
      RoundCornerConstraintLayout idFollowPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (idFollowPointLayout == null) {
        break missingId;
      }

      id = R.id.idFollowPointTv;
      TextView idFollowPointTv = ViewBindings.findChildViewById(rootView, id);
      if (idFollowPointTv == null) {
        break missingId;
      }

      id = R.id.idFriendIv;
      ImageView idFriendIv = ViewBindings.findChildViewById(rootView, id);
      if (idFriendIv == null) {
        break missingId;
      }

      id = R.id.idFriendPointLayout;
      RoundCornerConstraintLayout idFriendPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (idFriendPointLayout == null) {
        break missingId;
      }

      id = R.id.idFriendPointTv;
      TextView idFriendPointTv = ViewBindings.findChildViewById(rootView, id);
      if (idFriendPointTv == null) {
        break missingId;
      }

      id = R.id.idInviteFriendIv;
      AppCompatImageView idInviteFriendIv = ViewBindings.findChildViewById(rootView, id);
      if (idInviteFriendIv == null) {
        break missingId;
      }

      // idOtherMessageLayout is another required container that the binding never stores.
      id = R.id.idOtherMessageLayout;
      LinearLayout idOtherMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (idOtherMessageLayout == null) {
        break missingId;
      }

      id = R.id.idQuestionIv;
      AppCompatImageView idQuestionIv = ViewBindings.findChildViewById(rootView, id);
      if (idQuestionIv == null) {
        break missingId;
      }

      id = R.id.idRechargeIv;
      AppCompatImageView idRechargeIv = ViewBindings.findChildViewById(rootView, id);
      if (idRechargeIv == null) {
        break missingId;
      }

      // Both idSettingIv and idSettingTv below must exist, yet only idSettingTipPointIv from this
      // group is handed to the constructor.
      id = R.id.idSettingIv;
      AppCompatImageView idSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (idSettingIv == null) {
        break missingId;
      }

      id = R.id.idSettingTipPointIv;
      AppCompatImageView idSettingTipPointIv = ViewBindings.findChildViewById(rootView, id);
      if (idSettingTipPointIv == null) {
        break missingId;
      }

      id = R.id.idSettingTv;
      TextView idSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (idSettingTv == null) {
        break missingId;
      }

      id = R.id.idSmartRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.idUserLevelIv;
      AppCompatImageView idUserLevelIv = ViewBindings.findChildViewById(rootView, id);
      if (idUserLevelIv == null) {
        break missingId;
      }

      id = R.id.idVisitorIv;
      ImageView idVisitorIv = ViewBindings.findChildViewById(rootView, id);
      if (idVisitorIv == null) {
        break missingId;
      }

      id = R.id.idVisitorPointLayout;
      RoundCornerConstraintLayout idVisitorPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (idVisitorPointLayout == null) {
        break missingId;
      }

      id = R.id.idVisitorPointTv;
      TextView idVisitorPointTv = ViewBindings.findChildViewById(rootView, id);
      if (idVisitorPointTv == null) {
        break missingId;
      }

      id = R.id.idWealthIv;
      AppCompatImageView idWealthIv = ViewBindings.findChildViewById(rootView, id);
      if (idWealthIv == null) {
        break missingId;
      }

      id = R.id.idWealthNumberLayout;
      RelativeLayout idWealthNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (idWealthNumberLayout == null) {
        break missingId;
      }

      id = R.id.idWealthNumberTv;
      TextView idWealthNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (idWealthNumberTv == null) {
        break missingId;
      }

      id = R.id.inviteFriendLayout;
      RelativeLayout inviteFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendLayout == null) {
        break missingId;
      }

      id = R.id.rechargeLayout;
      RelativeLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.selfEditIV;
      AppCompatImageView selfEditIV = ViewBindings.findChildViewById(rootView, id);
      if (selfEditIV == null) {
        break missingId;
      }

      id = R.id.selfNameTv;
      TextView selfNameTv = ViewBindings.findChildViewById(rootView, id);
      if (selfNameTv == null) {
        break missingId;
      }

      id = R.id.selfSexInfoIV;
      ImageView selfSexInfoIV = ViewBindings.findChildViewById(rootView, id);
      if (selfSexInfoIV == null) {
        break missingId;
      }

      id = R.id.selfTopBgView;
      View selfTopBgView = ViewBindings.findChildViewById(rootView, id);
      if (selfTopBgView == null) {
        break missingId;
      }

      // settingInfoLayout and socialRelationLayout are the only LinearLayoutCompat lookups, and
      // neither is kept after its check.
      id = R.id.settingInfoLayout;
      LinearLayoutCompat settingInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingInfoLayout == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.socialRelationLayout;
      LinearLayoutCompat socialRelationLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialRelationLayout == null) {
        break missingId;
      }

      // The AppStatusBarView under R.id.statusBar is required to exist, but the binding keeps no
      // reference to it.
      id = R.id.statusBar;
      AppStatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.uidView;
      UserIdView uidView = ViewBindings.findChildViewById(rootView, id);
      if (uidView == null) {
        break missingId;
      }

      id = R.id.userHeaderVipIv;
      LayerImageViewLayout userHeaderVipIv = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderVipIv == null) {
        break missingId;
      }

      id = R.id.userLevelLayout;
      RelativeLayout userLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLevelLayout == null) {
        break missingId;
      }

      // userNameInfoLayout is checked and dropped, while the name text itself is kept through
      // selfNameTv.
      id = R.id.userNameInfoLayout;
      RelativeLayout userNameInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameInfoLayout == null) {
        break missingId;
      }

      id = R.id.visitorLayout;
      LinearLayout visitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitorLayout == null) {
        break missingId;
      }

      id = R.id.visitorNumTV;
      TextView visitorCountTv = ViewBindings.findChildViewById(rootView, id);
      if (visitorCountTv == null) {
        break missingId;
      }

      // walletLayout is the last required id; passing this check means every lookup above has
      // succeeded.
      id = R.id.walletLayout;
      ConstraintLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups have passed, so a layout
      // whose root has another type fails with ClassCastException rather than the missing-id
      // message. The argument order must match the constructor's parameter list exactly.
      return new FgmMineBinding((ConstraintLayout) rootView, agencyLayout, coinsBgView,
          coinsLayout, coinsTv, dataAgencyInvitationsLayout, dataAnchorLayout,
          decorationLayout, diamondBgView, diamondLayout, diamondTv, fansLayout, fansCountTv,
          fbBgView, fbLayout, feedBackLayout, followLayout, followCountTv, friendsLayout, friendsCountTv,
          idCharmNumberLayout, idCharmNumberTv, idCountryIv, idFansPointLayout, idFansPointTv,
          idFollowPointLayout, idFollowPointTv, idFriendPointLayout, idFriendPointTv,
          idSettingTipPointIv, refreshLayout, idVisitorPointLayout, idVisitorPointTv,
          idWealthNumberLayout, idWealthNumberTv, inviteFriendLayout, rechargeLayout, selfEditIV,
          selfNameTv, selfSexInfoIV, selfTopBgView, settingLayout, uidView, userHeaderVipIv,
          userLevelLayout, visitorLayout, visitorCountTv);
    }
    // Turns the failed id back into its full resource name for the message. For example, if the
    // Space under coinsIconView is absent, id still holds R.id.coinsIconView, and the name comes
    // back in the form package:id/coinsIconView.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. A layout that lacks a required view
    // fails at bind time instead of later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
