// Stand-in for the REST library's Android platform: main-thread executor, default call adapter.
package t7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.function.UnaryOperator;

public final class p_2 {
    public static final p_2 a = new p_2();

    public Executor b() {
        return new Handler(Looper.getMainLooper())::post;
    }

    public UnaryOperator<b_2<?>> a(Executor executor) {
        return call -> {
            call.e = executor;
            return call;
        };
    }
}
