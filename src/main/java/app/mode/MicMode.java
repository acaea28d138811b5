/*
 * Mode value that passes 1 to AvatarSource. It prints as Mic, like MicAltMode, but equals accepts
 * only MicMode objects, so the two stay distinct; hashCode is a constant to match.
 */
package app.mode;

import com.calnonia.signup.AvatarSource;

public final class MicMode extends AvatarSource {
   public static final MicMode INSTANCE = new MicMode(1);

   public MicMode(int value) {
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
      } else if (!(other instanceof MicMode)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 472888375;
   }
}
