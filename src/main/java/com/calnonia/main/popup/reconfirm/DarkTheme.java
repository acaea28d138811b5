/*
 * Defines DARK, a c_2 subclass built with argument 0 and printed as Dark.
 */
package com.calnonia.main.popup.reconfirm;

public final class DarkTheme extends com.bumptech.glide.c_2 {
    public static final DarkTheme DARK = new DarkTheme();

    /**
     * All DarkTheme instances compare equal, in line with the constant hashCode, so a new
     * DarkTheme() matches DARK.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DarkTheme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 438094810;
    }

    @Override
    public final String toString() {
        return "Dark";
    }

    public DarkTheme() {
        super(0);
    }
}
