// Stand-in for the HTTP logging interceptor; c: 1 none, 2 basic, 3 headers, 4 body.
package l7;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class a_2 implements Interceptor {
    public int c = 1;

    @Override
    public Response intercept(Chain chain) throws IOException {
        return new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.values()[c - 1]).intercept(chain);
    }
}
