/*
 * Dexter multi-permission listener for the welcome screen: the report decides between
 * WelcomeActivity.signUpUser and a toast, so a single denial stops sign-up.
 */
package listeners;

import android.widget.Toast;

import attractive.call.worldwide.videochat.app.activity.WelcomeActivity;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/** Signs the user up once all the permissions are granted. */
public class WelcomePermissionListener implements MultiplePermissionsListener {
    private final WelcomeActivity activity;

    public WelcomePermissionListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            WelcomeActivity.signUpUser(activity);
        } else {
            Toast.makeText(activity, "Please allow all the permissions to start", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Goes on with the request at once, showing no rationale screen in between.
        token.continuePermissionRequest();
    }
}
