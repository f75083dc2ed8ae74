// Stand-in for the REST library's call: runs the HTTP call, converts the body, reports via e.
package t7;

import b7.f0_2;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.function.Function;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class b_2<T> {
    public final Call a;
    public final Function<f0_2, T> c;
    public Executor e = Runnable::run;

    public b_2(Call a, Function<f0_2, T> c) { this.a = a; this.c = c; }

    public void r(d_2<T> d) {
        a.enqueue(new Callback() {
            @Override public void onFailure(Call x, IOException t) { done(d, null, t); }

            @Override public void onResponse(Call x, Response r) {
                T v;
                try (r) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code() + " " + r.message());
                    v = c.apply(new f0_2(r.body().bytes()));
                } catch (Exception t) {
                    done(d, null, t);
                    return;
                }
                done(d, v, null);
            }
        });
    }

    private void done(d_2<T> d, T v, Throwable t) {
        e.execute(() -> { if (t == null) d.b(this, v); else d.a(this, t); });
    }
}
