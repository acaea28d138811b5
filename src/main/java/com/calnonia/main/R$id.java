/*
 * Maps each view identifier name to an int value, as one public static int field per name, with a
 * private constructor so the class is never instantiated. Nothing here computes anything: code
 * elsewhere reads a field by name, and the only shared state is these static values. The fields
 * are not final, so they are not compile-time constants. Java therefore does not inline them into
 * callers and they cannot be used as switch case labels, so code that branches on them has to
 * compare with if/else.
 */
package com.calnonia.main;

/**
 * Declared final so it cannot be subclassed, and every field is static, so the class only ever
 * serves as a namespace of values and no per-object state exists. Each field starts with the value
 * written beside it when the class is initialised. Later reads see any assignment made to it,
 * because nothing marks the fields final.
 */
public final class R$id {
	/**
	 * Values in this listing rise down the list but are not contiguous. For example aboutView is
	 * 0x7f0a001a and the next field, actionView, is 0x7f0a0041, so no field here holds the numbers
	 * in between. Code must never step from one identifier to another by adding 1.
	 */
	public static int aboutImage = 0x7f0a0019;
	public static int aboutView = 0x7f0a001a;
	/**
	 * actionView (0x7f0a0041) and action_layout (0x7f0a004d) are separate fields with separate
	 * values despite the shared stem. Each lookup has to use the exact field name that matches the
	 * identifier it wants.
	 */
	public static int actionView = 0x7f0a0041;
	public static int action_layout = 0x7f0a004d;
	public static int activeBannerView = 0x7f0a0055;
	public static int activeLayout = 0x7f0a0056;
	public static int activeRecyclerView = 0x7f0a0057;
	public static int activeTitleView = 0x7f0a0058;
	public static int addressEt = 0x7f0a005b;
	public static int agencyLayout = 0x7f0a005f;
	public static int agree_iv = 0x7f0a0060;
	public static int annoTv = 0x7f0a0069;
	/**
	 * appListRefreshStateView is 0x7f0a006c, while idAppListRefreshStateView further down is
	 * 0x7f0a0226. The two names differ only by the id prefix, yet they hold different numbers, so
	 * swapping one for the other silently targets a different identifier.
	 */
	public static int appListRefreshStateView = 0x7f0a006c;
	public static int appStatusBarSpace = 0x7f0a006d;
	public static int app_nav_bar = 0x7f0a006e;
	public static int applies_rv = 0x7f0a006f;
	public static int applies_tv = 0x7f0a0070;
	public static int areaEt = 0x7f0a0072;
	public static int areaTv = 0x7f0a0073;
	public static int avatarEditBtn = 0x7f0a007b;
	public static int avatarImg = 0x7f0a007c;
	public static int avatarLayout = 0x7f0a007d;
	public static int avatar_iv = 0x7f0a007e;
	public static int avatar_layer_view = 0x7f0a007f;
	public static int avatar_tv = 0x7f0a0080;
	/**
	 * Four near-synonyms sit together here: backImage 0x7f0a0081, backImg 0x7f0a0082, backView
	 * 0x7f0a0083 and back_iv 0x7f0a0084. Each is its own identifier. Consecutive numbering does
	 * not make them interchangeable, and renaming one in code without matching its value changes
	 * which identifier is read.
	 */
	public static int backImage = 0x7f0a0081;
	public static int backImg = 0x7f0a0082;
	public static int backView = 0x7f0a0083;
	public static int back_iv = 0x7f0a0084;
	public static int bannerView = 0x7f0a0085;
	public static int baseTv = 0x7f0a0087;
	public static int bgImage = 0x7f0a008c;
	public static int bgImageView = 0x7f0a008d;
	public static int bgLayout = 0x7f0a008e;
	public static int bgPhView = 0x7f0a008f;
	public static int bgSvgaView = 0x7f0a0090;
	public static int bgView = 0x7f0a0091;
	public static int bg_diamonds = 0x7f0a0092;
	public static int bg_gold_coins = 0x7f0a0093;
	public static int birthdayLayout = 0x7f0a0094;
	public static int birthdayTv = 0x7f0a0095;
	public static int blackLayout = 0x7f0a0097;
	public static int body_tv = 0x7f0a0099;
	public static int bottomContentTopLine = 0x7f0a009b;
	public static int bottomLayout = 0x7f0a009c;
	public static int bottomLine = 0x7f0a009d;
	public static int bottomTips = 0x7f0a009f;
	public static int bottomTv = 0x7f0a00a0;
	public static int bottom_action_layout = 0x7f0a00a1;
	public static int bottom_barrier = 0x7f0a00a2;
	public static int bottom_layout = 0x7f0a00a3;
	/**
	 * bottom_to_top (0x7f0a00a6) is only an int here, like left_to_right, right_to_left and
	 * top_to_bottom further down. The class gives these direction-like names no behaviour or
	 * ordering beyond their numeric values.
	 */
	public static int bottom_to_top = 0x7f0a00a6;
	public static int btnContainer = 0x7f0a00ae;
	public static int btnView = 0x7f0a00b0;
	public static int camera_iv = 0x7f0a00b9;
	public static int cancelView = 0x7f0a00ba;
	public static int cancel_tv = 0x7f0a00bd;
	/**
	 * cardCenterHorLine and caver_card are kept exactly as spelled. Code refers to them by these
	 * names, so correcting the spelling in one place without the other breaks compilation wherever
	 * the old name is read.
	 */
	public static int cardCenterHorLine = 0x7f0a00bf;
	public static int caver_card = 0x7f0a00c1;
	public static int caver_iv = 0x7f0a00c2;
	public static int centerLine = 0x7f0a00c7;
	public static int charmBgView = 0x7f0a00ce;
	public static int charmIconImage = 0x7f0a00cf;
	public static int charmTitleView = 0x7f0a00d0;
	public static int charmValueView = 0x7f0a00d1;
	public static int chatMsgView = 0x7f0a00d2;
	public static int chatView = 0x7f0a00d3;
	public static int checkBox = 0x7f0a00d4;
	/**
	 * Field names mix camelCase and snake_case freely, as with cl_recharge_channel next to
	 * clearImg. Java treats case and underscores as significant, so each spelling is a distinct
	 * field.
	 */
	public static int cl_recharge_channel = 0x7f0a00db;
	public static int clearImg = 0x7f0a00dc;
	public static int clearView = 0x7f0a00dd;
	public static int clickView = 0x7f0a00df;
	public static int close_room_iv = 0x7f0a00e3;
	public static int coinTv = 0x7f0a00e6;
	public static int coinsBgView = 0x7f0a00e7;
	public static int coinsIconView = 0x7f0a00e8;
	public static int coinsLayout = 0x7f0a00e9;
	public static int coinsValueView = 0x7f0a00ea;
	public static int confirmBtn = 0x7f0a00f2;
	public static int confirmContainer = 0x7f0a00f3;
	public static int confirmView = 0x7f0a00f4;
	public static int contact_title_tv = 0x7f0a00f8;
	public static int contentContainer = 0x7f0a00fb;
	public static int contentLayout = 0x7f0a00fc;
	public static int contentLengthView = 0x7f0a00fd;
	public static int contentView = 0x7f0a00ff;
	public static int copyImg = 0x7f0a0105;
	public static int countContainer = 0x7f0a0107;
	public static int countText = 0x7f0a0108;
	/**
	 * countContainer, countText and countView run from 0x7f0a0107 to 0x7f0a0109 with no gap. That
	 * adjacency follows only from the names sorting next to each other, and nothing ties the three
	 * values together.
	 */
	public static int countView = 0x7f0a0109;
	public static int countryContainer = 0x7f0a010b;
	public static int coverBgView = 0x7f0a010c;
	public static int coverCenterView = 0x7f0a010d;
	public static int coverImage = 0x7f0a010e;
	public static int coverTitleView = 0x7f0a010f;
	public static int coverView = 0x7f0a0110;
	public static int createContainer = 0x7f0a0114;
	public static int createView = 0x7f0a0115;
	public static int dataAgencyInvitationsLayout = 0x7f0a011c;
	public static int dataAnchorLayout = 0x7f0a011d;
	public static int dayLeftContainer = 0x7f0a011f;
	public static int dayLeftView = 0x7f0a0120;
	public static int dayTextView = 0x7f0a0121;
	public static int dayValueView = 0x7f0a0122;
	public static int decorationLayout = 0x7f0a0126;
	public static int delete_all_message_tv = 0x7f0a0128;
	public static int delete_this_message_tv = 0x7f0a0129;
	public static int descContentContainer = 0x7f0a012c;
	public static int descContentLengthView = 0x7f0a012d;
	public static int descContentView = 0x7f0a012e;
	public static int descTitleView = 0x7f0a012f;
	public static int descTv = 0x7f0a0130;
	public static int descView = 0x7f0a0131;
	public static int diamondBgView = 0x7f0a0138;
	public static int diamondIconView = 0x7f0a0139;
	public static int diamondLayout = 0x7f0a013a;
	public static int diamondValueView = 0x7f0a013b;
	public static int dimond_iv = 0x7f0a013d;
	public static int disagree_iv = 0x7f0a0143;
	public static int doneBtn = 0x7f0a0145;
	public static int dotView = 0x7f0a0146;
	/**
	 * dp_datetimepicker_date is an ordinary int field like the others. No type information is
	 * attached, so a caller gets a bare number and must know for itself what kind of object it
	 * names.
	 */
	public static int dp_datetimepicker_date = 0x7f0a0147;
	public static int dynamicFrameView = 0x7f0a0153;
	public static int editContainer = 0x7f0a0159;
	public static int editView = 0x7f0a015a;
	public static int emojiImage = 0x7f0a015f;
	public static int emojiRecyclerView = 0x7f0a0160;
	public static int emoji_iv = 0x7f0a0161;
	public static int emptyNoticeView = 0x7f0a0162;
	public static int empty_iv = 0x7f0a0163;
	public static int empty_layout = 0x7f0a0164;
	public static int empty_seat_id_tv = 0x7f0a0165;
	public static int empty_tv = 0x7f0a0166;
	public static int endBgView = 0x7f0a0168;
	public static int endContainer = 0x7f0a0169;
	public static int endLayout = 0x7f0a016a;
	public static int endView = 0x7f0a016c;
	public static int et_pay_coin = 0x7f0a0171;
	public static int et_user_uid = 0x7f0a0172;
	public static int et_username = 0x7f0a0173;
	public static int exchangeTv = 0x7f0a0174;
	public static int exitView = 0x7f0a0176;
	/**
	 * The gap before fansLayout is large: exitView is 0x7f0a0176 and fansLayout is 0x7f0a01ab, so
	 * 52 values are absent from this class between them.
	 */
	public static int fansLayout = 0x7f0a01ab;
	public static int fansNumTV = 0x7f0a01ac;
	public static int fansView = 0x7f0a01ad;
	public static int fbBgView = 0x7f0a01ae;
	public static int fbIconView = 0x7f0a01af;
	public static int fbLayout = 0x7f0a01b0;
	public static int fbLoginLine = 0x7f0a01b1;
	public static int feedBackLayout = 0x7f0a01b2;
	public static int feedbackValueView = 0x7f0a01b3;
	public static int femaleImg = 0x7f0a01b4;
	public static int femaleLayout = 0x7f0a01b5;
	public static int femaleTv = 0x7f0a01b6;
	public static int female_age_tv = 0x7f0a01b7;
	public static int female_layout = 0x7f0a01b8;
	public static int fgLayout = 0x7f0a01b9;
	public static int fgView = 0x7f0a01ba;
	public static int fgmContainer = 0x7f0a01bb;
	public static int fl_layout_content = 0x7f0a01cd;
	public static int fl_top_content = 0x7f0a01ce;
	public static int flagImage = 0x7f0a01cf;
	public static int flagImg = 0x7f0a01d0;
	public static int flagView = 0x7f0a01d1;
	public static int followImage = 0x7f0a01d8;
	public static int followLayout = 0x7f0a01d9;
	public static int followNumTV = 0x7f0a01da;
	public static int followView = 0x7f0a01db;
	/**
	 * frameView_portrait mixes case and an underscore. Unlike portraitFrameView (0x7f0a045b) it is
	 * 0x7f0a01df, so the two differently ordered names are not aliases.
	 */
	public static int frameView_portrait = 0x7f0a01df;
	public static int friendsLayout = 0x7f0a01e0;
	public static int friendsNumTV = 0x7f0a01e1;
	public static int gameContainer = 0x7f0a01e6;
	public static int gameRecyclerView = 0x7f0a01e7;
	public static int gb_pay_cancel = 0x7f0a01e8;
	public static int gb_pay_confirm = 0x7f0a01e9;
	public static int gb_payouts = 0x7f0a01ea;
	public static int gb_refresh = 0x7f0a01eb;
	public static int genderAgeView = 0x7f0a01ec;
	public static int genderView = 0x7f0a01ed;
	public static int giftContainer = 0x7f0a01f0;
	public static int giftImage = 0x7f0a01f1;
	public static int giftNumView = 0x7f0a01f2;
	public static int giftSvgaImage = 0x7f0a01f3;
	public static int giftToContainer = 0x7f0a01f4;
	public static int giftToImage = 0x7f0a01f5;
	public static int giftToNickView = 0x7f0a01f6;
	public static int giftValueView = 0x7f0a01f7;
	public static int giftView = 0x7f0a01f8;
	public static int gift_iv = 0x7f0a01f9;
	public static int gift_tv = 0x7f0a01fa;
	public static int googleLogin = 0x7f0a01fd;
	public static int group_recharge = 0x7f0a0201;
	public static int guideline = 0x7f0a0204;
	/**
	 * headerLayout (0x7f0a0205) and header_layout (0x7f0a0206) differ only by case and an
	 * underscore, yet hold different values. The same pattern recurs with
	 * bottomLayout/bottom_layout, infoLayout/info_layout and femaleLayout/female_layout.
	 */
	public static int headerLayout = 0x7f0a0205;
	public static int header_layout = 0x7f0a0206;
	public static int highlightTv = 0x7f0a020b;
	public static int hotValueView = 0x7f0a0211;
	public static int hotView = 0x7f0a0212;
	public static int hourValueView = 0x7f0a0213;
	public static int iconImage = 0x7f0a0215;
	public static int iconView = 0x7f0a0216;
	/**
	 * The names beginning with the literal prefix id start here. Because uppercase letters sort
	 * before the underscore and lowercase letters in this listing, all idX... names come first,
	 * then id_... names from id_SmartRefreshLayout, then idback, and only then imageView.
	 */
	public static int idAboutTipPointIv = 0x7f0a0219;
	public static int idAccountManagementLayout = 0x7f0a021a;
	public static int idAgeSexlayout = 0x7f0a021b;
	public static int idAgeTv = 0x7f0a021c;
	public static int idAgencyIv = 0x7f0a021d;
	public static int idAlbumPointLayout = 0x7f0a021e;
	public static int idAlbumsRecyle = 0x7f0a021f;
	public static int idAliChecked = 0x7f0a0220;
	public static int idAliLayout = 0x7f0a0221;
	public static int idAllTv = 0x7f0a0222;
	/**
	 * idAoutUsLayout and idCacheLenghtIv/idCacheLenghtTv are field names exactly as written. Any
	 * reference must match this spelling, because Java resolves fields by exact name.
	 */
	public static int idAoutUsLayout = 0x7f0a0224;
	public static int idAppBarlayout = 0x7f0a0225;
	public static int idAppListRefreshStateView = 0x7f0a0226;
	public static int idApplicationIcon = 0x7f0a0227;
	public static int idApplicationNameTv = 0x7f0a0228;
	public static int idApplicationVersionLayout = 0x7f0a0229;
	public static int idApplicationVersionTv = 0x7f0a022a;
	public static int idArrowP = 0x7f0a022b;
	public static int idAudioLayout = 0x7f0a022c;
	public static int idAudioRecordingTime = 0x7f0a022d;
	public static int idAudioRecordingTimeLayout = 0x7f0a022e;
	public static int idBackIv = 0x7f0a022f;
	public static int idBannerIv = 0x7f0a0230;
	/**
	 * idBg is 0x7f0a0231, a different value from bgView (0x7f0a0091) and bgLayout (0x7f0a008e).
	 * Similar meaning in a name never implies an equal value here.
	 */
	public static int idBg = 0x7f0a0231;
	public static int idBinStateTv = 0x7f0a0232;
	public static int idBirthdayLabel = 0x7f0a0233;
	public static int idBirthdayLayout = 0x7f0a0234;
	public static int idBirthdayTv = 0x7f0a0235;
	public static int idBlackIv = 0x7f0a0236;
	public static int idBlackListLayout = 0x7f0a0237;
	public static int idBlackPointLayout = 0x7f0a0238;
	public static int idBlackPointTv = 0x7f0a0239;
	public static int idBottomLayout = 0x7f0a023a;
	public static int idCacheLenghtIv = 0x7f0a023b;
	public static int idCacheLenghtTv = 0x7f0a023c;
	public static int idCancel = 0x7f0a023d;
	public static int idCancelAccountLayout = 0x7f0a023e;
	public static int idCantLoginTip = 0x7f0a023f;
	public static int idCharmIv = 0x7f0a0241;
	public static int idCharmLayout = 0x7f0a0242;
	public static int idCharmNumberLayout = 0x7f0a0243;
	public static int idCharmNumberTv = 0x7f0a0244;
	public static int idChatBtn = 0x7f0a0245;
	public static int idChineseChecked = 0x7f0a0246;
	public static int idChineseLayout = 0x7f0a0247;
	public static int idClearCacheLayout = 0x7f0a0248;
	public static int idCoinIv = 0x7f0a0249;
	public static int idContentLayout = 0x7f0a024a;
	public static int idContentTv = 0x7f0a024b;
	public static int idContractCheckIv = 0x7f0a024c;
	public static int idContractCheckTv = 0x7f0a024d;
	public static int idCoordinatorLayout = 0x7f0a024e;
	public static int idCount = 0x7f0a024f;
	public static int idCountAndSendLayout = 0x7f0a0250;
	public static int idCountArrowIv = 0x7f0a0251;
	public static int idCountTv = 0x7f0a0252;
	public static int idCountry = 0x7f0a0253;
	public static int idCountryIv = 0x7f0a0254;
	public static int idCountryLine = 0x7f0a0255;
	public static int idCountryTv = 0x7f0a0256;
	public static int idCover = 0x7f0a0257;
	public static int idCoverCircleIv = 0x7f0a0258;
	public static int idCoverIv = 0x7f0a0259;
	public static int idDataAgencyInvitationsIv = 0x7f0a025a;
	public static int idDataAnchorIv = 0x7f0a025b;
	public static int idDecorationIv = 0x7f0a025c;
	public static int idDimondIv = 0x7f0a025d;
	public static int idDimondNumberTv = 0x7f0a025e;
	public static int idDistanceExpTv = 0x7f0a025f;
	public static int idDone = 0x7f0a0260;
	public static int idDownlodingTv = 0x7f0a0262;
	public static int idEditText = 0x7f0a0263;
	public static int idEmptyIv = 0x7f0a0264;
	public static int idEmptyLayout = 0x7f0a0265;
	public static int idEmptyTv = 0x7f0a0266;
	public static int idEnglishChecked = 0x7f0a0267;
	public static int idEnglishLayout = 0x7f0a0268;
	public static int idExpLayout = 0x7f0a0269;
	public static int idExpLevelLayout = 0x7f0a026a;
	public static int idExpProgress = 0x7f0a026b;
	public static int idFansIv = 0x7f0a026c;
	public static int idFansLayout = 0x7f0a026d;
	public static int idFansNumTv = 0x7f0a026e;
	public static int idFansPointLayout = 0x7f0a026f;
	public static int idFansPointTv = 0x7f0a0270;
	public static int idFansTv = 0x7f0a0271;
	/**
	 * The numbered-word fields do not follow counting order. idFiveIv 0x7f0a0272, idFourIv
	 * 0x7f0a027c, idOneIv 0x7f0a02b4, idThreeIv 0x7f0a02ed and idTwoIv 0x7f0a02f4 are ordered by
	 * spelling, so the One..Five sequence must come from a mapping written in code, not from the
	 * values.
	 */
	public static int idFiveIv = 0x7f0a0272;
	public static int idFollowAndFanListLayout = 0x7f0a0273;
	public static int idFollowAndFanTv = 0x7f0a0274;
	public static int idFollowBtn = 0x7f0a0275;
	public static int idFollowIv = 0x7f0a0276;
	public static int idFollowLayout = 0x7f0a0277;
	public static int idFollowNumTv = 0x7f0a0278;
	public static int idFollowPointLayout = 0x7f0a0279;
	public static int idFollowPointTv = 0x7f0a027a;
	public static int idFollowTv = 0x7f0a027b;
	public static int idFourIv = 0x7f0a027c;
	/**
	 * idFourNumberEt (0x7f0a027d) is one of four similar fields. idOneNumberEt is 0x7f0a02b5,
	 * idTwoNumberEt 0x7f0a02f5 and idThreeNumberEt 0x7f0a02ee, so One to Four as values goes
	 * 0x2b5, 0x2f5, 0x2ee, 0x27d and is not monotonic.
	 */
	public static int idFourNumberEt = 0x7f0a027d;
	public static int idFriendIv = 0x7f0a027e;
	public static int idFriendPointLayout = 0x7f0a027f;
	public static int idFriendPointTv = 0x7f0a0280;
	public static int idGender = 0x7f0a0281;
	public static int idGenderIv = 0x7f0a0282;
	public static int idGenderLabel = 0x7f0a0283;
	public static int idGenderLayout = 0x7f0a0284;
	public static int idGiftCountLayout = 0x7f0a0285;
	public static int idGiftCountTv = 0x7f0a0286;
	public static int idGiftIconTv = 0x7f0a0287;
	public static int idGiftIv = 0x7f0a0288;
	public static int idGiftNameIv = 0x7f0a0289;
	public static int idGiftNameTv = 0x7f0a028a;
	public static int idGiftPage = 0x7f0a028b;
	public static int idGiftTypeIv = 0x7f0a028c;
	public static int idGoogleLogin = 0x7f0a028d;
	public static int idGrenderTv = 0x7f0a028e;
	public static int idImageFilterView = 0x7f0a028f;
	public static int idImageView = 0x7f0a0290;
	public static int idInviteFriendIv = 0x7f0a0291;
	public static int idJoinTv = 0x7f0a0292;
	public static int idLanguageLayout = 0x7f0a0293;
	public static int idLanguageTV = 0x7f0a0294;
	public static int idLayerImageViewLayout = 0x7f0a0295;
	public static int idLayout = 0x7f0a0296;
	public static int idLevelLayout = 0x7f0a0297;
	public static int idLevelTv = 0x7f0a0298;
	/**
	 * idLine1, idLine2 and idLine3 are 0x7f0a0299, 0x7f0a029a and 0x7f0a029b, consecutive only
	 * because the digit suffixes sort together. idLineTop follows at 0x7f0a029c.
	 */
	public static int idLine1 = 0x7f0a0299;
	public static int idLine2 = 0x7f0a029a;
	public static int idLine3 = 0x7f0a029b;
	public static int idLineTop = 0x7f0a029c;
	public static int idLogoTitleLayout = 0x7f0a029d;
	public static int idLogoutTv = 0x7f0a029e;
	public static int idMainLayout = 0x7f0a029f;
	public static int idMainMaskIv = 0x7f0a02a0;
	public static int idMessageRecycleView = 0x7f0a02a1;
	public static int idMidIv = 0x7f0a02a2;
	public static int idMoneyArrowIv = 0x7f0a02a3;
	public static int idMoneyTv = 0x7f0a02a4;
	public static int idMoreIv = 0x7f0a02a5;
	public static int idNationalityIv = 0x7f0a02a6;
	public static int idNationalityLayout = 0x7f0a02a7;
	public static int idNationalityTv = 0x7f0a02a8;
	public static int idNewLevel = 0x7f0a02a9;
	public static int idNickLayout = 0x7f0a02aa;
	public static int idNickNameEt = 0x7f0a02ab;
	public static int idNickTitleLayout = 0x7f0a02ac;
	/**
	 * idNickTv (0x7f0a02ad) and idNicktv (0x7f0a02ae) differ only in the case of one letter. Java
	 * field names are case-sensitive, so these are two fields and a typo picks the other one
	 * without any compile error.
	 */
	public static int idNickTv = 0x7f0a02ad;
	public static int idNicktv = 0x7f0a02ae;
	public static int idNormalIv = 0x7f0a02af;
	public static int idNumberLayout = 0x7f0a02b0;
	public static int idNumberTv = 0x7f0a02b1;
	public static int idOfficialIv = 0x7f0a02b2;
	public static int idOfficialWebLayout = 0x7f0a02b3;
	public static int idOneIv = 0x7f0a02b4;
	public static int idOneNumberEt = 0x7f0a02b5;
	public static int idOperateIv = 0x7f0a02b6;
	public static int idOpposeCancelTv = 0x7f0a02b7;
	public static int idOtherMessageLayout = 0x7f0a02b8;
	public static int idPersnalSignNameEt = 0x7f0a02b9;
	public static int idPersonalSignLabelTv = 0x7f0a02ba;
	public static int idPersonalSignLayout = 0x7f0a02bb;
	public static int idPersonalSignTv = 0x7f0a02bc;
	public static int idPhoneAreaTv = 0x7f0a02bd;
	public static int idPhoneEt = 0x7f0a02be;
	public static int idPhoneFlaglayout = 0x7f0a02bf;
	public static int idPhoneNumberLayout = 0x7f0a02c0;
	public static int idPhoneNumberTV = 0x7f0a02c1;
	public static int idPhotoLayout = 0x7f0a02c2;
	public static int idPlaceholdTv = 0x7f0a02c3;
	public static int idPointLayout = 0x7f0a02c5;
	public static int idPointTv = 0x7f0a02c6;
	public static int idPreviewLayout = 0x7f0a02c8;
	public static int idPreviewTv = 0x7f0a02c9;
	public static int idPriceTv = 0x7f0a02ca;
	public static int idPrivacyAgreementLayout = 0x7f0a02cb;
	public static int idPrivacyPermissions = 0x7f0a02cc;
	public static int idProgressBar = 0x7f0a02cd;
	public static int idQuestionIv = 0x7f0a02ce;
	public static int idRechargeIv = 0x7f0a02cf;
	public static int idRecordingIv = 0x7f0a02d0;
	public static int idRecordingTip = 0x7f0a02d1;
	public static int idRectangleBg = 0x7f0a02d2;
	public static int idRecycleview = 0x7f0a02d3;
	public static int idReloadTv = 0x7f0a02d4;
	public static int idReplyTv = 0x7f0a02d5;
	public static int idRightArrow = 0x7f0a02d6;
	public static int idSVGAImageView = 0x7f0a02d7;
	public static int idSendGiftsLayout = 0x7f0a02d8;
	public static int idSendLayout = 0x7f0a02d9;
	public static int idSendPhoneTv = 0x7f0a02da;
	public static int idSendTv = 0x7f0a02db;
	public static int idSettingIv = 0x7f0a02dc;
	public static int idSettingTipPointIv = 0x7f0a02dd;
	public static int idSettingTv = 0x7f0a02de;
	public static int idSexIv = 0x7f0a02df;
	public static int idShowDetailTv = 0x7f0a02e0;
	public static int idShowTv = 0x7f0a02e1;
	public static int idSignTv = 0x7f0a02e2;
	/**
	 * idSmartRefreshLayout is 0x7f0a02e3, while id_SmartRefreshLayout near the end of the
	 * id-prefixed block is 0x7f0a0318. Their distance of 0x35 comes only from where each name
	 * sorts.
	 */
	public static int idSmartRefreshLayout = 0x7f0a02e3;
	public static int idSpineView = 0x7f0a02e4;
	public static int idStarIv = 0x7f0a02e5;
	public static int idStarNumberTv = 0x7f0a02e6;
	public static int idStateTv = 0x7f0a02e7;
	public static int idStatusTv = 0x7f0a02e8;
	/**
	 * idSvgaImage (0x7f0a02e9) and idSVGAImageView (0x7f0a02d7) are separate fields, as are
	 * giftSvgaImage, bgSvgaView, speakingSvgaView and speaking_svga elsewhere. Their names share a
	 * fragment but their values are unrelated.
	 */
	public static int idSvgaImage = 0x7f0a02e9;
	public static int idTab = 0x7f0a02ea;
	public static int idTabLayout = 0x7f0a02eb;
	public static int idThisExpTv = 0x7f0a02ec;
	public static int idThreeIv = 0x7f0a02ed;
	public static int idThreeNumberEt = 0x7f0a02ee;
	public static int idTitleIv = 0x7f0a02ef;
	public static int idTitleLabelsRecycle = 0x7f0a02f0;
	public static int idTitleLayout = 0x7f0a02f1;
	public static int idTitleTv = 0x7f0a02f2;
	public static int idTopLayout = 0x7f0a02f3;
	public static int idTwoIv = 0x7f0a02f4;
	public static int idTwoNumberEt = 0x7f0a02f5;
	public static int idUnreadContactCountTv = 0x7f0a02f6;
	public static int idUnreadMsgCountCard = 0x7f0a02f7;
	public static int idUserAgreementLayout = 0x7f0a02f8;
	public static int idUserAlbumViewpage = 0x7f0a02f9;
	public static int idUserCover = 0x7f0a02fa;
	public static int idUserCoverIv = 0x7f0a02fb;
	public static int idUserEmptyTip = 0x7f0a02fc;
	public static int idUserIdLayout = 0x7f0a02fd;
	public static int idUserIdTv = 0x7f0a02fe;
	public static int idUserLevelIv = 0x7f0a02ff;
	public static int idUserLevelLayout = 0x7f0a0300;
	public static int idUserNameLabel = 0x7f0a0301;
	public static int idUserNameTv = 0x7f0a0302;
	public static int idUserNickTv = 0x7f0a0303;
	public static int idUserSignatureLayout = 0x7f0a0304;
	public static int idUserSignatureTv = 0x7f0a0305;
	public static int idUserlevelTv = 0x7f0a0306;
	public static int idUsersRecycleView = 0x7f0a0307;
	public static int idVersionCodeTv = 0x7f0a0308;
	public static int idVersionTipPointIv = 0x7f0a0309;
	public static int idVideoView = 0x7f0a030a;
	public static int idViewpage2 = 0x7f0a030b;
	public static int idVisitorIv = 0x7f0a030c;
	public static int idVisitorPointLayout = 0x7f0a030d;
	public static int idVisitorPointTv = 0x7f0a030e;
	public static int idVoiceIv = 0x7f0a030f;
	public static int idVoiceTimeTv = 0x7f0a0310;
	public static int idWallViewpage = 0x7f0a0311;
	public static int idWantCancelTv = 0x7f0a0312;
	public static int idWealthIv = 0x7f0a0313;
	public static int idWealthLayout = 0x7f0a0314;
	public static int idWealthNumberLayout = 0x7f0a0315;
	public static int idWealthNumberTv = 0x7f0a0316;
	public static int idWearingOrRemoveTv = 0x7f0a0317;
	/**
	 * The block of names with an underscore right after id starts here and runs up to id_tv
	 * (0x7f0a032b). idback (0x7f0a032c) follows because a lowercase letter sorts after the
	 * underscore.
	 */
	public static int id_SmartRefreshLayout = 0x7f0a0318;
	public static int id_back = 0x7f0a0319;
	public static int id_card_click = 0x7f0a031b;
	public static int id_check_iv = 0x7f0a031c;
	public static int id_confirm = 0x7f0a031d;
	public static int id_confirmBg = 0x7f0a031e;
	public static int id_cover_iv = 0x7f0a0320;
	public static int id_done = 0x7f0a0321;
	public static int id_emoji_recyleview = 0x7f0a0322;
	public static int id_error_tip_iv = 0x7f0a0323;
	public static int id_mic_content = 0x7f0a0325;
	public static int id_play_tip_iv = 0x7f0a0326;
	public static int id_recycle = 0x7f0a0327;
	public static int id_recycleview = 0x7f0a0328;
	public static int id_subtitle = 0x7f0a0329;
	public static int id_title = 0x7f0a032a;
	public static int id_tv = 0x7f0a032b;
	/**
	 * idback is lowercase after the prefix and holds 0x7f0a032c. id_back (0x7f0a0319) and idBackIv
	 * (0x7f0a022f) are separate fields with their own values.
	 */
	public static int idback = 0x7f0a032c;
	public static int imageView = 0x7f0a0331;
	public static int image_card = 0x7f0a0332;
	public static int image_iv = 0x7f0a0334;
	public static int img = 0x7f0a033b;
	public static int imgBack = 0x7f0a033c;
	public static int imgCheckbox = 0x7f0a033d;
	public static int imgLoading = 0x7f0a033e;
	public static int indexTv = 0x7f0a0345;
	public static int indexView = 0x7f0a0346;
	public static int infoBgEndSpace = 0x7f0a0348;
	public static int infoBgStartSpace = 0x7f0a0349;
	public static int infoLayout = 0x7f0a034a;
	public static int info_layout = 0x7f0a034b;
	public static int initContainer = 0x7f0a034c;
	public static int inputContainer = 0x7f0a034d;
	public static int inputView = 0x7f0a034e;
	public static int inviteFriendLayout = 0x7f0a0351;
	public static int itemImage = 0x7f0a0355;
	public static int itemLayout = 0x7f0a0356;
	public static int item_tv = 0x7f0a0358;
	public static int items_rv = 0x7f0a0359;
	public static int iv_bg_buttom_product = 0x7f0a035e;
	public static int iv_bg_product = 0x7f0a035f;
	public static int iv_bg_product_selected = 0x7f0a0360;
	public static int iv_close_recharge = 0x7f0a0361;
	public static int iv_coin = 0x7f0a0362;
	public static int iv_country_flag = 0x7f0a0363;
	public static int iv_currency = 0x7f0a0364;
	public static int iv_currency_continuation = 0x7f0a0365;
	public static int iv_icon_channel = 0x7f0a0366;
	public static int iv_my_diamonds_back = 0x7f0a0368;
	public static int iv_my_gold_coins_back = 0x7f0a0369;
	public static int iv_pay_avatar = 0x7f0a036a;
	public static int iv_product_coin = 0x7f0a036f;
	public static int iv_web_view_back = 0x7f0a0370;
	public static int labelContainer = 0x7f0a0373;
	public static int labelRecyclerView = 0x7f0a0374;
	public static int last_msg_tv = 0x7f0a0376;
	public static int layoutButtons = 0x7f0a0378;
	public static int layoutCard = 0x7f0a0379;
	public static int layoutContainer = 0x7f0a037a;
	public static int layoutGoogleBind = 0x7f0a037b;
	public static int layoutHeader = 0x7f0a037c;
	public static int layout_empty = 0x7f0a037e;
	public static int layout_recharge_channel = 0x7f0a037f;
	public static int layout_recharge_channels = 0x7f0a0380;
	/**
	 * left_to_right (0x7f0a0386) and right_to_left (0x7f0a0490) are far apart numerically because
	 * their names sort far apart. The values say nothing about one being the reverse of the other.
	 */
	public static int left_to_right = 0x7f0a0386;
	/**
	 * lego1Tv is 0x7f0a0388 and lego3Tv is 0x7f0a0389. No lego2Tv field exists in this class, so a
	 * loop building names from 1 to 3 would find no field for 2.
	 */
	public static int lego1Tv = 0x7f0a0388;
	public static int lego3Tv = 0x7f0a0389;
	public static int levelView = 0x7f0a038a;
	public static int level_layout = 0x7f0a038b;
	public static int level_tv = 0x7f0a038c;
	public static int lineView = 0x7f0a0390;
	public static int line_view = 0x7f0a0391;
	public static int loadingView = 0x7f0a0398;
	public static int lock_iv = 0x7f0a039a;
	public static int lock_layout = 0x7f0a039b;
	public static int lock_seat_id_tv = 0x7f0a039c;
	public static int logoImage = 0x7f0a039d;
	public static int lvView = 0x7f0a039e;
	public static int main = 0x7f0a03a1;
	public static int maleImg = 0x7f0a03a2;
	public static int maleLayout = 0x7f0a03a3;
	public static int maleTv = 0x7f0a03a4;
	public static int male_age_tv = 0x7f0a03a5;
	public static int male_layout = 0x7f0a03a6;
	public static int menuLayout = 0x7f0a03c2;
	public static int micAnimContainer = 0x7f0a03c6;
	public static int micApplyView = 0x7f0a03c7;
	public static int micImage = 0x7f0a03c8;
	public static int micShutUp = 0x7f0a03c9;
	public static int micSwitchView = 0x7f0a03ca;
	public static int micTitleView = 0x7f0a03cb;
	public static int mic_iv = 0x7f0a03cc;
	public static int minValueView = 0x7f0a03ce;
	public static int minView = 0x7f0a03cf;
	public static int moneyTv = 0x7f0a03d1;
	public static int moreView = 0x7f0a03d8;
	public static int msgInputContainer = 0x7f0a03da;
	public static int msgInputView = 0x7f0a03db;
	public static int msgLayout = 0x7f0a03dc;
	public static int msgText = 0x7f0a03dd;
	public static int multiCodeView = 0x7f0a03f5;
	public static int mute_mic_iv = 0x7f0a03fb;
	public static int myRoomView = 0x7f0a03fc;
	public static int nameContainer = 0x7f0a03fd;
	public static int nameEndSpace = 0x7f0a03fe;
	public static int nameEt = 0x7f0a03ff;
	public static int nameText = 0x7f0a0400;
	public static int nameTv = 0x7f0a0401;
	public static int nameView = 0x7f0a0402;
	public static int navView = 0x7f0a0403;
	public static int navigationSpace = 0x7f0a0404;
	public static int newMsgContainer = 0x7f0a040f;
	public static int newMsgView = 0x7f0a0410;
	public static int nextTv = 0x7f0a0411;
	public static int nick_name_tv = 0x7f0a0412;
	public static int normal_contact_rv = 0x7f0a0417;
	public static int notOnListTv = 0x7f0a0419;
	public static int noticeView = 0x7f0a041a;
	public static int numberContainer = 0x7f0a041f;
	public static int official_iv = 0x7f0a0421;
	public static int offlineView = 0x7f0a0422;
	public static int offline_iv = 0x7f0a0423;
	public static int ok_tv = 0x7f0a0424;
	public static int onLineTips = 0x7f0a0427;
	public static int onlineCountValueView = 0x7f0a0429;
	public static int onlineCountView = 0x7f0a042a;
	public static int online_user_rv = 0x7f0a042b;
	public static int optContainer = 0x7f0a043a;
	public static int pager2View = 0x7f0a0440;
	public static int phoneEt = 0x7f0a044c;
	public static int phoneEtLayout = 0x7f0a044d;
	public static int phoneLogin = 0x7f0a044e;
	public static int photo_iv = 0x7f0a0450;
	public static int picPickView = 0x7f0a0451;
	public static int pin_or_unpin_tv = 0x7f0a0453;
	public static int policyTv = 0x7f0a0455;
	public static int policyView = 0x7f0a0456;
	public static int portraitBgView = 0x7f0a0458;
	public static int portraitCenterView = 0x7f0a0459;
	public static int portraitEffectPhView = 0x7f0a045a;
	public static int portraitFrameView = 0x7f0a045b;
	public static int portraitPhView = 0x7f0a045c;
	public static int portraitView = 0x7f0a045d;
	public static int premiumUidImg = 0x7f0a0461;
	public static int previewImage = 0x7f0a0463;
	public static int pwdSwitchView = 0x7f0a0478;
	public static int pwdTitleView = 0x7f0a0479;
	public static int rankView = 0x7f0a047b;
	public static int rechargeLayout = 0x7f0a047d;
	public static int recyclerView = 0x7f0a0480;
	public static int refreshContainer = 0x7f0a0482;
	public static int refreshLayout = 0x7f0a0483;
	public static int refreshStateView = 0x7f0a0484;
	public static int reportView = 0x7f0a0485;
	public static int resContainer = 0x7f0a0487;
	/**
	 * restart (0x7f0a0488) and reverse (0x7f0a0489) are plain ints with single-word names. Only
	 * the field name tells them apart from any other identifier.
	 */
	public static int restart = 0x7f0a0488;
	public static int reverse = 0x7f0a0489;
	public static int right_to_left = 0x7f0a0490;
	public static int roleContainer = 0x7f0a0492;
	public static int roleIcon = 0x7f0a0493;
	public static int roleImage = 0x7f0a0494;
	public static int roleNameTv = 0x7f0a0495;
	public static int role_tv = 0x7f0a0496;
	public static int room_svga = 0x7f0a0497;
	public static int root = 0x7f0a0498;
	public static int rv_currency = 0x7f0a04a3;
	public static int rv_recharge_channels = 0x7f0a04a4;
	public static int rv_recharge_product = 0x7f0a04a5;
	public static int searchImg = 0x7f0a04b1;
	public static int searchInputContainer = 0x7f0a04b2;
	public static int searchView = 0x7f0a04b3;
	public static int seatIconView = 0x7f0a04be;
	public static int seatListLayout = 0x7f0a04bf;
	public static int seat_iv = 0x7f0a04c0;
	public static int secValueView = 0x7f0a04c1;
	public static int selectedContainer = 0x7f0a04c5;
	public static int selfContainer = 0x7f0a04c7;
	public static int selfDistanceIconView = 0x7f0a04c8;
	public static int selfDistanceTitleView = 0x7f0a04c9;
	public static int selfDistanceValueView = 0x7f0a04ca;
	public static int selfDistanceView = 0x7f0a04cb;
	public static int selfEditIV = 0x7f0a04cc;
	public static int selfNameTv = 0x7f0a04cd;
	public static int selfSexInfoIV = 0x7f0a04ce;
	public static int selfTopBgView = 0x7f0a04cf;
	public static int selfView = 0x7f0a04d0;
	public static int sendAgainLayout = 0x7f0a04d1;
	public static int sendAgainTv = 0x7f0a04d2;
	public static int sendCountDownTv = 0x7f0a04d3;
	public static int sendGiftView = 0x7f0a04d4;
	public static int sendImage = 0x7f0a04d5;
	public static int send_iv = 0x7f0a04d6;
	public static int settingInfoLayout = 0x7f0a04d7;
	public static int settingLayout = 0x7f0a04d8;
	public static int settingRecyclerView = 0x7f0a04d9;
	public static int settingTitleView = 0x7f0a04da;
	public static int skipView = 0x7f0a04e4;
	public static int smsCodeTitleTv = 0x7f0a04e8;
	public static int socialRelationLayout = 0x7f0a04ed;
	public static int soundImage = 0x7f0a04ee;
	public static int speakingSvgaView = 0x7f0a04f4;
	public static int speaking_svga = 0x7f0a04f5;
	public static int staticFrameView = 0x7f0a050f;
	/**
	 * statusBar 0x7f0a0512, statusBarView 0x7f0a0513 and status_bar 0x7f0a0514 are three separate
	 * identifiers. The fields status_fake_status_bar_view, status_layout and
	 * status_translucent_view nearby are also distinct, so each caller must pick the exact one it
	 * means.
	 */
	public static int statusBar = 0x7f0a0512;
	public static int statusBarView = 0x7f0a0513;
	public static int status_bar = 0x7f0a0514;
	public static int status_fake_status_bar_view = 0x7f0a0516;
	public static int status_layout = 0x7f0a0517;
	public static int status_translucent_view = 0x7f0a0518;
	public static int sureView = 0x7f0a0520;
	public static int svgaPartyHot = 0x7f0a0522;
	public static int swipe_refresh = 0x7f0a0523;
	/**
	 * The tab fields sort by spelling, not by period length: tabDaily 0x7f0a0524, tabMonthly
	 * 0x7f0a0528, tabWeekly 0x7f0a052a. Daily, weekly, monthly order therefore cannot be derived
	 * from comparing these values.
	 */
	public static int tabDaily = 0x7f0a0524;
	public static int tabIv = 0x7f0a0525;
	public static int tabLayout = 0x7f0a0526;
	public static int tabMonthly = 0x7f0a0528;
	public static int tabView = 0x7f0a0529;
	public static int tabWeekly = 0x7f0a052a;
	public static int tagTitleView = 0x7f0a052b;
	public static int taken_layout = 0x7f0a053a;
	public static int tb_mine_coins = 0x7f0a053b;
	public static int termsTv = 0x7f0a053c;
	public static int textView = 0x7f0a0544;
	public static int text_card = 0x7f0a0545;
	public static int text_tv = 0x7f0a0549;
	public static int themeContentContainer = 0x7f0a0554;
	public static int themeContentLengthView = 0x7f0a0555;
	public static int themeContentView = 0x7f0a0556;
	public static int themeTitleView = 0x7f0a0557;
	public static int time_tv = 0x7f0a0559;
	public static int timerView = 0x7f0a055a;
	public static int tipsView = 0x7f0a055b;
	public static int titleContainer = 0x7f0a055d;
	public static int titleLayout = 0x7f0a055f;
	public static int titleText = 0x7f0a0560;
	public static int titleTv = 0x7f0a0561;
	public static int titleView = 0x7f0a0562;
	public static int title_bar = 0x7f0a0563;
	public static int title_tv = 0x7f0a0566;
	public static int title_view_divide = 0x7f0a0567;
	public static int toolboxImage = 0x7f0a056c;
	/**
	 * Each top-N group has seven fields named CtbCoinTv, FrameView, InfoView, NameView,
	 * PodiumView, PortraitFrameView and PortraitView. In this listing the matching fields differ
	 * by 7 from rank to rank: top1CtbCoinTv 0x7f0a056e, top2CtbCoinTv 0x7f0a0575, top3CtbCoinTv
	 * 0x7f0a057c. That spacing is only a property of these values, since nothing in the class
	 * enforces it.
	 */
	public static int top1CtbCoinTv = 0x7f0a056e;
	public static int top1FrameView = 0x7f0a056f;
	public static int top1InfoView = 0x7f0a0570;
	public static int top1NameView = 0x7f0a0571;
	public static int top1PodiumView = 0x7f0a0572;
	public static int top1PortraitFrameView = 0x7f0a0573;
	public static int top1PortraitView = 0x7f0a0574;
	/**
	 * top2CtbCoinTv starts the second rank group at 0x7f0a0575, which is top1CtbCoinTv
	 * (0x7f0a056e) plus 7. The same offset holds for every top2 field against its top1
	 * counterpart, for example top2PortraitView 0x7f0a057b against top1PortraitView 0x7f0a0574.
	 */
	public static int top2CtbCoinTv = 0x7f0a0575;
	public static int top2FrameView = 0x7f0a0576;
	public static int top2InfoView = 0x7f0a0577;
	public static int top2NameView = 0x7f0a0578;
	public static int top2PodiumView = 0x7f0a0579;
	public static int top2PortraitFrameView = 0x7f0a057a;
	public static int top2PortraitView = 0x7f0a057b;
	/**
	 * top3CtbCoinTv starts the third rank group at 0x7f0a057c, which is top2CtbCoinTv (0x7f0a0575)
	 * plus 7. After top3PortraitView at 0x7f0a0582, topBgView continues at 0x7f0a0583.
	 */
	public static int top3CtbCoinTv = 0x7f0a057c;
	public static int top3FrameView = 0x7f0a057d;
	public static int top3InfoView = 0x7f0a057e;
	public static int top3NameView = 0x7f0a057f;
	public static int top3PodiumView = 0x7f0a0580;
	public static int top3PortraitFrameView = 0x7f0a0581;
	public static int top3PortraitView = 0x7f0a0582;
	public static int topBgView = 0x7f0a0583;
	public static int topLayout = 0x7f0a0584;
	public static int topLine = 0x7f0a0585;
	public static int topLogoImg = 0x7f0a0586;
	public static int top_action_layout = 0x7f0a0588;
	public static int top_to_bottom = 0x7f0a058c;
	public static int tv_confirm_recharge = 0x7f0a059f;
	public static int tv_currency = 0x7f0a05a1;
	public static int tv_currency_desc = 0x7f0a05a2;
	public static int tv_diamonds = 0x7f0a05a6;
	public static int tv_diamonds_title = 0x7f0a05a7;
	public static int tv_feedback_here = 0x7f0a05a9;
	public static int tv_finance_has_problems = 0x7f0a05aa;
	public static int tv_finance_tab = 0x7f0a05ab;
	public static int tv_gold_coin = 0x7f0a05ad;
	public static int tv_income = 0x7f0a05ae;
	public static int tv_income_title = 0x7f0a05af;
	public static int tv_loading = 0x7f0a05b0;
	public static int tv_my_diamonds_history = 0x7f0a05b2;
	public static int tv_my_gold_coins_history = 0x7f0a05b3;
	public static int tv_my_gold_coins_title = 0x7f0a05b4;
	public static int tv_pay_coin = 0x7f0a05b6;
	public static int tv_product_coin = 0x7f0a05b7;
	public static int tv_product_give_coin = 0x7f0a05b8;
	public static int tv_product_money = 0x7f0a05b9;
	public static int tv_recharge_coin = 0x7f0a05ba;
	public static int tv_recharge_help_tips = 0x7f0a05bb;
	public static int tv_recharge_title = 0x7f0a05bc;
	public static int tv_title_payouts = 0x7f0a05c1;
	public static int tv_user_uid = 0x7f0a05c3;
	public static int tv_username = 0x7f0a05c4;
	public static int tv_web_view_menu_right = 0x7f0a05c5;
	public static int tv_web_view_title = 0x7f0a05c6;
	/**
	 * txt (0x7f0a05c7) is a one-word name that sorts just before the txtAwardCount through
	 * txtSubmit run, 0x7f0a05c8 to 0x7f0a05cf. Those follow one another only because their names
	 * sort together.
	 */
	public static int txt = 0x7f0a05c7;
	public static int txtAwardCount = 0x7f0a05c8;
	public static int txtCancel = 0x7f0a05c9;
	public static int txtCopy = 0x7f0a05ca;
	public static int txtDescribe = 0x7f0a05cb;
	public static int txtGoogleBind = 0x7f0a05cc;
	public static int txtSelect = 0x7f0a05cd;
	public static int txtShareText = 0x7f0a05ce;
	public static int txtSubmit = 0x7f0a05cf;
	public static int uidShimmerView = 0x7f0a05d4;
	public static int uidView = 0x7f0a05d5;
	/**
	 * unread_msg_count_card (0x7f0a05d9) and idUnreadMsgCountCard (0x7f0a02f7) are two identifiers
	 * with similar names and unrelated values.
	 */
	public static int unread_msg_count_card = 0x7f0a05d9;
	public static int unread_msg_count_tv = 0x7f0a05da;
	public static int uploadCoverBtn = 0x7f0a05dc;
	public static int uploadingView = 0x7f0a05dd;
	public static int userContainer = 0x7f0a05df;
	public static int userCountry = 0x7f0a05e0;
	public static int userHeaderVipIv = 0x7f0a05e1;
	public static int userInfoView = 0x7f0a05e2;
	public static int userLevelLayout = 0x7f0a05e3;
	public static int userName = 0x7f0a05e4;
	public static int userNameInfoLayout = 0x7f0a05e5;
	public static int userRecyclerView = 0x7f0a05e6;
	public static int user_name_tv = 0x7f0a05e7;
	public static int usrListHotSpot = 0x7f0a05e8;
	public static int valueEt = 0x7f0a05e9;
	public static int valueView = 0x7f0a05ea;
	public static int video_view = 0x7f0a05f0;
	public static int viewPager = 0x7f0a05f2;
	public static int visitorLayout = 0x7f0a05fd;
	public static int visitorNumTV = 0x7f0a05fe;
	/**
	 * vp_mine_coins (0x7f0a0600) and tb_mine_coins (0x7f0a053b) share a suffix but are independent
	 * fields. Pairing them is left to the code that reads them.
	 */
	public static int vp_mine_coins = 0x7f0a0600;
	public static int walletLayout = 0x7f0a0602;
	public static int waveSvgaView = 0x7f0a0603;
	public static int wealthBgView = 0x7f0a0604;
	public static int wealthIconImage = 0x7f0a0605;
	public static int wealthTitleView = 0x7f0a0606;
	public static int wealthValueView = 0x7f0a0607;
	public static int web_view_toolbar = 0x7f0a0608;
	public static int withdrawRecordLayout = 0x7f0a060e;
	public static int withdrawTv = 0x7f0a060f;
	/**
	 * xTagView (0x7f0a061b) and zoneValueView (0x7f0a0621) close the list. Fields starting with
	 * upper letters such as x and z come last because they sort last, so new names appear wherever
	 * their spelling falls rather than at the end.
	 */
	public static int xTagView = 0x7f0a061b;
	public static int zoneValueView = 0x7f0a0621;

	/**
	 * The private constructor keeps code outside this class from creating instances with new.
	 * Together with the final class, this means the fields are reached only through the class
	 * name.
	 */
	private R$id() {
	}
}
