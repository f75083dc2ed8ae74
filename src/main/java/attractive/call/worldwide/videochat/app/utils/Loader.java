/*
 * Small modal progress dialog that wraps an AlertDialog showing the loader_dialog layout. The
 * window background is transparent, so only the layout itself is visible. show and dismiss check
 * the current state first, so calling either one twice does nothing extra.
 */
package attractive.call.worldwide.videochat.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import attractive.Girl.Live.Video.Call.worldwide.videochat.app48.R;

import java.util.Objects;

public class Loader {
    private AlertDialog alertDialogRW;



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
     * b sets cancelability. With false, which signUpUser passes, back presses and outside taps
     * leave the dialog up, and only dismiss closes it. requireNonNull throws if the created dialog
     * has no window.
     */
    public Loader(Activity activity, boolean b) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.loader_dialog, null);
        builder.setView(view);
        alertDialogRW = builder.create();
        Objects.requireNonNull(alertDialogRW.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialogRW.setCancelable(b);
    }

    /**
     * Builds the same dialog as the two-argument constructor.
     */
    public Loader(Activity activity, boolean b, String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.loader_dialog, null);

        builder.setView(view);
        alertDialogRW = builder.create();
        Objects.requireNonNull(alertDialogRW.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialogRW.setCancelable(b);
    }

}
