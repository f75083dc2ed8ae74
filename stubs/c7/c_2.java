// Stand-in for the HTTP library's timeout duration check.
package c7;

import java.util.concurrent.TimeUnit;

public final class c_2 {
    public static int d(long duration, TimeUnit unit) {
        long ms = unit.toMillis(duration);
        if (duration < 0 || ms > Integer.MAX_VALUE || ms == 0 && duration > 0) {
            throw new IllegalArgumentException("bad timeout: " + duration + " " + unit);
        }
        return (int) ms;
    }
}
