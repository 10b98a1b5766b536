/*
 * Rejects a null host name or session outright, and otherwise returns whatever the platform's
 * default HttpsURLConnection hostname verifier decides for them.
 */
package app.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {
  @Override
  public final boolean verify(String str, SSLSession ss) {
    if (str == null || ss == null) {
      return false;
    }
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, ss);
  }
}
