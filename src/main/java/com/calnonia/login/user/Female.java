/*
 * Female gender with code 1. Any Female equals INSTANCE because equality is by type, and the fixed
 * hash and name keep that consistent.
 */
package com.calnonia.login.user;

import androidx.annotation.Nullable;

/**
 * Female
 */
public final class Female extends Gender {
    public static final Female INSTANCE = new Female(1);

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Female;
    }

    public int hashCode() {
        return -334271779;
    }

    public String toString() {
        return "Female";
    }

    public Female(int value) {
        super(value);
    }
}
