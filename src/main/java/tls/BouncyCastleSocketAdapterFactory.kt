package tls

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import platform.BouncyCastlePlatform

internal class BouncyCastleSocketAdapterFactory : SocketAdapterFactory {
  override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
    // Both the platform check and the BCSSLSocket type must hold before an adapter is created.
    return BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
  }

  override fun create(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
}
