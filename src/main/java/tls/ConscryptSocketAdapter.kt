package tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.f0_2
import org.conscrypt.Conscrypt
import platform.ConscryptPlatform

internal class ConscryptSocketAdapter : SocketAdapter {

  override fun isSupportedSocket(sslSocket: SSLSocket) = Conscrypt.isConscrypt(sslSocket)

  override val isAvailable: Boolean
    get() = ConscryptPlatform.isSupported

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // Non-Conscrypt sockets report no protocol instead of failing.
    return if (isSupportedSocket(sslSocket)) {
      Conscrypt.getApplicationProtocol(sslSocket)
    } else {
      null
    }
  }

  override fun configureTls(
      sslSocket: SSLSocket,
      hostname: String?,
      protocols: List<Protocol>
  ) {
    // Non-Conscrypt sockets are ignored. Supported ones get session tickets enabled along with the
    // ALPN list.
    if (isSupportedSocket(sslSocket)) {
      Conscrypt.setUseSessionTickets(sslSocket, true)
      Conscrypt.setApplicationProtocols(
          sslSocket, f0_2.d(protocols).toTypedArray())
    }
  }

  companion object {
    val factory = ConscryptSocketAdapterFactory()
  }
}
