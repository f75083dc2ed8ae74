// Stand-in for ContextCompat: hands on to androidx ContextCompat.
package e0;

import android.content.Context;
import androidx.core.content.ContextCompat;

public class a_2 {
    public static int a(Context c, String p) {
        return ContextCompat.checkSelfPermission(c, p);
    }
}
