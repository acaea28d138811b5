package tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.f0_2
import org.bouncycastle.jsse.BCSSLSocket
import platform.BouncyCastlePlatform

internal class BouncyCastleSocketAdapter : SocketAdapter {

  override fun isSupportedSocket(sslSocket: SSLSocket) = sslSocket is BCSSLSocket

  override val isAvailable: Boolean
    get() = BouncyCastlePlatform.isSupported

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
      (sslSocket as BCSSLSocket).applicationProtocol.takeIf { it != "" }

  override fun configureTls(
      sslSocket: SSLSocket,
      hostname: String?,
      protocols: List<Protocol>
  ) {
    // Non-BC sockets are left unchanged.
    if (isSupportedSocket(sslSocket)) {
      val bcSocket = sslSocket as BCSSLSocket
      // The modified parameters are assigned back so the ALPN list applies to the socket.
      bcSocket.parameters = bcSocket.parameters.also { params ->
        params.applicationProtocols = f0_2.d(protocols).toTypedArray()
      }
    }
  }

  companion object {
    val factory = BouncyCastleSocketAdapterFactory()
  }
}
