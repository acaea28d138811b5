/*
 * Marks one login screen state by type: equals accepts any CountrySel, so the constant hash code
 * and the class-name string keep equals, hashCode and toString consistent.
 */
package com.calnonia.login.ui;

import androidx.annotation.Nullable;
import androidx.camera.core.impl.utils.executor.h_2;

public final class CountrySel extends h_2 {
    public static final CountrySel INSTANCE = new CountrySel();

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CountrySel;
    }

    public int hashCode() {
        return 1073014626;
    }

    public String toString() {
        return "CountrySel";
    }
}
