/*
 * Maps colour resource names to integer identifiers, one public static field each, with a private
 * constructor so the class is used only through its static fields. The values are plain static
 * ints rather than constants, so code that compares them must use if or a map, not switch case
 * labels.
 */
package com.vallelia.common;

public final class R$color
{
   private R$color()
   {
   }

   public static int chat_time = 0x7f060037;
   /**
    * The hex digits in names like color_333333 are only part of the name. The field holds a
    * resource identifier, not a colour value, so it must be resolved before drawing.
    */
   public static int color_333333 = 0x7f060039;
   public static int color_666666 = 0x7f06003a;
   public static int color_999999 = 0x7f06003b;
   public static int color_bg_1 = 0x7f06003c;
   public static int color_bg_3 = 0x7f06003d;
   public static int color_border_1 = 0x7f06003f;
   public static int color_cccccc = 0x7f060041;
   public static int color_day_white = 0x7f060042;
   public static int color_fill_grey_1 = 0x7f060043;
   public static int color_fill_grey_3 = 0x7f060044;
   public static int color_green = 0x7f060046;
   public static int color_main_btn_light2 = 0x7f060047;
   public static int color_primary_btn_default = 0x7f06004a;
   public static int color_secondary_blue = 0x7f06004e;
   public static int color_secondary_pink = 0x7f060050;
   public static int color_secondary_red = 0x7f060051;
   public static int color_secondary_yellow = 0x7f060052;
   public static int color_text_0 = 0x7f060053;
   public static int color_text_0_90 = 0x7f060054;
   public static int color_text_10 = 0x7f060055;
   public static int color_text_2 = 0x7f060056;
   public static int color_text_3 = 0x7f060057;
   public static int color_text_4 = 0x7f060058;
   public static int color_text_5 = 0x7f060059;
   public static int color_text_6 = 0x7f06005a;
   public static int color_text_7 = 0x7f06005b;
   public static int color_text_8 = 0x7f06005c;
   public static int color_text_9 = 0x7f06005d;
   public static int color_title = 0x7f06005e;
   public static int color_white = 0x7f06005f;
   public static int normal_mic_bg_color = 0x7f060331;
   public static int pressed_mic_bg_color = 0x7f060336;
   public static int title_color = 0x7f06037e;
}
