/*
 * Base for share targets, holding a string resource id and a drawable resource id.
 */
package share;

public abstract class SharePlatform {
    public final int titleRes;
    public final int iconRes;

    public SharePlatform(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
