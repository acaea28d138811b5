package func;

/**
 * Takes one item: a listener to notify, a parsed JSON message, a decoded packet.
 */
public interface ItemConsumer {

    void accept(Object item);
}
