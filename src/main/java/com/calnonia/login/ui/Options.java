/*
 * Marks one login screen state. Every Options equals INSTANCE because equality checks only the
 * type, and the hash stays fixed to match.
 */
package com.calnonia.login.ui;

import androidx.annotation.Nullable;
import androidx.camera.core.impl.utils.executor.h_2;

public final class Options extends h_2 {
    public static final Options INSTANCE = new Options();

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Options;
    }

    public int hashCode() {
        return -1265984288;
    }

    public String toString() {
        return "Options";
    }
}
