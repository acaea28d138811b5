package event;

/**
 * Raised when a subscribe request has been sent.
 */
public final class SubscribeRequestEvent {

    public final String subscribeId;

    public SubscribeRequestEvent(String subscribeId) {
        this.subscribeId = subscribeId;
    }
}
