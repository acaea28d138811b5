package app.connect.callback;

import app.model.UserInfo;

/**
 * A factory interface for creating {@link Connection} instances.
 *
 * @see Connection
 */
public interface ConnectionFactory {

  /**
   * Creates and returns a new {@link Connection} instance.
   *
   * @param userInfo the user information to be used to establish the connection
   * @return a new {@link Connection} object configured with the given user information
   */
  Connection create(UserInfo userInfo);
}
