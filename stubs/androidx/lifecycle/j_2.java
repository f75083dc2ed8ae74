// Stand-in for the lifecycle registry: hands observers on to ProcessLifecycleOwner.
package androidx.lifecycle;

public class j_2 {
    public void a(d1.f observer) {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
    }
}
