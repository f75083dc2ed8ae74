// Stand-in for the AppCompat alert dialog: hands on to AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class b_2 extends AlertDialog {
    b_2(Context c) {
        super(c);
    }

    public static final class a_2 {
        public final c_2 a = new c_2();
        private final Context c;

        public a_2(Context c) {
            this.c = c;
        }

        public b_2 a() {
            b_2 d = new b_2(c);
            d.setView(a.n);
            return d;
        }
    }

    public static final class c_2 {
        public View n;
    }
}
