package tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

internal class DelegatingSocketAdapter(
  val factory: SocketAdapterFactory
) : SocketAdapter {

  /**
   * Created once, from the first supported socket, and then reused for every later socket.
   */
  var delegate: SocketAdapter? = null

  @Synchronized
  fun findSocketAdapter(type: SSLSocket): SocketAdapter? {
    // Until a supported socket arrives, this returns null, so calls made for unsupported sockets
    // do nothing.
    if (delegate == null && factory.isSupportedSocket(type)) {
      delegate = factory.create(type)
    }
    return delegate
  }

  override fun isSupportedSocket(sslSocket: SSLSocket): Boolean = factory.isSupportedSocket(
      sslSocket)

  override val isAvailable: Boolean
    get() = true

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    return findSocketAdapter(sslSocket)?.getSelectedProtocol(sslSocket)
  }

  override fun configureTls(
      sslSocket: SSLSocket,
      hostname: String?,
      protocols: List<Protocol>
  ) {
    findSocketAdapter(sslSocket)
        ?.configureTls(sslSocket, hostname, protocols)
  }
}
