/*
 * Defers the choice of adapter until a socket arrives. The first socket the factory matches makes
 * it create a delegate, and that delegate is kept and used for every later socket. Until then,
 * calls for unmatched sockets do nothing or return null.
 */
package tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

internal class DelegatingSocketAdapter(
  val factory: DeferredSocketAdapter.Factory
) : SocketAdapter {

  var delegate: SocketAdapter? = null

  /**
   * Synchronized so that two threads cannot both create a delegate.
   */
  @Synchronized
  fun findSocketAdapter(type: SSLSocket): SocketAdapter? {
    if (delegate == null && factory.matchesSocket(type)) {
      delegate = factory.create(type)
    }
    return delegate
  }

  override fun matchesSocket(sslSocket: SSLSocket): Boolean = factory.matchesSocket(
      sslSocket)

  override fun isSupported(): Boolean = true

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    return findSocketAdapter(sslSocket)?.getSelectedProtocol(sslSocket)
  }

  override fun configureTlsExtensions(
      sslSocket: SSLSocket,
      hostname: String?,
      protocols: List<Protocol>
  ) {
    findSocketAdapter(sslSocket)
        ?.configureTlsExtensions(sslSocket, hostname, protocols)
  }
}
