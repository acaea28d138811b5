/*
 * Share target with one static instance built from its friends string and icon resources. Equality
 * is by type, so every instance is equal, and a fixed hash matches that. Static initializers run
 * in textual order, so FRIENDS holds the same object as friends.
 */
package share;

import com.calnonia.main.R;

public final class SharePlatformFriends extends SharePlatform {
    public static final SharePlatformFriends friends;

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SharePlatformFriends);
    }

    @Override
    public int hashCode() {
        return 1714928826;
    }

    @Override
    public String toString() {
        return "Friends";
    }

    public SharePlatformFriends(int titleRes, int iconRes) {
        super(titleRes, iconRes);
    }

    static {
        int titleRes = R.string.share_platform_friends;
        int iconRes = R.drawable.ic_chatroom_share_friends;
        friends = new SharePlatformFriends(titleRes, iconRes);
    }

    /** The shared instance under the name the share options read; set after the static block. */
    public static final SharePlatformFriends FRIENDS = friends;
}
