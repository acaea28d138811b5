package tls

import android.net.ssl.SSLSockets
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.f0_2
import okhttp3.l0_2

/**
 * Supports ALPN using the platform's SSLSocket methods, checking socket support through
 * [android.net.ssl.SSLSockets].
 */
internal class DefaultSocketAdapter : SocketAdapter {

  override fun isSupportedSocket(sslSocket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(
      sslSocket)

  override val isAvailable: Boolean
    get() = apiCallback.s()

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
      sslSocket.applicationProtocol.takeIf { it != "" }

  override fun configureTls(
      sslSocket: SSLSocket,
      hostname: String?,
      protocols: List<Protocol>
  ) =
      try {
        com.google.android.exoplayer2.ui.d_2.v(sslSocket)
        val sslParameters = sslSocket.sslParameters

        sslParameters.applicationProtocols = f0_2.d(protocols).toTypedArray()
        // The updated parameters take effect only once they are assigned back to the socket.
        sslSocket.sslParameters = sslParameters
      } catch (iae: IllegalArgumentException) {
        // A platform IllegalArgumentException is rethrown as IOException, so callers handle a
        // single failure type.
        throw IOException("Android internal error", iae)
      }

  companion object {
    val apiCallback = l0_2(14, 0)
  }
}
