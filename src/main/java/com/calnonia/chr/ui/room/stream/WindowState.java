/*
 * Holds whether the floating window should be shown. Equality and hash depend only on needShow, so
 * two states built with the same flag are interchangeable.
 */
package com.calnonia.chr.ui.room.stream;

public final class WindowState {
    public final boolean needShow;

    public WindowState(boolean z) {
        this.needShow = z;
    }

    public final String toString() {
        // Produces, for example, "State(needShow=true)".
        StringBuilder sb = new StringBuilder("State(needShow=");
        sb.append(this.needShow);
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowState)) {
            return false;
        }
        return this.needShow == ((WindowState) obj).needShow;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.needShow);
    }
}
