/*
 * Mode value that passes 6 to AvatarSource and prints as BlackList. equals holds for any two
 * BlackListMode objects whatever value they were built with, and hashCode is a fixed constant to
 * match.
 */
package app.mode;

import com.calnonia.signup.AvatarSource;

public final class BlackListMode extends AvatarSource {
   public static final BlackListMode INSTANCE = new BlackListMode(6);

   public BlackListMode(int value) {
      super(value);
   }

   @Override
   public final String toString() {
      return "BlackList";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BlackListMode)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1088128474;
   }
}
