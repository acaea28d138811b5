/*
 * Mode value that passes 2 to AvatarSource and prints as Share. equals holds for any two ShareMode
 * objects regardless of their value, and hashCode is a constant to match.
 */
package app.mode;

import com.calnonia.signup.AvatarSource;

public final class ShareMode extends AvatarSource {
   public static final ShareMode INSTANCE = new ShareMode(2);

   public ShareMode(int value) {
      super(value);
   }

   @Override
   public final String toString() {
      return "Share";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShareMode)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -1126560004;
   }
}
