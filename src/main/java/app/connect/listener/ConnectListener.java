package app.connect.listener;

import app.connect.address.HostAddress;

/**
 * What a connection tells the parts that listen on it. Each listener overrides the calls it
 * needs; the others do nothing.
 */
public interface ConnectListener {

    /** A connect attempt begins. */
    default void onConnectStart() {
    }

    /** The socket reached address after costMillis. */
    default void onConnectSuccess(HostAddress address, long costMillis) {
    }

    /** The attempt on address was cancelled after costMillis. */
    default void onConnectCancelled(HostAddress address, long costMillis) {
    }

    /** The attempt failed after costMillis; the connection schedules a reconnect. */
    default void onConnectFailed(Throwable cause, long costMillis) {
    }

    /** The channel became active. */
    default void onConnected() {
    }

    /** The channel became inactive. */
    default void onDisconnected() {
    }

    /** The connection was shut down for good. */
    default void onShutdown() {
    }

    /** An event raised on the connection: results, timeouts, failures. */
    default void dispatch(Object event) {
    }

    /** A decoded packet from the server. */
    default void dispatchPacket(InkeProtocolPacket packet) {
    }
}
