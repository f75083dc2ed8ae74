/*
 * Walks the app screen by screen: after creating the providers it builds the launcher activity,
 * then gives each activity up to 50 rounds of looper idle plus 100 ms sleep to start another, and
 * builds that one next. The walk ends at the first screen that starts nothing within about 5 s.
 * Each screen's visible TextView texts are printed, with the newest toast when the toast count has
 * grown since the screen before.
 */
package attractive.call.worldwide.videochat.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, not a test (surefire leaves it out): does Android's part under Robolectric. The app
 * is created with the manifest's content providers, its launcher activity is launched, and then
 * each activity that the app starts after it, in turn; each screen reached is printed with its
 * visible texts and any toast.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installProviders(app);
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        int toasts = 0;
        while (next != null) {
            Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Reset so the wait loop below can tell whether this activity launched anything.
            next = null;
            for (int i = 0; i < 50 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(activity).getNextStartedActivity();
                Thread.sleep(100);
            }
            StringBuilder texts = new StringBuilder();
            collectTexts(activity.getWindow().getDecorView(), texts);
            System.out.println("Screen: " + activity.getClass().getSimpleName() + texts);
            // Only the latest toast text is printed, so when several toasts arrive during one
            // screen only the last appears.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    /** Creates the manifest's content providers, as Android does when it starts the app. */
    static void installProviders(Application app) throws Exception {
        // GET_PROVIDERS fills providers from the manifest; each is instantiated by class name and
        // created with its ProviderInfo.
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A TextView counts only if it and its ancestors are visible, per isShown; a view that is
        // neither a TextView nor a group adds nothing.
        if (view instanceof TextView && view.isShown()) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
