// Stand-in for the REST library's configured client (client, base URL, converters, adapters).
package t7;

import b7.w_2;

import java.util.List;
import java.util.concurrent.Executor;

public final class t_2 {
    public final w_2 a;
    public final b7.s_2 b;
    public final List c;
    public final List d;
    public final Executor e;

    public t_2(w_2 client, b7.s_2 baseUrl, List converterFactories, List callAdapterFactories, Executor executor) {
        a = client;
        b = baseUrl;
        c = converterFactories;
        d = callAdapterFactories;
        e = executor;
    }
}
