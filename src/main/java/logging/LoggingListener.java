/*
 * Each connection callback writes exactly one log line under tag. Connection failures and channel
 * loss are logged as warnings, raw packets at debug, and every other event at info. The listener
 * keeps no state beyond the tag, so one instance can be shared by several connections that should
 * log under the same name.
 */
package logging;

import app.connect.address.HostAddress;
import app.connect.listener.ConnectListener;
import app.connect.listener.InkeProtocolPacket;
import app.log.Logger;

/**
 * Writes what happens on a connection to the log under one tag.
 */
public final class LoggingListener implements ConnectListener {

    /**
     * Passed unchanged as the log tag on every call, so all lines from this listener can be
     * filtered together.
     */
    public final String tag;

    public LoggingListener(String tag) {
        this.tag = tag;
    }

    @Override
    public void onConnectStart() {
        Logger.logInfo(tag, "connect start");
    }

    @Override
    public void onConnectSuccess(HostAddress address, long costMillis) {
        // The address is written through its string form; costMillis is logged as a raw number
        // with no unit conversion.
        Logger.logInfo(tag, "connect success -> " + address + ", cost: " + costMillis);
    }

    @Override
    public void onConnectCancelled(HostAddress address, long costMillis) {
        Logger.logInfo(tag, "connect cancelled -> " + address + ", cost: " + costMillis);
    }

    @Override
    public void onConnectFailed(Throwable cause, long costMillis) {
        Logger.logWarning(tag, "connect failed, cost: " + costMillis + ", cause: " + cause);
    }

    @Override
    public void onConnected() {
        Logger.logInfo(tag, "channel active");
    }

    @Override
    public void onDisconnected() {
        Logger.logWarning(tag, "channel inactive");
    }

    @Override
    public void onShutdown() {
        Logger.logInfo(tag, "shutdown");
    }

    @Override
    public void dispatch(Object event) {
        // The event is concatenated, so its toString decides what the log shows; a null event
        // prints as "null".
        Logger.logInfo(tag, "event: " + event);
    }

    @Override
    public void dispatchPacket(InkeProtocolPacket packet) {
        Logger.logDebug(tag, "packet: " + packet);
    }
}
