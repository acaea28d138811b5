/*
 * Maps each layout name to a fixed int identifier through public static fields that callers read
 * by name. The class has no methods and no state beyond these values. The numbers do not follow
 * listing order: the aty_ fields hold 2131558457 to 2131558467, while the activity_ fields listed
 * after them hold the lower run 2131558445 to 2131558456. From chatroom_bottom_sheet_dialog
 * onward, values rise strictly with position. No two fields share a value, so an int from here
 * points back to one name. The runs have holes, though, so an identifier must be read from its own
 * field rather than computed from a neighbour.
 */
package com.calnonia.main;

/**
 * The class is final, and its only constructor is private, so it is never subclassed or
 * instantiated and acts only as a namespace. The fields are not final, so they are not
 * compile-time constants. Java rejects them as switch case labels, and each use reads the field at
 * run time instead of inlining the number. An assignment anywhere would change the value every
 * later reader sees.
 */
public final class R$layout {
    /**
     * The eleven aty_ fields form one unbroken run, from aty_account_violation at 2131558457 up by
     * one per line to aty_sign_up at 2131558467. The next value above that anywhere in this class
     * is 2131558469, so 2131558468 matches no field.
     */
    public static int aty_account_violation = 2131558457;
    public static int aty_chatroom_create = 2131558458;
    public static int aty_chatroom_pwd_edit = 2131558459;
    public static int aty_chatroom_search = 2131558460;
    public static int aty_chatroom_stream = 2131558461;
    public static int aty_decoration = 2131558462;
    public static int aty_home = 2131558463;
    public static int aty_login = 2131558464;
    public static int aty_login_session_expire = 2131558465;
    public static int aty_rank_charm_wealth = 2131558466;
    public static int aty_sign_up = 2131558467;
    /**
     * These twelve activity_ fields run from 2131558445 to 2131558456, all below the aty_ run
     * above. Sorting the fields by value would therefore put this block first, and listing order
     * cannot be used to infer which value is larger.
     */
    public static int activity_app_launcher = 2131558445;
    public static int activity_diamond_exchange_coin = 2131558446;
    public static int activity_diamond_withdraw = 2131558447;
    public static int activity_message = 2131558448;
    public static int activity_mine_diamonds = 2131558449;
    public static int activity_mine_info = 2131558450;
    public static int activity_my_gold_coins = 2131558451;
    public static int activity_payouts_confirm = 2131558452;
    public static int activity_payouts_edit = 2131558453;
    public static int activity_warp = 2131558454;
    public static int activity_web = 2131558455;
    public static int activity_web_base = 2131558456;
    /**
     * From here to the end, each field's value is greater than the one before it, but the step is
     * not always one. For example, contact_item_layout is 2131558478 and the next field,
     * dialog_contact_action_select, jumps to 2131558498.
     */
    public static int chatroom_bottom_sheet_dialog = 2131558469;
    public static int chatroom_bottom_sheet_item_layout = 2131558470;
    public static int chatroom_confirm_dialog = 2131558471;
    public static int chatroom_floating_window_layout = 2131558472;
    public static int chatroom_invite_user_join_mic_dialog = 2131558473;
    public static int chatroom_invite_user_join_mic_empty = 2131558474;
    public static int chatroom_invite_user_join_mic_item = 2131558475;
    public static int chatroom_join_mic_request_list_empty = 2131558476;
    public static int chatroom_seat_item_layout = 2131558477;
    public static int contact_item_layout = 2131558478;
    /**
     * The five dialog_ fields are consecutive, 2131558498 to 2131558502. The fgm_ block after them
     * starts at 2131558514.
     */
    public static int dialog_contact_action_select = 2131558498;
    public static int dialog_gift_wall = 2131558499;
    public static int dialog_recharge_popup = 2131558500;
    public static int dialog_share_room_check_tip = 2131558501;
    public static int dialog_version_update = 2131558502;
    /**
     * Within the fgm_ block one step is skipped: fgm_contact holds 2131558523 and
     * fgm_decoration_bg holds 2131558525. Adding one to fgm_contact therefore yields an int that
     * no field here carries.
     */
    public static int fgm_about_us = 2131558514;
    public static int fgm_account_management = 2131558515;
    public static int fgm_bind_phone_number = 2131558516;
    public static int fgm_black_list = 2131558517;
    public static int fgm_cancel_account = 2131558518;
    public static int fgm_change_language = 2131558519;
    public static int fgm_chatroom = 2131558520;
    public static int fgm_chatroom_usrlist_contribution = 2131558521;
    public static int fgm_chatroom_usrlist_online = 2131558522;
    public static int fgm_contact = 2131558523;
    public static int fgm_decoration_bg = 2131558525;
    public static int fgm_decoration_car = 2131558526;
    public static int fgm_decoration_normal = 2131558527;
    public static int fgm_decoration_title = 2131558528;
    public static int fgm_decoration_voice_print = 2131558529;
    public static int fgm_dialog_birth_calendar = 2131558530;
    public static int fgm_dialog_more_message = 2131558531;
    public static int fgm_gift_page = 2131558532;
    public static int fgm_home = 2131558533;
    public static int fgm_home_chatroom_list = 2131558534;
    public static int fgm_home_chatroom_tab_list = 2131558535;
    public static int fgm_input_new_phone = 2131558536;
    public static int fgm_login_country_sel = 2131558537;
    public static int fgm_login_options = 2131558538;
    public static int fgm_login_phone = 2131558539;
    public static int fgm_login_sms_code = 2131558540;
    public static int fgm_mine = 2131558541;
    public static int fgm_phone_number = 2131558542;
    public static int fgm_picture_select = 2131558543;
    public static int fgm_preview_background = 2131558544;
    public static int fgm_preview_decoration = 2131558545;
    public static int fgm_privacy_permissions = 2131558546;
    public static int fgm_rank_charm = 2131558547;
    public static int fgm_rank_charm_wealth_sub = 2131558548;
    public static int fgm_rank_wealth = 2131558549;
    public static int fgm_setting = 2131558550;
    public static int fgm_user_edit = 2131558551;
    public static int fgm_user_info = 2131558552;
    public static int fgm_user_nick_edit = 2131558553;
    public static int fgm_user_personal_ignature_edit = 2131558554;
    public static int fgm_user_relation_all = 2131558555;
    public static int fgm_user_relation_list = 2131558556;
    /**
     * The finance_ and holder_ fields continue the count without a break, 2131558557 through
     * 2131558564, directly after fgm_user_relation_list at 2131558556.
     */
    public static int finance_fragment_currency = 2131558557;
    public static int finance_fragment_currency_empty = 2131558558;
    public static int finance_fragment_recharge = 2131558559;
    public static int finance_item_currency = 2131558560;
    public static int finance_item_tab_coin = 2131558561;
    public static int holder_choose_share_platform_item = 2131558562;
    public static int holder_diamond_withdraw_gear_item = 2131558563;
    public static int holder_share_user_invite_platform_item = 2131558564;
    /**
     * The item_ run starts at 2131558567, two past holder_share_user_invite_platform_item, and has
     * holes of its own. Examples are 2131558602 between item_home_tab and item_rank_normal, and
     * 2131558608 between item_simple_string and item_user_album.
     */
    public static int item_banner_active = 2131558567;
    public static int item_black_info = 2131558568;
    public static int item_chatroom_admin_list = 2131558569;
    public static int item_chatroom_block_list = 2131558570;
    public static int item_chatroom_chat_msg_follow = 2131558571;
    public static int item_chatroom_chat_msg_gift = 2131558572;
    public static int item_chatroom_chat_msg_text = 2131558573;
    public static int item_chatroom_chat_msg_tips = 2131558574;
    public static int item_chatroom_create_label = 2131558575;
    public static int item_chatroom_ctb_top = 2131558576;
    public static int item_chatroom_ctb_usr = 2131558577;
    public static int item_chatroom_edit_label = 2131558578;
    public static int item_chatroom_game_active = 2131558579;
    public static int item_chatroom_list_label = 2131558580;
    public static int item_chatroom_list_user = 2131558581;
    public static int item_chatroom_online_usr = 2131558582;
    public static int item_chatroom_search_room = 2131558583;
    public static int item_chatroom_search_title = 2131558584;
    public static int item_chatroom_search_user = 2131558585;
    public static int item_chatroom_seat = 2131558586;
    public static int item_chatroom_seat_mode = 2131558587;
    public static int item_chatroom_share_options = 2131558588;
    public static int item_chatroom_toolbox_active = 2131558589;
    public static int item_chatroom_toolbox_setting = 2131558590;
    public static int item_chatroom_usrlist_tab = 2131558591;
    public static int item_country_sel = 2131558592;
    public static int item_decoration_info_bg = 2131558593;
    public static int item_decoration_info_normal = 2131558594;
    public static int item_decoration_tab = 2131558595;
    public static int item_emoji = 2131558596;
    public static int item_gift_detail = 2131558597;
    public static int item_home_chatroom_active_banner = 2131558598;
    public static int item_home_chatroom_list = 2131558599;
    public static int item_home_chatroom_tab = 2131558600;
    public static int item_home_tab = 2131558601;
    public static int item_rank_normal = 2131558603;
    public static int item_rank_top = 2131558604;
    public static int item_recharge_channles = 2131558605;
    public static int item_recharge_product = 2131558606;
    public static int item_simple_string = 2131558607;
    public static int item_user_album = 2131558609;
    public static int item_user_detail = 2131558610;
    public static int item_user_gift = 2131558611;
    public static int item_user_info_relation = 2131558612;
    public static int item_user_info_relation_choose = 2131558613;
    /**
     * These two fields sit at 2131558614 and 2131558615, and layout_app_list_refresh_state follows
     * directly at 2131558616. Fields with different prefixes can therefore share one numeric
     * sequence.
     */
    public static int join_mic_request_list_dialog = 2131558614;
    public static int join_mic_request_list_item = 2131558615;
    public static int layout_app_list_refresh_state = 2131558616;
    public static int layout_chatroom_active = 2131558617;
    public static int layout_chatroom_bg = 2131558618;
    public static int layout_chatroom_bottom = 2131558619;
    public static int layout_chatroom_chat_msg_user = 2131558620;
    public static int layout_chatroom_ctb_self = 2131558621;
    public static int layout_chatroom_fg = 2131558622;
    public static int layout_chatroom_local_anim_mic = 2131558623;
    public static int layout_chatroom_mic_apply = 2131558624;
    public static int layout_chatroom_msg = 2131558625;
    public static int layout_chatroom_seat_list = 2131558626;
    public static int layout_chatroom_top = 2131558627;
    public static int layout_cover_upload = 2131558628;
    public static int layout_level = 2131558629;
    public static int layout_message_user_card = 2131558630;
    public static int layout_new_message_tip = 2131558631;
    public static int layout_picture_select = 2131558632;
    public static int layout_portrait_frame = 2131558633;
    public static int layout_rank_charm_tab = 2131558634;
    public static int layout_rank_top_info = 2131558635;
    public static int layout_recharge_channels = 2131558636;
    public static int layout_recycleview = 2131558637;
    /**
     * layout_recycleview is 2131558637 and this field is 2131558639. Further down, 2131558645 and
     * 2131558648 are also skipped, just before layout_user_id and layout_web_empty.
     */
    public static int layout_simple_recycleview = 2131558639;
    public static int layout_title_bar = 2131558640;
    public static int layout_title_plaque = 2131558641;
    public static int layout_title_plaque_child_image_h18 = 2131558642;
    public static int layout_title_plaque_child_image_h26 = 2131558643;
    public static int layout_titles = 2131558644;
    public static int layout_user_id = 2131558646;
    public static int layout_user_item_index = 2131558647;
    public static int layout_web_empty = 2131558649;
    public static int layout_web_loading = 2131558650;
    /**
     * The popup_ fields start well above the last layout_ value, at 2131558718 against 2131558650.
     * They then count up by one per line to popup_user_reward at 2131558746.
     */
    public static int popup_app_bai_shun_game_popup = 2131558718;
    public static int popup_chatroom_admin_list = 2131558719;
    public static int popup_chatroom_block_list = 2131558720;
    public static int popup_chatroom_edit_info = 2131558721;
    public static int popup_chatroom_first_guide = 2131558722;
    public static int popup_chatroom_input = 2131558723;
    public static int popup_chatroom_msg_input = 2131558724;
    public static int popup_chatroom_pwd_edit = 2131558725;
    public static int popup_chatroom_pwd_input = 2131558726;
    public static int popup_chatroom_seat_mode = 2131558727;
    public static int popup_chatroom_share_options = 2131558728;
    public static int popup_chatroom_text_scroll = 2131558729;
    public static int popup_chatroom_toolbox = 2131558730;
    public static int popup_chatroom_top = 2131558731;
    public static int popup_chatroom_user = 2131558732;
    public static int popup_chatroom_usrlist = 2131558733;
    public static int popup_dialog_web_view = 2131558734;
    public static int popup_gift_double_hit = 2131558735;
    public static int popup_gift_show_detail = 2131558736;
    public static int popup_home_chatroom_guide = 2131558737;
    public static int popup_level_up = 2131558738;
    public static int popup_loading = 2131558739;
    public static int popup_picture_select = 2131558740;
    public static int popup_reconfirm = 2131558741;
    public static int popup_share_invite_user = 2131558742;
    public static int popup_share_invitee_recharged = 2131558743;
    public static int popup_svga_mp4 = 2131558744;
    public static int popup_user_join_room = 2131558745;
    public static int popup_user_reward = 2131558746;
    /**
     * The receive_ fields occupy 2131558769 to 2131558773, and the send_ fields 2131558777 to
     * 2131558781. For these five pairs, each send_ value is exactly eight more than the receive_
     * field with the same suffix, as with text_content at 2131558773 and 2131558781.
     */
    public static int receive_audio_item_layout = 2131558769;
    public static int receive_card_item_layout = 2131558770;
    public static int receive_image_content_item_layout = 2131558771;
    public static int receive_share_item_layout = 2131558772;
    public static int receive_text_content_item_layout = 2131558773;
    public static int send_audio_item_layout = 2131558777;
    public static int send_card_item_layout = 2131558778;
    public static int send_image_content_item_layout = 2131558779;
    public static int send_share_item_layout = 2131558780;
    public static int send_text_content_item_layout = 2131558781;
    /**
     * The last two fields hold the highest values in the class, and view_video_gift at 2131558795
     * is the maximum.
     */
    public static int view_login_bottom_policy = 2131558794;
    public static int view_video_gift = 2131558795;

    /**
     * An empty private constructor leaves no outside way to create an instance, so the fields are
     * reached only through the class name.
     */
    private R$layout() {
    }
}
