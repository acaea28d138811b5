/*
 * Mode value that passes 4 to AvatarSource. It prints as Mic, like MicMode, but is never equal to
 * a MicMode because equals accepts only MicAltMode objects, and any two of those are equal.
 */
package app.mode;

import com.calnonia.signup.AvatarSource;

public final class MicAltMode extends AvatarSource {
   public static final MicAltMode INSTANCE = new MicAltMode(4);

   public MicAltMode(int value) {
      super(value);
   }

   @Override
   public final String toString() {
      return "Mic";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MicAltMode)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -1748662108;
   }
}
