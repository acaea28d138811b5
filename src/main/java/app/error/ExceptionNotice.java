package app.error;

import app.connect.listener.ConnectListener;
import func.ItemConsumer;

/**
 * Hands an exception caught on the connection to each listener as an event.
 */
public final class ExceptionNotice implements ItemConsumer {

    public final Throwable cause;

    public ExceptionNotice(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public void accept(Object listener) {
        ((ConnectListener) listener).dispatch(cause);
    }
}
