// Stand-in for the lifecycle: holds the event enum.
package androidx.lifecycle;

public abstract class d_2 {
    public enum b_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }
}
