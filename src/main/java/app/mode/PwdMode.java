/*
 * Mode value that passes 0 to AvatarSource and prints as Pwd. equals holds for any two PwdMode
 * objects regardless of their value, and hashCode is a constant to match.
 */
package app.mode;

import com.calnonia.signup.AvatarSource;

public final class PwdMode extends AvatarSource {
   public static final PwdMode INSTANCE = new PwdMode(0);

   public PwdMode(int value) {
      super(value);
   }

   @Override
   public final String toString() {
      return "Pwd";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PwdMode)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1276111095;
   }
}
