package app.reconnect;

import app.connect.callback.Connection;
import app.connect.listener.ConnectListener;
import schedule.RetryScheduler;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Bound to one connection; schedules its reconnects with a growing delay, which starts over once
 * a channel is up.
 */
public final class Holder implements ConnectListener {

    public final AtomicReference<Connection> connectionRef = new AtomicReference<>();
    public final RetryScheduler backoff = new RetryScheduler();

    @Override
    public void onConnected() {
        backoff.reset();
    }

    @Override
    public void onShutdown() {
        backoff.cancel();
    }
}
