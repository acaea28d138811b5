/*
 * Maps five animation resource names to integer identifiers, and the private constructor keeps the
 * class from being instantiated.
 */
package com.vallelia.common;

public final class R$anim
{
   private R$anim()
   {
   }

   public static int anim_rotate = 0x7f01000c;
   public static int tui_fade_in = 0x7f010048;
   public static int tui_fade_out = 0x7f010049;
   public static int tui_slide_in = 0x7f01004a;
   public static int tui_slide_out = 0x7f01004b;
}
