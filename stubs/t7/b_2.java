// Stand-in for the REST library's call: runs the HTTP call, converts the body and reports to the
// callback through the executor e.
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

    public b_2(Call a, Function<f0_2, T> c) {
        this.a = a;
        this.c = c;
    }

    public void r(d_2<T> callback) {
        a.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException t) {
                done(callback, null, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                T value;
                try (response) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    value = c.apply(new f0_2(response.body().bytes()));
                } catch (Exception t) {
                    done(callback, null, t);
                    return;
                }
                done(callback, value, null);
            }
        });
    }

    private void done(d_2<T> callback, T value, Throwable t) {
        e.execute(() -> {
            if (t == null) {
                callback.b(this, value);
            } else {
                callback.a(this, t);
            }
        });
    }
}
