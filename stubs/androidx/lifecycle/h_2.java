// Stand-in for the process lifecycle owner: holds the observer registry.
package androidx.lifecycle;

public class h_2 {
    public static final h_2 i = new h_2();
    public final j_2 f = new j_2();
}
