/*
 * Maps each image name to an int identifier through public static fields, in a final class that
 * cannot be instantiated and holds no other state. These values form one gapless ascending run:
 * ic_66 holds 2131755008, and each following line adds one, ending at icon_red_radius_tip with
 * 2131755097, ninety fields in all. Because the fields are not final, they are not compile-time
 * constants, and Java will not accept them as switch case labels.
 */
package com.calnonia.main;

public final class R$mipmap {
    /**
     * This is the first and lowest value. The field n lines below ic_66 holds 2131755008 plus n;
     * for example, ic_launcher, 49 lines down, holds 2131755057.
     */
    public static int ic_66 = 2131755008;
    public static int ic_about_us = 2131755009;
    public static int ic_account_manager = 2131755010;
    public static int ic_account_manager_main = 2131755011;
    public static int ic_add = 2131755012;
    public static int ic_address1 = 2131755013;
    public static int ic_agency = 2131755014;
    public static int ic_arrow_up = 2131755015;
    public static int ic_camera = 2131755016;
    public static int ic_cancel_account = 2131755017;
    public static int ic_cancel_account_tip = 2131755018;
    public static int ic_cancel_close = 2131755019;
    public static int ic_clear_cache = 2131755020;
    public static int ic_close_black = 2131755021;
    public static int ic_copy_gray = 2131755022;
    public static int ic_create_pic = 2131755023;
    public static int ic_data_agency_invitetations = 2131755024;
    public static int ic_data_on_anchor = 2131755025;
    public static int ic_default_man = 2131755026;
    public static int ic_default_sign_man = 2131755027;
    public static int ic_default_sign_woman = 2131755028;
    public static int ic_default_woman = 2131755029;
    public static int ic_diamond_red = 2131755030;
    public static int ic_emoji2 = 2131755031;
    public static int ic_empty_data2 = 2131755032;
    public static int ic_fans = 2131755033;
    public static int ic_female_white = 2131755034;
    public static int ic_follow = 2131755035;
    public static int ic_follow_1 = 2131755036;
    public static int ic_follow_heart_white = 2131755037;
    public static int ic_friends = 2131755038;
    public static int ic_garbage_can = 2131755039;
    public static int ic_gift_anim_music_tip = 2131755040;
    public static int ic_gift_anim_tip = 2131755041;
    public static int ic_gift_arrow_yellow = 2131755042;
    public static int ic_gift_coin = 2131755043;
    public static int ic_gift_lucky_type = 2131755044;
    public static int ic_gift_show_rectangle_bg = 2131755045;
    public static int ic_girl_pink = 2131755046;
    public static int ic_google_login = 2131755047;
    public static int ic_google_login_red = 2131755048;
    public static int ic_had_follow = 2131755049;
    public static int ic_help_feedback = 2131755050;
    public static int ic_home_bg = 2131755051;
    public static int ic_home_item_bg = 2131755052;
    public static int ic_id = 2131755053;
    public static int ic_invite_friend = 2131755054;
    public static int ic_kb = 2131755055;
    public static int ic_language = 2131755056;
    /**
     * ic_launcher and ic_launcher_round are adjacent at 2131755057 and 2131755058, differing by
     * exactly one like every neighbouring pair here.
     */
    public static int ic_launcher = 2131755057;
    public static int ic_launcher_round = 2131755058;
    public static int ic_login_icon_title = 2131755059;
    public static int ic_logo_phone_title = 2131755060;
    public static int ic_male_white = 2131755061;
    public static int ic_message = 2131755062;
    public static int ic_mic = 2131755063;
    public static int ic_more = 2131755064;
    public static int ic_more_v = 2131755065;
    public static int ic_my_attire = 2131755066;
    public static int ic_pencil_gray = 2131755067;
    public static int ic_phone = 2131755068;
    public static int ic_phone_login = 2131755069;
    public static int ic_photo = 2131755070;
    public static int ic_plus_follow = 2131755071;
    public static int ic_preview_background = 2131755072;
    public static int ic_preview_eye = 2131755073;
    public static int ic_privacy_permissions = 2131755074;
    public static int ic_question = 2131755075;
    public static int ic_recharge = 2131755076;
    public static int ic_req_error = 2131755077;
    public static int ic_reward_bg = 2131755078;
    public static int ic_reward_coin = 2131755079;
    public static int ic_safe = 2131755080;
    public static int ic_setting = 2131755081;
    public static int ic_setting_account_management_google = 2131755082;
    public static int ic_star_blue = 2131755083;
    public static int ic_together_follow = 2131755084;
    public static int ic_user_edit_remove = 2131755085;
    public static int ic_user_info_charm_level = 2131755086;
    public static int ic_user_info_mark_bottom = 2131755087;
    public static int ic_user_info_mark_top = 2131755088;
    public static int ic_user_info_wealth_level = 2131755089;
    public static int ic_user_join_room_bg = 2131755090;
    public static int ic_user_level = 2131755091;
    public static int ic_version_update_top = 2131755092;
    public static int ic_visitor = 2131755093;
    /**
     * The icon_ fields continue the same run after the ic_ fields, 2131755094 through 2131755097,
     * with no break at the change of prefix.
     */
    public static int icon_error_tip = 2131755094;
    public static int icon_more = 2131755095;
    public static int icon_more_black = 2131755096;
    public static int icon_red_radius_tip = 2131755097;

    /**
     * The empty private constructor blocks instantiation from outside, so the ints are read only
     * as static fields through the class name.
     */
    private R$mipmap() {
    }
}
