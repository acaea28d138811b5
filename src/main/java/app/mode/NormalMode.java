/*
 * Mode value that passes 0 to AvatarSource and prints as Normal. equals holds for any two
 * NormalMode objects regardless of their value, and hashCode is a constant to match.
 */
package app.mode;

import com.calnonia.signup.AvatarSource;

public final class NormalMode extends AvatarSource {
   public static final NormalMode INSTANCE = new NormalMode(0);

   public NormalMode(int value) {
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
      } else if (!(other instanceof NormalMode)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 359573751;
   }
}
