package tls

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

/**
 * Uses [X509TrustManagerExtensions] to retrieve a clean chain for asset pinning.
 */
internal class TrustManagerChainVerifier(
  val trustManager: X509TrustManager,
  val trustManagerExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {
  /**
   * Returns the trusted chain, if the chain can be trusted.
   *
   * @throws SSLPeerUnverifiedException if the certificate chain could not be verified.
   */
  @Throws(SSLPeerUnverifiedException::class)
  override
    fun clean(
    untrustedChain: List<Certificate>,
    hostname: String
  ): List<Certificate> {
    // Every element must be an X509Certificate.
    @Suppress("UNCHECKED_CAST")
    val m = (untrustedChain as List<X509Certificate>).toTypedArray()
    try {
      // The auth type is fixed to RSA. The returned list is the chain the platform built, which
      // may differ from the input.
      return trustManagerExtensions.checkServerTrusted(m, "RSA", hostname)
    } catch (ce: CertificateException) {
      // Callers see SSLPeerUnverifiedException, with the CertificateException kept as its cause.
      val x = SSLPeerUnverifiedException(ce.message)
      x.initCause(ce)
      throw x
    }
  }

  /**
   * Equality depends only on trust manager identity, and the extensions object is ignored.
   * hashCode matches by using the identity hash.
   */
  override fun equals(other: Any?): Boolean {
    return other is TrustManagerChainVerifier && other.trustManager === trustManager
  }

  override fun hashCode() = System.identityHashCode(trustManager)
}
