// Stand-in for the REST library's service proxy: turns annotated RestApi calls into b_2 calls.
package t7;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import v7.c_2;
import v7.e_2;
import v7.i_2;
import v7.k_2;
import v7.o_2;
import v7.x_2;

public final class s_2 implements InvocationHandler {
    private final t_2 r;

    public s_2(t_2 retrofit) {
        r = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
        if (m.getDeclaringClass() == Object.class) {
            return m.invoke(this, args);
        }
        Request.Builder request = new Request.Builder();
        FormBody.Builder form = m.isAnnotationPresent(e_2.class) ? new FormBody.Builder() : null;
        RequestBody body = RequestBody.create(null, new byte[0]);
        k_2 headers = m.getAnnotation(k_2.class);
        if (headers != null) {
            for (String header : headers.value()) {
                int colon = header.indexOf(':');
                request.addHeader(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
            }
        }
        Annotation[][] parameters = m.getParameterAnnotations();
        for (int i = 0; i < parameters.length; i++) {
            for (Annotation a : parameters[i]) {
                String value = String.valueOf(args[i]);
                if (a instanceof x_2) {
                    request.url(new b7.s_2.a_2().b(r.b, value).a().a);
                } else if (a instanceof c_2 && args[i] != null) {
                    form.add(((c_2) a).value(), value);
                } else if (a instanceof i_2) {
                    request.addHeader(((i_2) a).value(), value);
                } else if (a instanceof v7.a_2) {
                    body = ((b7.c0) args[i]).a;
                }
            }
        }
        if (m.isAnnotationPresent(o_2.class)) {
            request.post(form != null ? form.build() : body);
        }
        Type type = ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0];
        Function converter = null;
        for (Object factory : r.c) {
            if ((converter = ((a_2) factory).a(type)) != null) {
                break;
            }
        }
        return ((UnaryOperator) r.d.get(0)).apply(new b_2<>(r.a.a.newCall(request.build()), converter));
    }
}
