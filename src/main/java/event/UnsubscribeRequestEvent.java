package event;

/**
 * Raised when an unsubscribe request has been sent.
 */
public final class UnsubscribeRequestEvent {

    public final String subscribeId;

    public UnsubscribeRequestEvent(String subscribeId) {
        this.subscribeId = subscribeId;
    }
}
