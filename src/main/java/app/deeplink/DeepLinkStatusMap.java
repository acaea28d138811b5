/*
 * Maps each DeepLinkResult.Status ordinal to a case number for switch statements: FOUND to 1,
 * NOT_FOUND to 2, and any other status stays 0.
 */
package app.deeplink;

import com.appsflyer.deeplink.DeepLinkResult;

public abstract class DeepLinkStatusMap {
    public static final int[] $SwitchMap$com$appsflyer$deeplink$DeepLinkResult$Status;

    static {
        int[] map = new int[DeepLinkResult.Status.values().length];
        // A NoSuchFieldError is swallowed, so a status constant absent at runtime leaves its slot
        // at 0 and class initialization still succeeds.
        try {
            map[DeepLinkResult.Status.FOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[DeepLinkResult.Status.NOT_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$appsflyer$deeplink$DeepLinkResult$Status = map;
    }
}
