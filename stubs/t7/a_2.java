// Stand-in for the REST library's built-in converters (base converter factory).
package t7;

import b7.f0_2;

import java.lang.reflect.Type;
import java.util.function.Function;

public class a_2 {
    public Function<f0_2, ?> a(Type type) {
        return type == f0_2.class ? Function.<f0_2>identity() : null;
    }
}
