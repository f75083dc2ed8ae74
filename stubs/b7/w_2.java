// Stand-in for the HTTP library's client and its builder.
package b7;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class w_2 {
    public final OkHttpClient a;

    public w_2(b_2 b) {
        OkHttpClient.Builder o = new OkHttpClient.Builder()
                .connectTimeout(b.u, TimeUnit.MILLISECONDS)
                .readTimeout(b.v, TimeUnit.MILLISECONDS)
                .writeTimeout(b.w, TimeUnit.MILLISECONDS);
        o.interceptors().addAll(b.d);
        if (b.j != null) o.sslSocketFactory(b.j, b.k);
        a = o.build();
    }

    public static final class b_2 {
        public List<Interceptor> d = new ArrayList<>();
        public int u = 10000, v = 10000, w = 10000;
        public SSLSocketFactory j;
        public X509TrustManager k;
    }
}
