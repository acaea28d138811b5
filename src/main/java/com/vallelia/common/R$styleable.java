/*
 * Describes three groups of attributes. Each int array lists attribute identifiers from R$attr,
 * and each int field named group_attribute gives that attribute's index in its group's array. The
 * arrays are in ascending numeric order and the indexes count 0, 1, 2 along them, so adding,
 * removing or reordering an entry means renumbering every index after it.
 */
package com.vallelia.common;

public final class R$styleable
{
   private R$styleable()
   {
   }

   /**
    * Entry 0 equals R$attr.civ_border_color and entry 5 equals R$attr.civ_overlay_color, matching
    * the indexes below.
    */
   public static int[] CircleImageView =
   {
      0x7f0400ff, 0x7f040100, 0x7f040101, 0x7f040102,
      0x7f040103, 0x7f040104
   };

   public static int CircleImageView_civ_border_color = 0;
   public static int CircleImageView_civ_border_overlay = 1;
   public static int CircleImageView_civ_border_width = 2;
   public static int CircleImageView_civ_fill_color = 3;
   public static int CircleImageView_civ_overlay_alpha = 4;
   public static int CircleImageView_civ_overlay_color = 5;
   /**
    * GradientButton has 21 entries, and its indexes 0 to 20 each point at one attribute.
    */
   public static int[] GradientButton =
   {
      0x7f040031, 0x7f04005d, 0x7f04005e, 0x7f040086,
      0x7f040087, 0x7f04008f, 0x7f040090, 0x7f0400d2,
      0x7f0401e0, 0x7f040286, 0x7f040382, 0x7f040383,
      0x7f0403cc, 0x7f0403d1, 0x7f0403db, 0x7f0403dc,
      0x7f0403dd, 0x7f0403de, 0x7f0404d5, 0x7f040592,
      0x7f040593
   };

   public static int GradientButton_all_radius = 0;
   public static int GradientButton_background_alpha = 1;
   public static int GradientButton_background_color = 2;
   public static int GradientButton_border_color = 3;
   public static int GradientButton_border_width = 4;
   public static int GradientButton_bottom_left_radius = 5;
   public static int GradientButton_bottom_right_radius = 6;
   public static int GradientButton_center_background_color = 7;
   public static int GradientButton_end_background_color = 8;
   public static int GradientButton_is_radius_adjust_bounds = 9;
   public static int GradientButton_min_height = 10;
   public static int GradientButton_min_width = 11;
   /**
    * Index 12 picks GradientButton[12], which is 0x7f0403cc, the same value as R$attr.orientation.
    */
   public static int GradientButton_orientation = 12;
   public static int GradientButton_padding = 13;
   public static int GradientButton_padding_bottom = 14;
   public static int GradientButton_padding_left = 15;
   public static int GradientButton_padding_right = 16;
   public static int GradientButton_padding_top = 17;
   public static int GradientButton_start_background_color = 18;
   public static int GradientButton_top_left_radius = 19;
   public static int GradientButton_top_right_radius = 20;
   public static int[] round_corner =
   {
      0x7f040187, 0x7f040280, 0x7f0402ba, 0x7f0402fb,
      0x7f0402fc, 0x7f04030b, 0x7f04030c, 0x7f04030d,
      0x7f04030e, 0x7f0404e2, 0x7f0404e3
   };

   public static int round_corner_corner_radius = 0;
   public static int round_corner_isClip = 1;
   public static int round_corner_layout_bg_color = 2;
   public static int round_corner_layout_left_bottom_radius = 3;
   public static int round_corner_layout_left_top_radius = 4;
   public static int round_corner_layout_ratio = 5;
   public static int round_corner_layout_ratio2 = 6;
   public static int round_corner_layout_right_bottom_radius = 7;
   public static int round_corner_layout_right_top_radius = 8;
   public static int round_corner_strokeColor = 9;
   /**
    * Index 10 is the last slot of round_corner and holds the same value as R$attr.strokeWidth; the
    * array has 11 entries, so its indexes run 0 to 10.
    */
   public static int round_corner_strokeWidth = 10;
}
