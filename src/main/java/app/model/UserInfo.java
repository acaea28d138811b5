package app.model;

/**
 * The user a connection logs in as.
 */
public final class UserInfo {

    public final long uid;

    public UserInfo(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "UserInfo{uid=" + uid + '}';
    }
}
