/*
 * Builds the RestApi client used for network requests. getUnsafeOkHttpClient produces an OkHttp
 * client that checks certificates against the platform's default trust store, logs full request
 * and response bodies, and sets fixed timeouts. initRetrofit combines that client with a fixed
 * base URL, a Gson converter and call adapters, and returns a dynamic proxy for RestApi. Each
 * initRetrofit call builds a new client and proxy, and nothing is cached between calls.
 */
package attractive.call.worldwide.videochat.app.utils;

import android.content.Context;

import attractive.call.worldwide.videochat.app.Api.RestApi;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

import t7.p_2;
import t7.t_2;

public class Global {


    /**
     * Any failure while setting up TLS is rethrown as an unchecked RuntimeException, so callers
     * see no checked exception.
     */
    public static OkHttpClient getUnsafeOkHttpClient() {
        try {
            // Use the platform's default trust manager so server certificates are validated
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory fall back to the system's default trusted
            // certificates.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            // Install the default trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            // Create an ssl socket factory with the default trust manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);

            // Connecting and writing time out after 10 seconds, and reading after 30.
            builder.connectTimeout(10L, TimeUnit.SECONDS);
            builder.writeTimeout(10L, TimeUnit.SECONDS);
            builder.readTimeout(30L, TimeUnit.SECONDS);

            // The cast assumes the first default trust manager is X.509. If it is not, the
            // ClassCastException is caught and wrapped in a RuntimeException.
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            if (sslSocketFactory == null) {
                throw new NullPointerException("sslSocketFactory == null");
            }
            if (trustManager == null) {
                throw new NullPointerException("trustManager == null");
            }
            builder.sslSocketFactory(sslSocketFactory, trustManager);

            OkHttpClient okHttpClient = builder.build();
            return okHttpClient;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static RestApi initRetrofit(Context context) {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = getUnsafeOkHttpClient();


        p_2 platform = p_2.a;

        List callAdapterFactories = new ArrayList<>();
        List converterFactories = new ArrayList<>();

        HttpUrl baseUrl = null;
        try {
            // HttpUrl.get throws IllegalArgumentException on a malformed URL. Catching it leaves
            // baseUrl null, so the check below throws with the URL in its message.
            baseUrl = HttpUrl.get("https://api.service.example/api/whatsapp/");
        } catch (IllegalArgumentException ignored) {
        }
        if (baseUrl == null) {
            throw new IllegalArgumentException("Illegal URL: https://api.service.example/api/whatsapp/");
        }
        List<String> pathSegments = baseUrl.pathSegments();
        // A trailing slash leaves an empty last path segment. "/a/b/" splits into "a", "b", "" and
        // passes, while "/a/b" ends in "b" and is rejected.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }

        Gson gson = new Gson();
        List converterFactories1 = converterFactories;
        converterFactories1.add(GsonConverterFactory.create(gson));

        if (client == null) {
            throw new NullPointerException("client == null");
        }

        Executor executor = platform.b();

        // Make a defensive copy of the adapters and add the default call adapter.
        List callAdapterFactories1 = new ArrayList<>(callAdapterFactories);
        callAdapterFactories1.add(platform.a(executor));

        // Make a defensive copy of the converters.
        List converterFactories2 =
                new ArrayList<>(1 + converterFactories1.size() );

        // Add the built-in converter factory first.
        converterFactories2.add(new t7.a_2());
        converterFactories2.addAll(converterFactories1);

        // Both lists are wrapped read-only, and no other reference to them leaves this method.
        t_2 retrofit1 = new t_2(client,baseUrl,
                Collections.unmodifiableList(converterFactories2),
                Collections.unmodifiableList(callAdapterFactories1),
                executor);

        Class<RestApi> service = RestApi.class;
        // Proxy.newProxyInstance can only implement interfaces, so passing a class fails here with
        // a clear message. An interface that extends others is rejected as well.
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }

        if (service.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }



        // Every method called on the returned RestApi goes to the s_2 invocation handler built
        // around retrofit1, including toString, equals and hashCode.
        return (RestApi) Proxy.newProxyInstance(
                service.getClassLoader(), new Class<?>[] { service },
                new t7.s_2(retrofit1));

    }

}
