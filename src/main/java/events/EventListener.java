package events;

import android.content.Context;

/**
 * Told of the outcome of a request made on its behalf: the context it answers in, or null when it
 * has none any more.
 */
public interface EventListener {

    Context getContext();
}
