// Stand-in for the invocation handler of Retrofit's service proxy, which Retrofit keeps to itself:
// hands each RestApi call on to the real Retrofit's proxy.
package t7;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class s_2 implements InvocationHandler {
    private final t_2 r;

    public s_2(t_2 retrofit) {
        r = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
        try {
            // Object methods run on this handler, as Retrofit's do; others go through a fresh real
            // proxy on every call.
            return m.invoke(m.getDeclaringClass() == Object.class ? this : r.a.create(m.getDeclaringClass()), args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
