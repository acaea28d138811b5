/*
 * Share target with a single static instance built from its resources at class load. Any two
 * instances are equal by type, the constant hash keeps hashing consistent, and toString gives the
 * display label.
 */
package share;

import com.calnonia.main.R;

public final class SharePlatformSnapchat extends SharePlatform {
    public static final SharePlatformSnapchat snapchat;

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SharePlatformSnapchat);
    }

    @Override
    public int hashCode() {
        return -965282883;
    }

    @Override
    public String toString() {
        return "SnapChat";
    }

    public SharePlatformSnapchat(int titleRes, int iconRes) {
        super(titleRes, iconRes);
    }

    static {
        int titleRes = R.string.share_platform_snapchat;
        int iconRes = R.drawable.ic_chatroom_share_snapchat;
        snapchat = new SharePlatformSnapchat(titleRes, iconRes);
    }
}
