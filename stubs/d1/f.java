// Stand-in for the lifecycle observer: hands on to LifecycleObserver.
package d1;

public interface f extends androidx.lifecycle.LifecycleObserver {}
