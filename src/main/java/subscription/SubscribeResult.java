package subscription;

/**
 * The outcome of one HTTP backup subscribe: its cost in milliseconds, the error message on
 * failure, and how many frames the response held.
 */
public final class SubscribeResult {

    public final long cost;
    public final String error;
    public final boolean success;
    public final int count;

    public SubscribeResult(long cost, String error, boolean success, int count) {
        this.cost = cost;
        this.error = error;
        this.success = success;
        this.count = count;
    }

    @Override
    public String toString() {
        return "SubscribeResult{cost=" + cost + ", error='" + error + "', success=" + success + ", count=" + count + '}';
    }
}
