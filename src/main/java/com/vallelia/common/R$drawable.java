/*
 * Maps drawable resource names to integer identifiers, one public static field each. The fields
 * hold identifiers that must be resolved, not the images themselves, and the private constructor
 * prevents instantiation.
 */
package com.vallelia.common;

public final class R$drawable
{
   private R$drawable()
   {
   }

   public static int confirm_bg = 0x7f0800ac;
   public static int ic_back_arrow_black = 0x7f080116;
   public static int ic_blacklist = 0x7f08011a;
   public static int ic_choose = 0x7f080159;
   public static int ic_error_status = 0x7f080161;
   public static int ic_intercept_status = 0x7f080168;
   public static int ic_normal = 0x7f080180;
   public static int ic_pre_status = 0x7f080181;
   public static int ic_sex_female = 0x7f08019c;
   public static int ic_sex_male = 0x7f08019d;
   public static int icon_choose_normal = 0x7f0801b3;
   public static int main_dialog_bg = 0x7f0801e7;
   public static int selector_sex_info = 0x7f080277;
   public static int shape_gradient_mask_1 = 0x7f0802a9;
   public static int shape_gradient_mask_2 = 0x7f0802aa;
   public static int toast_50_bg = 0x7f0802d3;
}
