/*
 * Represents one login screen state as a singleton whose equals checks only the type, backed by a
 * constant hash and its class name.
 */
package com.calnonia.login.ui;

import androidx.annotation.Nullable;
import androidx.camera.core.impl.utils.executor.h_2;

public final class SmsCode extends h_2 {
    public static final SmsCode INSTANCE = new SmsCode();

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SmsCode;
    }

    public int hashCode() {
        return -2098880216;
    }

    public String toString() {
        return "SmsCode";
    }
}
