/*
 * Maps nine layout resource names to integer identifiers through public static fields, and the
 * private constructor keeps the class from being instantiated.
 */
package com.vallelia.common;

public final class R$layout
{
   private R$layout()
   {
   }

   public static int dialog_are_u_sure = 0x7f0d005f;
   public static int dialog_are_u_sure2 = 0x7f0d0060;
   public static int dialog_bottom_more = 0x7f0d0061;
   public static int fgm_cover = 0x7f0d007c;
   public static int item_picture = 0x7f0d00ca;
   public static int item_simple_string2 = 0x7f0d00d0;
   public static int layout_sex_age = 0x7f0d00ee;
   public static int layout_toast_center = 0x7f0d00f5;
   public static int layout_viewgroup = 0x7f0d00f8;
}
