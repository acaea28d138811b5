/*
 * Maps view identifier names to integers, one public static field each, with a private
 * constructor. Several names pair up as opposite directions, such as left_right and right_left or
 * tl_br and br_tl. Each of these holds its own distinct value, so code that tells directions apart
 * by identifier can compare them directly.
 */
package com.vallelia.common;

public final class R$id
{
   private R$id()
   {
   }

   public static int TextClick = 0x7f0a0015;
   public static int TextLongClick = 0x7f0a0016;
   public static int ageTv = 0x7f0a005e;
   public static int bl_tr = 0x7f0a0096;
   public static int bottom_top = 0x7f0a00a7;
   public static int br_tl = 0x7f0a00ac;
   public static int idAnimWindow = 0x7f0a0223;
   public static int idCenterTv = 0x7f0a0240;
   public static int idContentLayout = 0x7f0a024a;
   public static int idCover = 0x7f0a0257;
   public static int idDoubleWindWindow = 0x7f0a0261;
   public static int idPlayAudio = 0x7f0a02c4;
   public static int idPraClick = 0x7f0a02c7;
   public static int id_cancel = 0x7f0a031a;
   public static int id_check_iv = 0x7f0a031c;
   public static int id_confirm = 0x7f0a031d;
   public static int id_content = 0x7f0a031f;
   public static int id_cover_iv = 0x7f0a0320;
   public static int id_layout = 0x7f0a0324;
   public static int id_recycle = 0x7f0a0327;
   public static int id_title = 0x7f0a032a;
   public static int id_tv = 0x7f0a032b;
   public static int left_right = 0x7f0a0385;
   public static int right_left = 0x7f0a048e;
   public static int sexImg = 0x7f0a04db;
   public static int subtitle = 0x7f0a051d;
   public static int tl_br = 0x7f0a0568;
   public static int top_bottom = 0x7f0a0589;
   public static int tr_bl = 0x7f0a058e;
   /**
    * tui_clicks_job_id and tui_refresh_job_id are different numbers, so they do not collide when
    * both are used as keys.
    */
   public static int tui_clicks_job_id = 0x7f0a0597;
   public static int tui_refresh_job_id = 0x7f0a0598;
}
