// Stand-in for Retrofit's Android platform, a class that Retrofit keeps to itself: the main-thread
// executor, and the default call adapter, which Retrofit adds itself after the factories it is given.
package t7;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class p_2 {
    public static final p_2 a = new p_2();

    public Executor b() {
        return new Handler(Looper.getMainLooper())::post;
    }

    public CallAdapter.Factory a(Executor executor) {
        return new CallAdapter.Factory() {
            @Override
            public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                // Declines every return type; Retrofit's own default adapter, which the real build
                // adds, handles Call returns.
                return null;
            }
        };
    }
}
