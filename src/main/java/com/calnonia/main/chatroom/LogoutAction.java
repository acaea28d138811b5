/*
 * Stateless singleton action: equals accepts any LogoutAction, so hashCode returns one fixed value
 * to stay consistent with it, and toString gives Logout.
 */
package com.calnonia.main.chatroom;

public final class LogoutAction extends ChatroomAction {
    public static final LogoutAction INSTANCE = new LogoutAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogoutAction)) {
            return false;
        }
        LogoutAction logoutAction = (LogoutAction) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1138118067;
    }

    @Override
    public final String toString() {
        return "Logout";
    }
}
