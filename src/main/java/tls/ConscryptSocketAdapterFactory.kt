package tls

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import platform.ConscryptAvailability

internal class ConscryptSocketAdapterFactory : SocketAdapterFactory {
  /**
   * Conscrypt availability is checked before the socket itself is inspected.
   */
  override fun isSupportedSocket(sslSocket: SSLSocket): Boolean =
      ConscryptAvailability.isAvailable() && Conscrypt.isConscrypt(sslSocket)

  override fun create(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
}
