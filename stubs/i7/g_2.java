// Stand-in for the HTTP library's platform: picks the trust manager that the client builds its
// certificate chain cleaner from.
package i7;

import javax.net.ssl.X509TrustManager;

public final class g_2 {
    public static final g_2 a = new g_2();

    public X509TrustManager c(X509TrustManager trustManager) {
        return trustManager;
    }
}
