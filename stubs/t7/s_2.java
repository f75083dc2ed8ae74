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
import v7.*;

public final class s_2 implements InvocationHandler {
    private final t_2 r;

    public s_2(t_2 retrofit) { r = retrofit; }

    @Override public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
        if (m.getDeclaringClass() == Object.class) return m.invoke(this, args);
        Request.Builder q = new Request.Builder();
        FormBody.Builder form = m.isAnnotationPresent(e_2.class) ? new FormBody.Builder() : null;
        RequestBody body = RequestBody.create(null, new byte[0]);
        k_2 k = m.getAnnotation(k_2.class);
        if (k != null) for (String h : k.value()) {
            int i = h.indexOf(':');
            q.addHeader(h.substring(0, i).trim(), h.substring(i + 1).trim());
        }
        Annotation[][] p = m.getParameterAnnotations();
        for (int i = 0; i < p.length; i++) for (Annotation a : p[i]) {
            String s = String.valueOf(args[i]);
            if (a instanceof x_2) q.url(new b7.s_2.a_2().b(r.b, s).a().a);
            else if (a instanceof c_2) { if (args[i] != null) form.add(((c_2) a).value(), s); }
            else if (a instanceof i_2) q.addHeader(((i_2) a).value(), s);
            else if (a instanceof v7.a_2) body = ((b7.c0) args[i]).a;
        }
        if (m.isAnnotationPresent(o_2.class)) q.post(form != null ? form.build() : body);
        Type t = ((ParameterizedType) m.getGenericReturnType()).getActualTypeArguments()[0];
        Function c = null;
        for (Object o : r.c) if ((c = ((a_2) o).a(t)) != null) break;
        return ((UnaryOperator) r.d.get(0)).apply(new b_2<>(r.a.a.newCall(q.build()), c));
    }
}
