/*
 * Maps attribute names to integer resource identifiers, one public static field each. The same
 * numbers reappear, in the same relative order, inside the arrays of R$styleable, where they list
 * the attributes of CircleImageView, GradientButton and round_corner. Changing a value here
 * without changing the matching array entry would make the two disagree. The fields are not final,
 * so they are not compile-time constants and cannot serve as switch case labels.
 */
package com.vallelia.common;

public final class R$attr
{
   private R$attr()
   {
   }

   public static int all_radius = 0x7f040031;
   public static int background_alpha = 0x7f04005d;
   public static int background_color = 0x7f04005e;
   public static int border_color = 0x7f040086;
   public static int border_width = 0x7f040087;
   public static int bottom_left_radius = 0x7f04008f;
   public static int bottom_right_radius = 0x7f040090;
   public static int center_background_color = 0x7f0400d2;
   /**
    * The six civ_ values are exactly the members of R$styleable.CircleImageView, in the same
    * order.
    */
   public static int civ_border_color = 0x7f0400ff;
   public static int civ_border_overlay = 0x7f040100;
   public static int civ_border_width = 0x7f040101;
   public static int civ_fill_color = 0x7f040102;
   public static int civ_overlay_alpha = 0x7f040103;
   public static int civ_overlay_color = 0x7f040104;
   public static int corner_radius = 0x7f040187;
   public static int end_background_color = 0x7f0401e0;
   public static int isClip = 0x7f040280;
   public static int is_radius_adjust_bounds = 0x7f040286;
   public static int layout_bg_color = 0x7f0402ba;
   public static int layout_left_bottom_radius = 0x7f0402fb;
   public static int layout_left_top_radius = 0x7f0402fc;
   public static int layout_ratio = 0x7f04030b;
   public static int layout_ratio2 = 0x7f04030c;
   public static int layout_right_bottom_radius = 0x7f04030d;
   public static int layout_right_top_radius = 0x7f04030e;
   public static int min_height = 0x7f040382;
   public static int min_width = 0x7f040383;
   public static int orientation = 0x7f0403cc;
   public static int padding = 0x7f0403d1;
   public static int padding_bottom = 0x7f0403db;
   public static int padding_left = 0x7f0403dc;
   public static int padding_right = 0x7f0403dd;
   public static int padding_top = 0x7f0403de;
   public static int start_background_color = 0x7f0404d5;
   public static int strokeColor = 0x7f0404e2;
   public static int strokeWidth = 0x7f0404e3;
   public static int top_left_radius = 0x7f040592;
   public static int top_right_radius = 0x7f040593;
}
