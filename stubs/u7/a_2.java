// Stand-in for the REST library's Gson converter factory.
package u7;

import b7.f0_2;

import java.lang.reflect.Type;
import java.util.function.Function;

public final class a_2 extends t7.a_2 {
    private final i5.h_2 g;

    public a_2(i5.h_2 gson) {
        g = gson;
    }

    @Override
    public Function<f0_2, ?> a(Type type) {
        return b -> g.a.fromJson(b.string(), type);
    }
}
