/*
 * Matches a socket only when Conscrypt is supported and recognises the socket as its own. create
 * returns a new adapter and does not use the socket.
 */
package tls

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import org.conscrypt.Conscrypt

internal class ConscryptSocketAdapterFactory : DeferredSocketAdapter.Factory {
  override fun matchesSocket(sslSocket: SSLSocket): Boolean =
      ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)

  override fun create(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
}
