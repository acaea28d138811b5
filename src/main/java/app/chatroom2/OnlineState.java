/*
 * A single stateless marker value for the online state, printed as "Online".
 */
package app.chatroom2;

import androidx.camera.core.impl.utils.r_2;

public final class OnlineState extends r_2 {

    public static final OnlineState INSTANCE = new OnlineState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlineState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Constant, because equals makes every instance equal.
        return 1011078646;
    }

    public final String toString() {
        return "Online";
    }
}
