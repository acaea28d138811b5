/*
 * Mode value that passes 1 to AvatarSource and prints as Normal, like NormalMode with 0. equals
 * accepts only NormalAltMode objects, so the two stay unequal, and hashCode is constant.
 */
package app.mode;

import com.calnonia.signup.AvatarSource;

public final class NormalAltMode extends AvatarSource {
   public static final NormalAltMode INSTANCE = new NormalAltMode(1);

   public NormalAltMode(int value) {
      super(value);
   }

   @Override
   public final String toString() {
      return "Normal";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NormalAltMode)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1805972717;
   }
}
