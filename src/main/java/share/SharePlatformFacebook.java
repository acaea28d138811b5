/*
 * Share target with one static instance built from its own string and icon resources. Equality is
 * by type rather than identity, so any two instances compare equal; a fixed hash constant keeps
 * hashCode consistent with that.
 */
package share;

import com.calnonia.main.R;

public final class SharePlatformFacebook extends SharePlatform {
    public static final SharePlatformFacebook facebook;

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SharePlatformFacebook);
    }

    @Override
    public int hashCode() {
        return -751596479;
    }

    @Override
    public String toString() {
        return "Facebook";
    }

    public SharePlatformFacebook(int titleRes, int iconRes) {
        super(titleRes, iconRes);
    }

    static {
        int titleRes = R.string.share_platform_facebook;
        int iconRes = R.drawable.ic_chatroom_share_facebook;
        facebook = new SharePlatformFacebook(titleRes, iconRes);
    }
}
