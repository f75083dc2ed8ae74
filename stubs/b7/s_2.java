// Stand-in for the HTTP library's URL and its parser.
package b7;

import java.util.List;

import okhttp3.HttpUrl;

public final class s_2 {
    public final HttpUrl a;
    public final List<String> f;

    s_2(HttpUrl a) {
        this.a = a;
        f = a.pathSegments();
    }

    @Override
    public String toString() {
        return a.toString();
    }

    public static final class a_2 {
        private HttpUrl u;

        public a_2 b(s_2 base, String input) {
            u = base == null ? HttpUrl.parse(input) : base.a.resolve(input);
            if (u == null) {
                throw new IllegalArgumentException("Illegal URL: " + input);
            }
            return this;
        }

        public s_2 a() {
            return new s_2(u);
        }
    }
}
