// Stand-in for the ZEGO Express voice SDK (im.zego.zegoexpress), which no registry serves: only what the app uses.
package im.zego.zegoexpress.entity;

public class ZegoUser {
    public String userID;
    public String userName;

    /** A user with no name of its own goes by its ID. */
    public ZegoUser(String userID) {
        this.userID = userID;
        this.userName = userID;
    }
}
