/*
 * Mode value that passes 1 to AvatarSource and prints as RoomSetting. equals holds for any two
 * RoomSettingMode objects whatever value they were built with, and hashCode is a fixed constant to
 * match.
 */
package app.mode;

import com.calnonia.signup.AvatarSource;

public final class RoomSettingMode extends AvatarSource {
   public static final RoomSettingMode INSTANCE = new RoomSettingMode(1);

   public RoomSettingMode(int value) {
      super(value);
   }

   @Override
   public final String toString() {
      return "RoomSetting";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RoomSettingMode)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 57785938;
   }
}
