/*
 * Mode value that passes 5 to AvatarSource and prints as AdminList. equals holds for any two
 * AdminListMode objects whatever value they were built with, and hashCode is a fixed constant to
 * match.
 */
package app.mode;

import com.calnonia.signup.AvatarSource;

public final class AdminListMode extends AvatarSource {
   public static final AdminListMode INSTANCE = new AdminListMode(5);

   public AdminListMode(int value) {
      super(value);
   }

   @Override
   public final String toString() {
      return "AdminList";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdminListMode)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -222310102;
   }
}
