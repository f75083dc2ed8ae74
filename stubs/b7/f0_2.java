// Stand-in for the HTTP library's response body, fully buffered.
package b7;

import java.nio.charset.StandardCharsets;

public final class f0_2 {
    private final byte[] b;

    public f0_2(byte[] bytes) {
        b = bytes;
    }

    public String string() {
        return new String(b, StandardCharsets.UTF_8);
    }
}
