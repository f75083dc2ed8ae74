// Stand-in for the AppCompat action bar wrapper: hands on to ActionBar.
package g;

import androidx.appcompat.app.ActionBar;

public class a_2 {
    private final ActionBar b;

    a_2(ActionBar b) {
        this.b = b;
    }

    public void a() {
        b.hide();
    }
}
