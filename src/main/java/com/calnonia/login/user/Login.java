/*
 * A login action keyed by uid. equals compares only the uid, so Login(5) equals another Login(5)
 * but not Login(6), and hashCode follows it.
 */
package com.calnonia.login.user;

public final class Login extends LoginAction {
    public final int uid;

    public Login(int uid) {
        this.uid = uid;
    }
    public String toString() {
        return "Login(uid=" + uid + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Login)) {
            return false;
        }

        Login other = (Login) obj;
        return this.uid == other.uid;
    }


    public int hashCode() {
        return Integer.hashCode(uid);
    }
}
