/*
 * Holds the integer resource identifiers for the application's string resources, one public static
 * field per string name. Android code passes a field such as R$string.app_name to
 * Context.getString or Resources.getString, and the resource system returns the text for the
 * active configuration. The class computes nothing: every value is a literal assigned when the
 * class initialises, and the text itself is looked up only at call time. Callers are expected only
 * to read the fields; no method here depends on another, and no call order is required.
 */
package com.calnonia.main;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated. It serves
 * only as a namespace for the static int fields below.
 */
public final class R$string {
    /**
     * Private so no instance can be made from outside; every member is static, so an instance
     * would give access to nothing new.
     */
    private R$string() {}

    /**
     * These fields are static but not final, so they are not compile-time constants. Callers read
     * them at run time instead of inlining them, they cannot label a switch case, and an
     * assignment to one would change what every later lookup through it returns. For example,
     * reading app_name yields 2131951644, the int handed to getString.
     */
    public static int app_name = 2131951644;
    /**
     * Values rise down the list in name order, but neighbours are not always one apart. For
     * example, app_name is 2131951644 and btn_refresh_again is 2131951656, a step of 12. Never
     * compute one ID by adding an offset to another; always name the field.
     */
    public static int btn_refresh_again = 2131951656;
    public static int cancel = 2131951664;
    /**
     * The chatroom_ block groups every chat-room string by shared prefix. Character order of the
     * names decides placement: chatroom_exit (2131951692) comes before chatroom_get_label
     * (2131951693) because 'e' precedes 'g'.
     */
    public static int chatroom_add_manager_permission = 2131951668;
    public static int chatroom_apply_join_seat_cancel = 2131951669;
    public static int chatroom_apply_join_seat_ok = 2131951670;
    public static int chatroom_apply_join_seat_title = 2131951671;
    public static int chatroom_black_user = 2131951672;
    public static int chatroom_bottom_hint_input = 2131951673;
    public static int chatroom_bottom_sheet_cancel = 2131951674;
    public static int chatroom_chat_msg_follow = 2131951675;
    public static int chatroom_chat_msg_newmsg = 2131951676;
    public static int chatroom_contribution_list_title = 2131951677;
    public static int chatroom_create_hint_desc = 2131951678;
    public static int chatroom_create_hint_theme = 2131951679;
    public static int chatroom_create_tips_check_cover = 2131951680;
    public static int chatroom_create_tips_check_tag = 2131951681;
    public static int chatroom_create_tips_check_theme = 2131951682;
    public static int chatroom_create_title = 2131951683;
    public static int chatroom_create_title_cover = 2131951684;
    public static int chatroom_create_title_desc = 2131951685;
    public static int chatroom_create_title_mic_switch = 2131951686;
    public static int chatroom_create_title_pwd_switch = 2131951687;
    public static int chatroom_create_title_tag = 2131951688;
    public static int chatroom_create_title_theme = 2131951689;
    public static int chatroom_ctb_name_hint = 2131951690;
    public static int chatroom_ctb_rank_hint = 2131951691;
    public static int chatroom_exit = 2131951692;
    public static int chatroom_get_label = 2131951693;
    public static int chatroom_guide_btn = 2131951694;
    public static int chatroom_guide_tips = 2131951695;
    public static int chatroom_home_guide_tips = 2131951696;
    public static int chatroom_invite_user_empty = 2131951697;
    public static int chatroom_invite_user_join_mic = 2131951698;
    public static int chatroom_invite_user_join_mic_title = 2131951699;
    public static int chatroom_invited_user_body = 2131951700;
    public static int chatroom_invited_user_cancel = 2131951701;
    public static int chatroom_invited_user_ok = 2131951702;
    public static int chatroom_join_label = 2131951703;
    public static int chatroom_join_mic = 2131951704;
    /**
     * The days, hours and minutes variants are three separate IDs, 2131951705 to 2131951707. Code
     * showing a duration must choose the field for its unit itself, since nothing here links a
     * unit to an ID.
     */
    public static int chatroom_join_mic_duration_days = 2131951705;
    public static int chatroom_join_mic_duration_hours = 2131951706;
    public static int chatroom_join_mic_duration_minutes = 2131951707;
    public static int chatroom_join_mic_request_apply = 2131951708;
    public static int chatroom_join_mic_request_list_dialog_title = 2131951709;
    public static int chatroom_join_room_pwd_check_title = 2131951710;
    /**
     * Title, body and button texts for these leave dialogs each have their own int. A caller
     * building such a dialog looks up each part separately. Because all the fields are plain ints,
     * swapping two of them still compiles and only shows the wrong text in the wrong slot.
     */
    public static int chatroom_leave_force_body = 2131951711;
    public static int chatroom_leave_force_confirm_body = 2131951712;
    public static int chatroom_leave_force_confirm_cancel = 2131951713;
    public static int chatroom_leave_force_confirm_ok = 2131951714;
    public static int chatroom_leave_force_confirm_title = 2131951715;
    public static int chatroom_leave_force_ok = 2131951716;
    public static int chatroom_leave_force_title = 2131951717;
    public static int chatroom_leave_mic = 2131951718;
    public static int chatroom_leave_mic_force = 2131951719;
    public static int chatroom_leave_room_force = 2131951720;
    public static int chatroom_lock_mic = 2131951721;
    public static int chatroom_mic_apply_text = 2131951722;
    public static int chatroom_minimize = 2131951723;
    public static int chatroom_mute_message_force = 2131951724;
    public static int chatroom_mute_mic = 2131951725;
    public static int chatroom_mute_mic_force = 2131951726;
    public static int chatroom_notice_change = 2131951727;
    public static int chatroom_online_list_title = 2131951728;
    public static int chatroom_pwd_sure = 2131951729;
    public static int chatroom_remove_manager_permission = 2131951730;
    public static int chatroom_remove_mute_message_force = 2131951731;
    public static int chatroom_remove_mute_mic = 2131951732;
    public static int chatroom_remove_mute_mic_force = 2131951733;
    public static int chatroom_report = 2131951734;
    public static int chatroom_reward_count_label = 2131951735;
    public static int chatroom_reward_label = 2131951736;
    /**
     * There are five role labels: admin, common, host, manager and owner. Their numbers follow
     * alphabetical order, not rank, so code that maps a role to its label must map each role
     * explicitly rather than by offset from chatroom_role_admin.
     */
    public static int chatroom_role_admin = 2131951737;
    public static int chatroom_role_common = 2131951738;
    public static int chatroom_role_host = 2131951739;
    public static int chatroom_role_manager = 2131951740;
    public static int chatroom_role_owner = 2131951741;
    public static int chatroom_search_input_hint = 2131951742;
    public static int chatroom_search_text = 2131951743;
    public static int chatroom_search_title_room = 2131951744;
    public static int chatroom_search_title_user = 2131951745;
    public static int chatroom_send_label = 2131951746;
    public static int chatroom_setting_edit_input_sure = 2131951747;
    public static int chatroom_setting_hint_desc = 2131951748;
    public static int chatroom_setting_sure = 2131951749;
    public static int chatroom_setting_title = 2131951750;
    public static int chatroom_shape_label = 2131951751;
    public static int chatroom_toolbox_setting_admin = 2131951752;
    public static int chatroom_toolbox_setting_black = 2131951753;
    public static int chatroom_toolbox_setting_mic = 2131951754;
    public static int chatroom_toolbox_setting_mm = 2131951755;
    public static int chatroom_toolbox_setting_music = 2131951756;
    public static int chatroom_toolbox_setting_setup = 2131951757;
    public static int chatroom_toolbox_setting_share = 2131951758;
    public static int chatroom_toolbox_title_active = 2131951759;
    public static int chatroom_toolbox_title_settings = 2131951760;
    public static int chatroom_unlock_mic = 2131951761;
    public static int chatroom_user_info = 2131951762;
    public static int chatroom_user_joined = 2131951763;
    /**
     * closed is 2131951767, four above chatroom_user_joined at 2131951763. This is another place
     * where adjacent fields are not adjacent numbers.
     */
    public static int closed = 2131951767;
    public static int common_payment_successful = 2131951785;
    public static int common_refresh = 2131951786;
    public static int common_user_uid = 2131951789;
    public static int common_username = 2131951790;
    public static int contact_official_server = 2131951791;
    public static int content_remove_target_admin = 2131951792;
    public static int content_remove_target_black = 2131951793;
    public static int copied = 2131951794;
    public static int copy = 2131951795;
    public static int copy_succed_tip = 2131951796;
    /**
     * Each decoration action has a plain label plus failed and success variants. The caller picks
     * the variant from the outcome of its own request, since this class holds no result state.
     */
    public static int decoration_action_remove = 2131951828;
    public static int decoration_action_remove_failed = 2131951829;
    public static int decoration_action_remove_success = 2131951830;
    public static int decoration_action_use = 2131951831;
    public static int decoration_action_use_failed = 2131951832;
    public static int decoration_action_use_success = 2131951833;
    /**
     * The days and hours texts are separate IDs. Choosing between them for a remaining time is
     * left to the calling code.
     */
    public static int decoration_left_days = 2131951834;
    public static int decoration_left_hours = 2131951835;
    public static int decoration_preview_label = 2131951836;
    public static int decoration_tab_avatar_box = 2131951837;
    public static int decoration_tab_bg = 2131951838;
    public static int decoration_tab_car = 2131951839;
    public static int decoration_tab_title = 2131951840;
    public static int decoration_tab_voice_print = 2131951841;
    public static int decoration_title = 2131951842;
    public static int delete_message_tip = 2131951845;
    public static int dialog_contact_action_cancel = 2131951847;
    public static int dialog_contact_action_delete_all_message = 2131951848;
    public static int dialog_contact_action_delete_this_message = 2131951849;
    public static int dialog_contact_action_select_pin = 2131951850;
    public static int dialog_contact_action_select_unpin = 2131951851;
    public static int done_title = 2131951852;
    public static int female = 2131951913;
    public static int fgm_contact_no_data = 2131951914;
    public static int fgm_contact_title = 2131951915;
    public static int fgm_home_no_data = 2131951916;
    /**
     * The finance_ block follows the same prefix grouping. Sub-prefixes such as
     * finance_diamonds_exchange_coin_ and finance_diamonds_withdraw_ keep each screen's texts
     * together, because their names sort together.
     */
    public static int finance_confirm_recharge = 2131951917;
    public static int finance_diamonds_exchange_coin_coins_not_enough = 2131951918;
    public static int finance_diamonds_exchange_coin_exchange_success = 2131951919;
    public static int finance_diamonds_exchange_coin_header_title = 2131951920;
    public static int finance_diamonds_exchange_coin_hint = 2131951921;
    public static int finance_diamonds_exchange_coin_submit = 2131951922;
    /**
     * Numbered suffixes such as tip1 and tip2 are only part of each field name. To show tip1 and
     * then tip2, code must name both fields, because Java cannot pick a static field by building
     * its name at compile time.
     */
    public static int finance_diamonds_exchange_coin_tip1 = 2131951923;
    public static int finance_diamonds_exchange_coin_tip2 = 2131951924;
    public static int finance_diamonds_exchange_entrance = 2131951925;
    public static int finance_diamonds_withdraw_entrance = 2131951926;
    public static int finance_diamonds_withdraw_feedback1 = 2131951927;
    public static int finance_diamonds_withdraw_feedback2 = 2131951928;
    /**
     * The gear_enable and gear_un_enable IDs sit next to each other, 2131951929 and 2131951930.
     * Which one applies is decided by the caller, not by anything in this class.
     */
    public static int finance_diamonds_withdraw_gear_enable = 2131951929;
    public static int finance_diamonds_withdraw_gear_un_enable = 2131951930;
    public static int finance_diamonds_withdraw_header_title = 2131951931;
    public static int finance_diamonds_withdraw_hint = 2131951932;
    public static int finance_diamonds_withdraw_records_entrance = 2131951933;
    public static int finance_diamonds_withdraw_submit = 2131951934;
    public static int finance_diamonds_withdraw_success = 2131951935;
    public static int finance_diamonds_withdraw_tip1 = 2131951936;
    public static int finance_diamonds_withdraw_tip2 = 2131951937;
    public static int finance_feedback_here = 2131951938;
    public static int finance_has_problems = 2131951939;
    public static int finance_my_diamonds = 2131951940;
    public static int finance_my_gold_coins = 2131951941;
    public static int finance_my_gold_coins_history = 2131951942;
    public static int finance_number_of_diamonds = 2131951943;
    public static int finance_payments_gold_coins = 2131951944;
    public static int finance_payments_gold_coins_tips = 2131951945;
    public static int finance_projected_income = 2131951946;
    public static int finance_recharge_channel = 2131951947;
    public static int finance_recharge_channel_tips_1 = 2131951948;
    public static int finance_recharge_channel_tips_2 = 2131951949;
    public static int finance_tips_coins_not_enough = 2131951950;
    public static int finance_tips_enter_coin_num = 2131951951;
    public static int finance_tips_enter_user_uid = 2131951952;
    public static int finance_title_agent = 2131951953;
    public static int finance_title_payouts = 2131951954;
    public static int finance_title_payouts_confirm = 2131951955;
    /**
     * The game_ fields cover several stages named in their suffixes. Each is an independent ID,
     * and this class imposes no order on when they are shown.
     */
    public static int game_auth_fail = 2131951956;
    public static int game_config_pulling = 2131951957;
    public static int game_download_fail = 2131951958;
    public static int game_download_progress = 2131951959;
    public static int game_launching = 2131951960;
    public static int game_list_load_fail = 2131951961;
    public static int game_unziping = 2131951962;
    public static int game_wait_for_download = 2131951963;
    /**
     * Like the google_ fields and project_id, this field holds only a string resource ID,
     * 2131951964. The text behind it can be read only through the resource system at run time, not
     * from this class.
     */
    public static int gcm_defaultSenderId = 2131951964;
    public static int gift_all_label = 2131951965;
    public static int gift_distance_xp = 2131951966;
    public static int gift_download_succed_tip = 2131951967;
    public static int gift_download_tipl = 2131951968;
    public static int gift_gift_label = 2131951969;
    public static int gift_send_gifts = 2131951970;
    public static int gift_send_gifts_label = 2131951971;
    public static int gift_un_select_tip = 2131951972;
    public static int gift_un_select_user_tip = 2131951973;
    /**
     * google_api_key, google_app_id, google_crash_reporting_api_key and google_storage_bucket are
     * ordinary string resource IDs here, typed and stored the same as every display string in this
     * class.
     */
    public static int google_api_key = 2131951974;
    public static int google_app_id = 2131951975;
    public static int google_bind_reconfirm_content = 2131951976;
    public static int google_crash_reporting_api_key = 2131951977;
    public static int google_storage_bucket = 2131951978;
    /**
     * home_chr_tab_club and home_chr_tab_recent are consecutive IDs, 2131951980 and 2131951981.
     * They still need explicit references, as with every field here.
     */
    public static int home_chr_tab_club = 2131951980;
    public static int home_chr_tab_recent = 2131951981;
    public static int home_download_label = 2131951982;
    public static int home_empty_data_tip = 2131951983;
    public static int home_popular_label = 2131951984;
    public static int home_reload_tip = 2131951985;
    public static int home_update_title = 2131951986;
    public static int i_known = 2131951987;
    /**
     * kps_ sorts between i_known and loading in character order, which is why its seven fields sit
     * here rather than under any other prefix.
     */
    public static int kps_index_recommend_item_online = 2131951992;
    public static int kps_index_recommend_tab = 2131951993;
    public static int kps_self_help_feedback = 2131951994;
    public static int kps_self_setting = 2131951995;
    public static int kps_self_social_fans = 2131951996;
    public static int kps_self_social_follow = 2131951997;
    public static int kps_self_social_friends = 2131951998;
    public static int loading = 2131951999;
    /**
     * The capital letters in this name are kept as they stand. Uppercase 'C' (67) sorts before
     * lowercase 'b' (98), so this field, 2131952000, precedes login_birthday_label, 2131952001.
     */
    public static int login_Can_t_Login_label = 2131952000;
    public static int login_birthday_label = 2131952001;
    /**
     * These four numbered texts are separate IDs from 2131952002 to 2131952005. Code joining them
     * into one line must fetch all four in order and concatenate the results itself.
     */
    public static int login_bottom_policy_lego1 = 2131952002;
    public static int login_bottom_policy_lego2 = 2131952003;
    public static int login_bottom_policy_lego3 = 2131952004;
    public static int login_bottom_policy_lego4 = 2131952005;
    public static int login_gender_label = 2131952006;
    public static int login_hint_phone = 2131952007;
    public static int login_information_label = 2131952008;
    public static int login_options_fb = 2131952009;
    public static int login_options_google = 2131952010;
    public static int login_options_phone = 2131952011;
    public static int login_or_login_label = 2131952012;
    public static int login_policy_label1 = 2131952013;
    public static int login_policy_label2 = 2131952014;
    public static int login_privacy_policy_label = 2131952015;
    /**
     * login_session_expire and its reconfirm_content variant are separate entries, so a caller
     * showing both needs two lookups.
     */
    public static int login_session_expire = 2131952016;
    public static int login_session_expire_reconfirm_content = 2131952017;
    public static int login_terms_of_service_label = 2131952018;
    public static int login_tips = 2131952019;
    public static int login_title_country = 2131952020;
    public static int login_title_phone = 2131952021;
    public static int login_title_sign_up = 2131952022;
    public static int login_title_sms_code1 = 2131952023;
    public static int login_title_sms_code2 = 2131952024;
    public static int login_username_label = 2131952025;
    public static int login_verify_phone_number = 2131952026;
    /**
     * ma_ sorts before male because '_' (95) precedes 'l' (108). That is why
     * ma_audio_recording_cancel_tip, 2131952044, comes ahead of male, 2131952046.
     */
    public static int ma_audio_recording_cancel_tip = 2131952044;
    public static int ma_audio_recording_normal_tip = 2131952045;
    public static int male = 2131952046;
    public static int message_activity_input_audio_hint = 2131952069;
    public static int message_activity_input_audio_recording_hint = 2131952070;
    public static int message_activity_input_hint = 2131952071;
    public static int message_camera_label = 2131952072;
    public static int message_card_click_tip = 2131952073;
    public static int message_close = 2131952074;
    public static int message_confirm = 2131952075;
    public static int message_content_audio = 2131952076;
    public static int message_content_pic = 2131952077;
    public static int message_detail_cancel = 2131952078;
    public static int message_detail_clear_history = 2131952079;
    public static int message_detail_copy = 2131952080;
    public static int message_detail_delete = 2131952081;
    public static int message_detail_report = 2131952082;
    public static int message_detail_user_info = 2131952083;
    public static int message_emoji_label = 2131952084;
    public static int message_official_nick = 2131952085;
    public static int message_official_send_reject_tip = 2131952086;
    public static int message_online = 2131952087;
    public static int message_photo_label = 2131952088;
    public static int message_reply = 2131952089;
    public static int message_share_click_str = 2131952090;
    public static int mine_diamond_title = 2131952091;
    public static int mine_feedback_desc = 2131952092;
    public static int mine_feedback_title = 2131952093;
    public static int mine_wallet_title = 2131952094;
    /**
     * The three msg_time_format_ texts are independent IDs. Choosing just_now, minutes_ago or
     * yesterday for a timestamp is the caller's job, since this class holds no times.
     */
    public static int msg_time_format_just_now = 2131952095;
    public static int msg_time_format_minutes_ago = 2131952096;
    public static int msg_time_format_yesterday = 2131952097;
    /**
     * next is 2131952161, well above msg_time_format_yesterday at 2131952097. No arithmetic across
     * fields gives a meaningful result.
     */
    public static int next = 2131952161;
    public static int permission_audio_tip = 2131952170;
    public static int permission_camera_tip = 2131952171;
    public static int permission_read_tip = 2131952172;
    public static int photo_title = 2131952173;
    public static int picture_select_sure = 2131952178;
    public static int picture_select_title = 2131952179;
    public static int project_id = 2131952180;
    /**
     * The rank_ fields separate titles for day, week and month from titles for charm and wealth. A
     * ranking screen combines them by looking up each field it needs.
     */
    public static int rank_sub_day = 2131952259;
    public static int rank_title_charm = 2131952260;
    public static int rank_title_count_down = 2131952261;
    public static int rank_title_day = 2131952262;
    public static int rank_title_distance = 2131952263;
    public static int rank_title_mon = 2131952264;
    public static int rank_title_wealth = 2131952265;
    public static int rank_title_week = 2131952266;
    public static int rank_top_empty_notice = 2131952267;
    public static int send_again = 2131952274;
    public static int send_again_label = 2131952275;
    public static int send_again_time_label = 2131952276;
    /**
     * The digits in this name are part of the identifier only. Its value, 2131952277, is unrelated
     * to them, so code must not build or compute this ID from an error number.
     */
    public static int send_error_10007 = 2131952277;
    public static int send_error_tip = 2131952278;
    public static int send_next_label = 2131952279;
    public static int send_to_label = 2131952280;
    public static int set_about_us_label = 2131952281;
    public static int set_account_manager_label = 2131952282;
    public static int set_agency = 2131952283;
    public static int set_apple_id_label = 2131952284;
    public static int set_application_version_label = 2131952285;
    public static int set_bind_email = 2131952286;
    public static int set_bind_number_label = 2131952287;
    public static int set_bind_phone_number_label = 2131952288;
    public static int set_bio_empty_label = 2131952289;
    public static int set_blacklist_label = 2131952290;
    public static int set_block_label = 2131952291;
    public static int set_bound_label = 2131952292;
    /**
     * The numbered tips run tip1 to tip6 (2131952299 to 2131952304), and tip_title follows at
     * 2131952305. That is because '_' (95) sorts after '1' (49), so the title is not the first
     * entry of its group.
     */
    public static int set_cancel_account_contract_know = 2131952293;
    public static int set_cancel_account_dialog_content = 2131952294;
    public static int set_cancel_account_irrevocable = 2131952295;
    public static int set_cancel_account_irrevocable2 = 2131952296;
    public static int set_cancel_account_label = 2131952297;
    public static int set_cancel_account_sutitle = 2131952298;
    public static int set_cancel_account_tip1 = 2131952299;
    public static int set_cancel_account_tip2 = 2131952300;
    public static int set_cancel_account_tip3 = 2131952301;
    public static int set_cancel_account_tip4 = 2131952302;
    public static int set_cancel_account_tip5 = 2131952303;
    public static int set_cancel_account_tip6 = 2131952304;
    public static int set_cancel_account_tip_title = 2131952305;
    public static int set_cancel_unselect_show_tip = 2131952306;
    public static int set_clear_cache_content = 2131952307;
    public static int set_clear_cache_label = 2131952308;
    public static int set_close_label = 2131952309;
    public static int set_data_empty_label = 2131952310;
    public static int set_enter_sms_verification_code_label = 2131952311;
    public static int set_enter_the_official_website_label = 2131952312;
    public static int set_facebook_label = 2131952313;
    public static int set_follow_and_fan_list_label = 2131952314;
    public static int set_google_label = 2131952315;
    public static int set_id_label = 2131952316;
    public static int set_language_label = 2131952317;
    public static int set_language_show = 2131952318;
    public static int set_logout_confirm = 2131952319;
    public static int set_logout_label = 2131952320;
    public static int set_logout_tip = 2131952321;
    public static int set_only_visible_to_oneself_label = 2131952322;
    public static int set_open_label = 2131952323;
    public static int set_operate_black_relieve_tip = 2131952324;
    public static int set_phone_number_label = 2131952325;
    public static int set_privacy_agreement_label = 2131952326;
    public static int set_privacy_label = 2131952327;
    public static int set_privacy_permissions_label = 2131952328;
    public static int set_publicly_visible_label = 2131952329;
    public static int set_recharge = 2131952330;
    public static int set_relieve_defriend_label = 2131952331;
    public static int set_relieve_label = 2131952332;
    public static int set_state_label = 2131952333;
    public static int set_submit_label = 2131952334;
    public static int set_sweet_tip = 2131952335;
    public static int set_tip_label = 2131952336;
    public static int set_title_label = 2131952337;
    public static int set_unbound_label = 2131952338;
    public static int set_user_agreement_label = 2131952339;
    public static int set_user_level_label = 2131952340;
    public static int set_user_level_privacy = 2131952341;
    public static int set_vertification_label = 2131952342;
    public static int set_want_cancel_account_label = 2131952343;
    public static int set_want_oppose_account_label = 2131952344;
    public static int set_warning = 2131952345;
    /**
     * setting_account_management_google comes after set_warning because '_' (95) sorts before 't'
     * (116). So 2131952345 is followed by 2131952346 even though the prefixes differ.
     */
    public static int setting_account_management_google = 2131952346;
    public static int share_fail = 2131952347;
    public static int share_invite_user_copy_tip = 2131952348;
    public static int share_invite_user_link_to = 2131952349;
    public static int share_invite_user_title = 2131952350;
    public static int share_invitee_recharged_congratulation = 2131952351;
    public static int share_other_user_str = 2131952352;
    /**
     * Five share platform labels sit in alphabetical order. Code that lists them should not rely
     * on that order matching any display order it needs.
     */
    public static int share_platform_facebook = 2131952353;
    public static int share_platform_friends = 2131952354;
    public static int share_platform_instagram = 2131952355;
    public static int share_platform_snapchat = 2131952356;
    public static int share_platform_whatsapp = 2131952357;
    public static int share_success = 2131952358;
    public static int share_without_target_client_toast = 2131952359;
    public static int sign_up_btn_done = 2131952362;
    public static int sign_up_gender_modification_limited = 2131952363;
    public static int sign_up_hint_birthday = 2131952364;
    public static int sign_up_hint_name = 2131952365;
    public static int sure = 2131952386;
    public static int tab_home = 2131952389;
    public static int tab_message = 2131952390;
    public static int tab_mine = 2131952391;
    /**
     * text_input_max_tip and text_max_tip are distinct IDs, 2131952393 and 2131952394. Using one
     * where the other is meant still compiles, because both are plain ints.
     */
    public static int text_input_max_tip = 2131952393;
    public static int text_max_tip = 2131952394;
    public static int text_reconfirm_btn = 2131952395;
    public static int text_reconfirm_cancel = 2131952396;
    public static int tips_copy_text = 2131952409;
    public static int tips_network_poor = 2131952410;
    public static int tips_no_data = 2131952411;
    public static int tips_no_more = 2131952412;
    public static int title_remove_admin = 2131952413;
    public static int title_unblock = 2131952414;
    public static int toast_req_success = 2131952415;
    public static int uploading_cover = 2131952428;
    /**
     * Names sort as strings, so state_10 sits between state_0 and state_2. The values are 0 →
     * 2131952429, 10 → 2131952430 and 2 → 2131952431. Never derive an album state's label by
     * adding the state number to a base ID.
     */
    public static int user_albums_state_0_label = 2131952429;
    public static int user_albums_state_10_label = 2131952430;
    public static int user_albums_state_2_label = 2131952431;
    public static int user_basic_data_label = 2131952432;
    public static int user_basic_info_label = 2131952433;
    public static int user_bio_lebel = 2131952434;
    public static int user_birthday_label = 2131952435;
    public static int user_cancel = 2131952436;
    public static int user_chat = 2131952437;
    public static int user_close_label = 2131952438;
    public static int user_data_anchor_label = 2131952439;
    public static int user_data_edit_title = 2131952440;
    public static int user_data_invitations_label = 2131952441;
    public static int user_defriend = 2131952442;
    public static int user_defriend_tip_title = 2131952443;
    public static int user_delete_one_album_tip = 2131952444;
    public static int user_fans_label = 2131952445;
    /**
     * user_female_str and user_man_str are separate from the top-level female and male fields at
     * 2131951913 and 2131952046. Each pair is reached only through its own fields.
     */
    public static int user_female_str = 2131952446;
    public static int user_follow_label = 2131952447;
    public static int user_followed_label = 2131952448;
    public static int user_friends_label = 2131952449;
    public static int user_gender_label = 2131952450;
    public static int user_get_open_label = 2131952451;
    public static int user_id_colon = 2131952452;
    public static int user_id_label = 2131952453;
    public static int user_information_label = 2131952454;
    public static int user_invite_friend_label = 2131952455;
    /**
     * The charm and wealth level labels are adjacent IDs. Each is still referenced by name
     * wherever it is shown.
     */
    public static int user_level_charm = 2131952456;
    public static int user_level_wealth = 2131952457;
    public static int user_man_str = 2131952458;
    public static int user_name_label = 2131952459;
    public static int user_nationality_label = 2131952460;
    public static int user_nick_hint = 2131952461;
    public static int user_nick_label = 2131952462;
    public static int user_no_permission_take_albums_tip = 2131952463;
    public static int user_operate_copied = 2131952464;
    public static int user_operate_succed = 2131952465;
    public static int user_operate_user_blacklist_tip = 2131952466;
    public static int user_personal_sign_error_tip = 2131952467;
    public static int user_personal_sign_hint = 2131952468;
    public static int user_photo_label = 2131952469;
    public static int user_photograph_label = 2131952470;
    public static int user_relation_choose_submit = 2131952471;
    /**
     * user_report and the earlier chatroom_report and message_detail_report are three different
     * IDs. Each screen must use the field for its own context.
     */
    public static int user_report = 2131952472;
    public static int user_select_albums_label = 2131952473;
    public static int user_select_albums_max_tip = 2131952474;
    public static int user_signature = 2131952475;
    public static int user_tip_label = 2131952476;
    public static int user_update_error_tip = 2131952477;
    public static int user_upload_alums_uploading_tip = 2131952478;
    public static int user_upload_check_image = 2131952479;
    public static int user_user_id_label = 2131952480;
    public static int user_views_label = 2131952481;
    public static int user_visitor_label = 2131952482;
    public static int user_wearing_label = 2131952483;
    /**
     * verification_code_sent, 2131952484, is a separate entry from the send_again texts. A verify
     * flow that shows both needs one lookup for each.
     */
    public static int verification_code_sent = 2131952484;
    /**
     * web_save_image_success, 2131952486, holds the largest value in the class. Nothing here
     * bounds the IDs, so none of them should serve as a range end or array index.
     */
    public static int web_save_image_fail = 2131952485;
    public static int web_save_image_success = 2131952486;
}
