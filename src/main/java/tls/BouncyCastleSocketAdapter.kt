/*
 * Handles ALPN for BouncyCastle JSSE sockets. configureTlsExtensions writes the ALPN names of the
 * given protocols into the socket's parameters, and getSelectedProtocol reads back the protocol
 * that was negotiated. Configuration leaves sockets of any other type unchanged.
 */
package tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import org.bouncycastle.jsse.BCSSLSocket

internal class BouncyCastleSocketAdapter : SocketAdapter {

  override fun matchesSocket(sslSocket: SSLSocket) = sslSocket is BCSSLSocket

  override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported

  /**
   * An empty negotiated protocol comes back as null rather than as an empty string.
   */
  override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
      (sslSocket as BCSSLSocket).applicationProtocol.takeIf { it != "" }

  override fun configureTlsExtensions(
      sslSocket: SSLSocket,
      hostname: String?,
      protocols: List<Protocol>
  ) {
    if (matchesSocket(sslSocket)) {
      val bcSocket = sslSocket as BCSSLSocket
      bcSocket.parameters = bcSocket.parameters.also { params ->
        params.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
      }
    }
  }

  companion object {
    val factory = BouncyCastleSocketAdapterFactory()
  }
}
