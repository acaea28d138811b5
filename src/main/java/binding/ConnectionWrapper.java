package binding;

import android.content.ServiceConnection;

/**
 * A service connection that keeps track of its own binding (a client supervisor's), so that
 * ServiceBinder binds and unbinds it without recording it.
 */
public interface ConnectionWrapper extends ServiceConnection {
}
