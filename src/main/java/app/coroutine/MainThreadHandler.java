/*
 * A Handler subclass bound to the looper the caller passes in, with an optional message callback.
 */
package app.coroutine;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler
{
    /**
     * The mode only selects a switch branch. Every branch calls Looper.getMainLooper, discards the
     * result and returns, so the handler stays on the given looper whatever the mode.
     */
    public MainThreadHandler(Looper looper, int mode)
    {
        super(looper);
        switch(mode)
        {
            case 0:
            {
                Looper.getMainLooper();
                return;
            }

            case 1:
            {
                Looper.getMainLooper();
                return;
            }

            default:
            {
                Looper.getMainLooper();
                return;
            }
        }
    }

    /**
     * Works like the two-argument form, except that messages reach the callback first. Mode 0 and
     * every other value behave the same.
     */
    public MainThreadHandler(Looper looper, Handler.Callback callback, int mode)
    {
        super(looper, callback);
        switch(mode)
        {
            case 0:
            {
                Looper.getMainLooper();
                return;
            }

            default:
            {
                Looper.getMainLooper();
                return;
            }
        }
    }
}
