package host;

import android.content.Context;

/**
 * Something shown in a screen, which gives the screen's context.
 */
public interface HostActivity {
    Context getContext();
}
