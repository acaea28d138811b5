package connbase;

import okhttp3.l0_2;

/**
 * Where the connection's log lines go: l0_2(0) to the app's log helper, l0_2(1) to
 * android.util.Log.
 */
public interface Transport {

    Transport DEFAULT = new l0_2(1);
}
