/*
 * Share target exposed through one static instance created at class load from its string and icon
 * resources. equals accepts any instance of this class, and hashCode returns one fixed constant so
 * equal objects always hash alike.
 */
package share;

import com.calnonia.main.R;

public final class SharePlatformInstagram extends SharePlatform {
    public static final SharePlatformInstagram instagram;

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SharePlatformInstagram);
    }

    @Override
    public int hashCode() {
        return -26917481;
    }

    @Override
    public String toString() {
        return "Instagram";
    }

    public SharePlatformInstagram(int titleRes, int iconRes) {
        super(titleRes, iconRes);
    }

    static {
        int titleRes = R.string.share_platform_instagram;
        int iconRes = R.drawable.ic_chatroom_share_instagram;
        instagram = new SharePlatformInstagram(titleRes, iconRes);
    }
}
