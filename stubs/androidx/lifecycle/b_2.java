// Stand-in for the generated lifecycle adapter: hands real GeneratedAdapter calls on in app types.
package androidx.lifecycle;

public interface b_2 extends GeneratedAdapter {
    void callMethods(d1.g_2 owner, d_2.b_2 event, boolean onAny, d1.k_2 logger);

    @Override
    default void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        callMethods(source::getLifecycle, d_2.b_2.valueOf(event.name()), onAny, logger == null ? null : new d1.k_2());
    }
}
