package okhttp3;

import android.os.Build;

import connbase.Transport;

/**
 * The app's small value class that the shrinker moved into this package. As the connection's log
 * transport, a_2 0 sends lines to the app's log helper and 1 to android.util.Log.
 */
public final class l0_2 implements Transport {

    public final int a_2;
    public final int b;

    public l0_2(int a_2) {
        this(a_2, 0);
    }

    public l0_2(int a_2, int b) {
        this.a_2 = a_2;
        this.b = b;
    }

    /**
     * Kind 14 tells whether the platform's android.net.ssl.SSLSockets API (API 29) is there.
     */
    public boolean s() {
        return a_2 == 14 && Build.VERSION.SDK_INT >= 29;
    }
}
