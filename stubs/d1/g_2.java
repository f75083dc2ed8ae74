// Stand-in for the lifecycle owner: hands on to LifecycleOwner.
package d1;

public interface g_2 extends androidx.lifecycle.LifecycleOwner {}
