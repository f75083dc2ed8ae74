package attractive.call.worldwide.videochat.app.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.b_2;

import attractive.Girl.Live.Video.Call.worldwide.videochat.app48.R;

import java.util.Objects;

/**
 * Wraps a dialog that shows loader_dialog. show() and dismiss() do nothing when it is already in
 * that state.
 */
public class Loader {
    private b_2 alertDialogRW;



    public void dismiss() {
        if (alertDialogRW != null && alertDialogRW.isShowing()) {
            alertDialogRW.dismiss();
        }
    }

    public void show() {
        if (alertDialogRW != null && !alertDialogRW.isShowing()) {
            alertDialogRW.show();
        }
    }


    /**
     * b goes to setCancelable. With false the dialog stays up until dismiss() is called.
     */
    public Loader(Activity activity, boolean b) {
        b_2.a_2 builder = new b_2.a_2(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.loader_dialog, null);
        builder.a.n = view;
        alertDialogRW = builder.a();
        // Color 0 makes the window background transparent, so only the inflated layout shows. A
        // null window throws NullPointerException here.
        Objects.requireNonNull(alertDialogRW.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        alertDialogRW.setCancelable(b);
    }

    public Loader(Activity activity, boolean b, String text) {
        b_2.a_2 builder = new b_2.a_2(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.loader_dialog, null);

        builder.a.n = view;
        alertDialogRW = builder.a();
        Objects.requireNonNull(alertDialogRW.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        alertDialogRW.setCancelable(b);
    }

}
