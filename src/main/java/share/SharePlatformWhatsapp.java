/*
 * Share target whose static instance is created once from its string and icon resources. equals
 * compares by class only, and hashCode returns a constant so that all instances hash to the same
 * value.
 */
package share;

import com.calnonia.main.R;

public final class SharePlatformWhatsapp extends SharePlatform {
    public static final SharePlatformWhatsapp whatsapp;

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SharePlatformWhatsapp);
    }

    @Override
    public int hashCode() {
        return 686023405;
    }

    @Override
    public String toString() {
        return "WhatsApp";
    }

    public SharePlatformWhatsapp(int titleRes, int iconRes) {
        super(titleRes, iconRes);
    }

    static {
        int titleRes = R.string.share_platform_whatsapp;
        int iconRes = R.drawable.ic_chatroom_share_whatsapp;
        whatsapp = new SharePlatformWhatsapp(titleRes, iconRes);
    }
}
