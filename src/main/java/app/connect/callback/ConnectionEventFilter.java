package app.connect.callback;

import android.text.TextUtils;

import app.connect.listener.ConnectListener;
import app.function.MessagePredicate;
import func.ItemConsumer;

import org.json.JSONObject;

/**
 * A utility class used by {@link Connection} to notify {@link ConnectListener} instances
 * and to filter messages.
 *
 * <p>This class filters messages based on whether they belong to the current {@link Connection},
 * comparing the message's GID (group ID) with the connection's GID. It is marked as final
 * to prevent subclassing.</p>
 *
 * <p>Implements {@link ItemConsumer} for dispatching events and {@link MessagePredicate}
 * for filtering incoming JSON messages by GID.</p>
 *
 * @see Connection
 * @see ItemConsumer
 * @see MessagePredicate
 */
public final class ConnectionEventFilter implements ItemConsumer, MessagePredicate {

  public final Connection connection;

  /**
   * Constructs a filter for the specified {@link Connection} instance.
   *
   * @param connection the connection whose GID will be used for filtering
   */
  public ConnectionEventFilter(Connection connection) {
    this.connection = connection;
  }

  /**
   * Called to deliver a {@link ConnectListener} event.
   * Uses a {@link CallbackRunnable} to handle the listener's {@code onConnected()} callback safely.
   *
   * @param connectListener the connect listener to notify
   */
  @Override
  public void accept(Object connectListener) {
    // Only ConnectListener arguments are accepted; any other type throws ClassCastException.
    ConnectListener listener = (ConnectListener) connectListener;
    // Type 0 runs onConnected. Going through safeRun means a listener exception reaches the other
    // listeners as an ExceptionNotice instead of propagating.
    connection.safeRun(new CallbackRunnable(listener, 0));
  }

  /**
   * Tests whether a given {@link JSONObject} message passes the GID-based filter.
   *
   * @param jsonObject the JSON message to evaluate
   * @return {@code true} if either GID is empty or both GIDs match, otherwise {@code false}
   */
  @Override
  public boolean test(Object jsonObject) {
    // optString returns an empty string when "gid" is absent, so such messages always pass.
    String messageGid = ((JSONObject) jsonObject).optString("gid");
    // An empty connection gid (the reset value after channelInactive) lets every message through.
    String currentGid = connection.gid;
    // Examples: message "" passes, connection "" passes, "a" with "a" passes, and "a" with "b" is
    // rejected.
    return TextUtils.isEmpty(messageGid)
        || TextUtils.isEmpty(currentGid)
        || TextUtils.equals(messageGid, currentGid);
  }
}
