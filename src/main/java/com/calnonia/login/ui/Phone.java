/*
 * Stands for one login screen state. Equality is by type alone, so any Phone matches INSTANCE and
 * shares its fixed hash.
 */
package com.calnonia.login.ui;

import androidx.annotation.Nullable;
import androidx.camera.core.impl.utils.executor.h_2;

public final class Phone extends h_2 {
    public static final Phone INSTANCE = new Phone();

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Phone;
    }

    public int hashCode() {
        return -1332478928;
    }

    public String toString() {
        return "Phone";
    }
}
