/*
 * Male gender with code 2. Equality checks only the type, so any Male equals INSTANCE, and the
 * hash and name are fixed.
 */
package com.calnonia.login.user;

import androidx.annotation.Nullable;

/**
 * Male
 */
public final class Male extends Gender {
    public static final Male INSTANCE = new Male(2);

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Male;
    }

    public int hashCode() {
        return 1935050206;
    }

    public String toString() {
        return "Male";
    }

    public Male(int value) {
        super(value);
    }
}
