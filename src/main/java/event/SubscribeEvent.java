package event;

import com.calnonia.conn.core.uint.UInt16;

/**
 * The reply to a subscribe, resubscribe or unsubscribe (told apart by action), raised on the
 * connection; cost is milliseconds since the request.
 */
public final class SubscribeEvent {

    public final UInt16 action;
    public final boolean success;
    public final UInt16 rescode;
    public final long cost;
    public final String subscribeId;

    public SubscribeEvent(UInt16 action, boolean success, UInt16 rescode, long cost, String subscribeId) {
        this.action = action;
        this.success = success;
        this.rescode = rescode;
        this.cost = cost;
        this.subscribeId = subscribeId;
    }

    @Override
    public String toString() {
        return "SubscribeEvent{action=" + action + ", success=" + success + ", rescode=" + rescode
                + ", cost=" + cost + ", subscribeId='" + subscribeId + "'}";
    }
}
