/*
 * Matches a socket only when BouncyCastle is supported and the socket is a BCSSLSocket. create
 * then returns a fresh adapter and ignores the socket passed in.
 */
package tls

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import org.bouncycastle.jsse.BCSSLSocket

internal class BouncyCastleSocketAdapterFactory : DeferredSocketAdapter.Factory {
  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    return BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
  }

  override fun create(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
}
