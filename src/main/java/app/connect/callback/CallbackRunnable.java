package app.connect.callback;

import app.connect.listener.ConnectListener;

/**
 * A lightweight {@link Runnable} implementation used to invoke callback methods
 * on a {@link ConnectListener}.
 *
 * <p>This class calls either {@code listener.onConnected()} or {@code listener.onDisconnected()}
 * depending on the value of {@code type}. It is used in conjunction with
 * {@link Connection#safeRun(Runnable)} to execute callbacks in a safe context.</p>
 *
 * @see ConnectListener
 * @see Connection#safeRun(Runnable)
 */
public final class CallbackRunnable implements Runnable {

    /**
     * The type of callback to invoke:
     * <ul>
     *     <li>{@code 0} → calls {@code listener.onConnected()}</li>
     *     <li>any other value → calls {@code listener.onDisconnected()}</li>
     * </ul>
     */
    public final int type;

    /**
     * The {@link ConnectListener} instance on which the callback will be invoked.
     */
    public final ConnectListener listener;

    /**
     * Constructs a new {@code CallbackRunnable} for a specific listener and callback type.
     *
     * @param listener the target listener to invoke
     * @param type the callback type: 0 for {@code onConnected()}, otherwise {@code onDisconnected()}
     */
    public CallbackRunnable(ConnectListener listener, int type) {
        // Only 0 selects onConnected. Every other value, including negatives, selects
        // onDisconnected.
        this.type = type;
        this.listener = listener;
    }

    /**
     * Executes the configured callback on the target {@link ConnectListener}.
     */
    @Override
    public void run() {
        // Exceptions from the listener propagate to whoever runs this. Connection.safeRun catches
        // them and turns them into ExceptionNotice events.
        if (0 == type) {
            this.listener.onConnected();
        } else {
            this.listener.onDisconnected();
        }
    }
}
