// Stand-in for the AppCompat activity base: hands on to AppCompatActivity.
package g;

public class h_2 extends androidx.appcompat.app.AppCompatActivity {
    public a_2 n() {
        return new a_2(getSupportActionBar());
    }
}
