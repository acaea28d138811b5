/*
 * Maps three style resource names to integer identifiers through public static fields.
 */
package com.vallelia.common;

public final class R$style
{
   private R$style()
   {
   }

   public static int tUiDefaultBottomDialogAnima = 0x7f1404a0;
   public static int tUiDefaultCenterDialogAnima = 0x7f1404a1;
   public static int tUiUtils_BaseDialog = 0x7f1404a2;
}
