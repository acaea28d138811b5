/*
 * Mode value that passes 0 to AvatarSource and prints as SeatMode. equals holds for any two
 * SeatMode objects regardless of their value, and hashCode is a constant to match.
 */
package app.mode;

import com.calnonia.signup.AvatarSource;

public final class SeatMode extends AvatarSource {
   public static final SeatMode INSTANCE = new SeatMode(0);

   public SeatMode(int value) {
      super(value);
   }

   @Override
   public final String toString() {
      return "SeatMode";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SeatMode)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1159069963;
   }
}
