package callback;

import breakpoint.BreakpointStore;

/**
 * Holds a download listener and the store of its downloads' records.
 */
public final class AckCallback {
    public final int kind;
    public final Object store;
    public Object listener;

    public AckCallback(int kind) {
        this.kind = kind;
        this.store = new BreakpointStore();
    }
}
