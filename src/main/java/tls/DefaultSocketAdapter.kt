/*
 * configureTlsExtensions enables session tickets, copies the socket's SSL parameters, sets the
 * ALPN names on the copy and writes it back. getSelectedProtocol returns null when the negotiated
 * protocol is empty.
 */
package tls

import android.net.ssl.SSLSockets
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import okhttp3.l0_2

/**
 * Supports ALPN using the platform's SSLSocket methods, checking socket support through
 * [android.net.ssl.SSLSockets].
 */
internal class DefaultSocketAdapter : SocketAdapter {

  override fun matchesSocket(sslSocket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(
      sslSocket)

  override fun isSupported(): Boolean = apiCallback.s()

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
      sslSocket.applicationProtocol.takeIf { it != "" }

  override fun configureTlsExtensions(
      sslSocket: SSLSocket,
      hostname: String?,
      protocols: List<Protocol>
  ) =
      try {
        SSLSockets.setUseSessionTickets(sslSocket, true)
        val sslParameters = sslSocket.sslParameters

        sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
        // Setting the parameters back is what makes the new ALPN list take effect on the socket.
        sslSocket.sslParameters = sslParameters
      } catch (iae: IllegalArgumentException) {
        // An IllegalArgumentException from these calls is rethrown as an IOException, so callers
        // see it as an I/O failure.
        throw IOException("Android internal error", iae)
      }

  companion object {
    val apiCallback = l0_2(14, 0)
  }
}
