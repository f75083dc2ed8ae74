// Stand-in for the HTTP library's request body.
package b7;

public final class c0 {
    public final okhttp3.RequestBody a;

    public c0(okhttp3.RequestBody a) {
        this.a = a;
    }
}
