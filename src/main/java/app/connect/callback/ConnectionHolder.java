package app.connect.callback;

/**
 * Holder class for a {@link Connection} instance.
 *
 * <p>The {@code connection} field is volatile to ensure visibility
 * across threads.
 *
 * @see Connection
 */
public final class ConnectionHolder {
  /**
   * Volatile, so a connection set on one thread is seen by others without locking.
   */
  public volatile Connection connection;
}
