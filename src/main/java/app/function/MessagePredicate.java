package app.function;

/**
 * Decides whether a parsed JSON message is let through.
 */
public interface MessagePredicate {

    boolean test(Object message);
}
