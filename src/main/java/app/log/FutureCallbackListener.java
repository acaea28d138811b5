/*
 * Netty future listener whose behavior is fixed by type. Types 0 and 1 log that a channel
 * disconnect or close finished, using the payload as the log tag. Any other type reports the
 * future's result to a ConnectionCallback payload.
 */
package app.log;

import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import app.connect.callback.Connection;
import app.connect.callback.ConnectionCallback;

public final class FutureCallbackListener
        implements GenericFutureListener {

    // 0: log disconnect, 1: log close, otherwise payload is a ConnectionCallback
    public final int               type;
    /**
     * Must be a String for types 0 and 1 and a ConnectionCallback otherwise, or the cast in
     * operationComplete throws ClassCastException.
     */
    public final Object            payload;

    public FutureCallbackListener(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }

    @Override
    public final void operationComplete(Future future) {
        switch (this.type) {
            case 0: {
                Logger.logWarning((String) this.payload, "disconnect future finish: " + future);
                break;
            }
            case 1: {
                Logger.logWarning((String) this.payload, "close future finish:" + future);
                break;
            }
            default: {
                ConnectionCallback connectionCallback = (ConnectionCallback) this.payload;
                NioEventLoopGroup loop = Connection.eventLoopGroup;
                // A canceled future notifies neither onSuccess nor onFailure.
                if (future.isCancelled()) {
                    return;
                }
                if (future.isSuccess()){
                    connectionCallback.onSuccess();
                } else {
                    // Failures are reported with code -2 together with the future's cause.
                    connectionCallback.onFailure(-2, future.cause());
                }
            }
        }
    }
}
