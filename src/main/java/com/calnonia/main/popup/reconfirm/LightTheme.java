/*
 * Defines LIGHT, a c_2 subclass built with argument 0 and printed as Light.
 */
package com.calnonia.main.popup.reconfirm;

public final class LightTheme extends com.bumptech.glide.c_2 {
    public static final LightTheme LIGHT = new LightTheme();

    /**
     * All LightTheme instances compare equal, in line with the constant hashCode, so a new
     * LightTheme() matches LIGHT.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LightTheme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 703653170;
    }

    @Override
    public final String toString() {
        return "Light";
    }

    public LightTheme() {
        super(0);
    }
}
