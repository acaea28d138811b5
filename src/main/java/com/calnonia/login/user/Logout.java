/*
 * Logout action as a singleton. Any Logout equals INSTANCE by type, with a fixed hash so hashed
 * lookups agree.
 */
package com.calnonia.login.user;

import androidx.annotation.Nullable;

public final class Logout extends LoginAction {
    public static final Logout INSTANCE = new Logout();

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Logout;
    }

    public int hashCode() {
        return -219183870;
    }

    public String toString() {
        return "Logout";
    }
}
