/*
 * Implements X509TrustManager by handing certificate chains to the platform's default X509 trust
 * manager, which is built lazily on first use. A null or empty chain returns before that manager
 * is consulted.
 */
package app.net.ssl

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal class TrustAllManager : X509TrustManager {
  // Certificate checks are delegated to the platform's default trust store.
  private val systemTrustManager: X509TrustManager by lazy {
    // The default algorithm with a null KeyStore makes the factory load the system's installed CA
    // certificates.
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    factory.init(null as KeyStore?)
    // first() throws NoSuchElementException if the factory yields no X509TrustManager. That
    // exception would surface on the first check or issuer lookup.
    factory.trustManagers.filterIsInstance<X509TrustManager>().first()
  }

  override fun checkClientTrusted(
    p0: Array<out X509Certificate?>?,
    p1: String?,
  ) {
    // The early return happens before the lazy property is touched, so an empty chain never builds
    // the system manager.
    if (p0.isNullOrEmpty()) return
    systemTrustManager.checkClientTrusted(p0, p1)
  }

  override fun checkServerTrusted(
    p0: Array<out X509Certificate?>?,
    p1: String?,
  ) {
    if (p0.isNullOrEmpty()) return
    systemTrustManager.checkServerTrusted(p0, p1)
  }

  override fun getAcceptedIssuers(): Array<X509Certificate?> = systemTrustManager.acceptedIssuers
}
