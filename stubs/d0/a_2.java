// Stand-in for ActivityCompat: hands on to androidx ActivityCompat.
package d0;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

public class a_2 {
    public static void d(Activity a, String[] p, int r) {
        ActivityCompat.requestPermissions(a, p, r);
    }

    public static final class c_2 {
        public static boolean c(Activity a, String p) {
            return ActivityCompat.shouldShowRequestPermissionRationale(a, p);
        }
    }
}
