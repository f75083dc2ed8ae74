/*
 * Builds each screen on its own under Robolectric, storing in MyApp first whatever settings that
 * screen reads, then checks what it launches through nextScreen, what its web views load and how
 * their clients answer. Besides the screens it covers the ad dialog's direct and proxied loads,
 * the chat page's permission and SSL handling, the app-open ad managers driven by TestAd, and the
 * chat buttons with the double back press.
 */
package attractive.call.worldwide.videochat.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import attractive.Girl.Live.Video.Call.worldwide.videochat.app48.R;
import attractive.call.worldwide.videochat.app.activity.ConnectActivity;
import attractive.call.worldwide.videochat.app.activity.JoinChatMainActivity;
import attractive.call.worldwide.videochat.app.activity.PrivacyActivity;
import attractive.call.worldwide.videochat.app.activity.RandomActivity;
import attractive.call.worldwide.videochat.app.activity.SelectActivity;
import attractive.call.worldwide.videochat.app.activity.TermsandCondition;
import attractive.call.worldwide.videochat.app.activity.TouActivity;
import attractive.call.worldwide.videochat.app.activity.WelcomeActivity;
import attractive.call.worldwide.videochat.app.utils.AdsDialog;
import attractive.call.worldwide.videochat.app.utils.AppOpenManager;
import attractive.call.worldwide.videochat.app.utils.AppOpenManagerReUse;
import attractive.call.worldwide.videochat.app.utils.MyApp;
import attractive.call.worldwide.videochat.app.utils.ProxyUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens' own rules, each screen on its own with the settings it reads. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Consumes the next started intent, and throws a NullPointerException when nothing was
     * started.
     */
    private String nextScreen() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void termsAgreeDeclineLinksAndStoredAgreement() {
        TermsandCondition terms = Robolectric.buildActivity(TermsandCondition.class).setup().get();
        assertEquals("https://terms.example/home", shadowOf((WebView) terms.findViewById(R.id.web)).getLastLoadedUrl());
        terms.tou(null);
        assertEquals(TouActivity.class.getName(), nextScreen());
        terms.privacy(null);
        assertEquals(PrivacyActivity.class.getName(), nextScreen());
        // With no ad settings stored, agreeing leads straight to WelcomeActivity.
        terms.agreeButton.performClick();
        assertEquals(WelcomeActivity.class.getName(), nextScreen());
        terms.declain(null);
        assertTrue(terms.isFinishing());

        // A second terms screen finds the stored TOU flag, finishes at once and forwards to
        // welcome.
        TermsandCondition again = Robolectric.buildActivity(TermsandCondition.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(WelcomeActivity.class.getName(), nextScreen());
    }

    @Test
    public void termsOfUseAndPrivacyPages() {
        TouActivity tou = Robolectric.buildActivity(TouActivity.class).setup().get();
        assertEquals("https://terms.example/home", shadowOf(tou.webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(tou.webView).getWebViewClient();
        // A URL on the terms host stays in the web view, while the mailto link is handed to an
        // ACTION_VIEW intent.
        assertFalse(client.shouldOverrideUrlLoading(tou.webView, "https://terms.example/more"));
        assertTrue(client.shouldOverrideUrlLoading(tou.webView, "mailto:help@terms.example"));
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("mailto:help@terms.example", view.getDataString());
        // A load error shows its description as a toast.
        client.onReceivedError(tou.webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", "https://terms.example/home");
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
        tou.findViewById(R.id.ia_back).performClick();
        assertTrue(tou.isFinishing());

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals("https://apps.example/home", shadowOf(privacy.webView).getLastLoadedUrl());
    }

    @Test
    public void welcomeRateShareAndStartWithASiteLink() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.rate(null);
        // rate and share build the store links from the package name.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        welcome.share(null);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent sits inside the chooser as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + app.getPackageName()));
        welcome.privacy(null);
        assertEquals(PrivacyActivity.class.getName(), nextScreen());
        // With a stored site link, start skips the permission and sign-up step and goes straight
        // to select.
        MyApp.setSetting("site_link", "https://chat.example/call/");
        welcome.start(null);
        assertEquals(SelectActivity.class.getName(), nextScreen());
    }

    @Test
    public void selectRandomAndConnectLeadOnOrThroughTheAdDialog() {
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class).setup().get();
        select.select(null);
        assertEquals(RandomActivity.class.getName(), nextScreen());
        select.direct(null);
        assertEquals(ConnectActivity.class.getName(), nextScreen());
        Robolectric.buildActivity(RandomActivity.class).setup().get().iv(null);
        assertEquals(ConnectActivity.class.getName(), nextScreen());
        // The controller is kept so the activity's lifecycle can be driven again below.
        ActivityController<ConnectActivity> connect = Robolectric.buildActivity(ConnectActivity.class).setup();
        connect.get().gotocall(null);
        assertEquals(JoinChatMainActivity.class.getName(), nextScreen());
        // Cycles connect from pause back to resume, which must run without an exception.
        connect.pause().stop().restart().start().resume();

        // With full_ads_type "4" the same button shows a dialog instead of launching, so nothing
        // has been started yet.
        MyApp.setSetting("full_ads_type", "4");
        select.direct(null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void adDialogLoadsThePageDirectlyOrThroughTheProxy() {
        Activity activity = Robolectric.buildActivity(SelectActivity.class).setup().get();
        MyApp.setSetting("querka", "https://ads.example/play");
        // A proxy_host of "no" means a direct load, with no proxy property set.
        MyApp.setSetting("proxy_host", "no");
        new AdsDialog(activity, false, RandomActivity.class).show();
        WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.web);
        assertEquals("https://ads.example/play", shadowOf(web).getLastLoadedUrl());
        assertNull(System.getProperty("https.proxyHost"));
        // Finishing the page hides the progress bar.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://ads.example/play");
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.pb).isShown());

        // A real host and port go into the https proxy properties before the page loads;
        // clearProxy in finally keeps them from leaking into later tests, as system properties are
        // process-wide.
        MyApp.setSetting("proxy_host", "127.0.0.1");
        MyApp.setSetting("port", "3128");
        new AdsDialog(activity, false, RandomActivity.class).show();
        web = ShadowDialog.getLatestDialog().findViewById(R.id.web);
        try {
            assertEquals("127.0.0.1:3128", System.getProperty("https.proxyHost") + ":" + System.getProperty("https.proxyPort"));
            assertEquals("https://ads.example/play", shadowOf(web).getLastLoadedUrl());
        } finally {
            ProxyUtils.clearProxy(web);
        }
    }

    /**
     * Stores the three settings the chat screen reads before building it; the page URL is the site
     * link, then the user id, then the query.
     */
    private JoinChatMainActivity openChat(String query) {
        MyApp.setSetting("site_link", "https://chat.example/call/");
        MyApp.setSetting("user_id", "7");
        MyApp.setSetting("query", query);
        return Robolectric.buildActivity(JoinChatMainActivity.class).setup().get();
    }

    /**
     * Asks the chrome client for camera and microphone from origin; returns "granted", "denied",
     * or "none" if it answered neither.
     */
    private static String ask(WebChromeClient client, String origin) {
        String[] answer = {"none"};
        client.onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() {
                return Uri.parse(origin);
            }

            public String[] getResources() {
                return new String[]{RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE};
            }

            public void grant(String[] resources) {
                answer[0] = "granted";
            }

            public void deny() {
                answer[0] = "denied";
            }
        });
        return answer[0];
    }

    @Test
    public void chatPageAndCameraOnlyForTheSiteOrigin() {
        assertEquals("https://chat.example/call/7?room=a", shadowOf(openChat("?room=a").webView).getLastLoadedUrl());
        JoinChatMainActivity chat = openChat("");
        assertEquals("https://chat.example/call/7", shadowOf(chat.webView).getLastLoadedUrl());
        assertTrue(chat.webView.getSettings().getJavaScriptEnabled());
        WebChromeClient client = shadowOf(chat.webView).getWebChromeClient();
        // Only the site link's origin is granted: host case and the default port 443 are
        // normalized, while another port, plain http or another host is denied.
        assertEquals("granted", ask(client, "https://chat.example"));
        assertEquals("granted", ask(client, "https://CHAT.example:443"));
        assertEquals("denied", ask(client, "https://chat.example:8443"));
        assertEquals("denied", ask(client, "http://chat.example"));
        assertEquals("denied", ask(client, "https://other.example"));
    }

    @Test
    public void sslErrorDialogNeverLoadsThePage() {
        JoinChatMainActivity chat = openChat("");
        String[] choice = {""};
        SslErrorHandler handler = new SslErrorHandler() {
            public void proceed() {
                choice[0] = "proceed";
            }

            public void cancel() {
                choice[0] = "cancel";
            }
        };
        WebViewClient client = shadowOf(chat.webView).getWebViewClient();
        // Both buttons of the SSL dialog end in cancel, so the page never proceeds past a
        // certificate error.
        for (int button : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            choice[0] = "";
            // Each pass raises a fresh SSL error, which opens a new dialog whose button is then
            // clicked.
            client.onReceivedSslError(chat.webView, handler, new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, "https://chat.example/"));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("cancel", choice[0]);
        }
    }

    /** An app-open ad that notes where it is shown, then fails or is shown and dismissed. */
    private static class TestAd extends AppOpenAd {
        /**
         * Chooses the path in show: the failure callback, or shown then dismissed at once.
         */
        final boolean fails;
        FullScreenContentCallback callback;
        Activity shownOn;
        /**
         * Counts calls to show, so a test can tell one show from none.
         */
        int shows;

        TestAd(boolean fails) {
            this.fails = fails;
        }

        public void setFullScreenContentCallback(FullScreenContentCallback c) {
            callback = c;
        }

        public void show(Activity a) {
            shownOn = a;
            shows++;
            // With no callback set, show only records the activity and the count.
            if (callback != null && fails) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "Ad expired."));
            } else if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        }
    }

    @Test
    public void appOpenAdsShowOverTheActivityInFrontAndAreDroppedOnceUsed() {
        MyApp.setSetting("oad", "ad-unit");
        TestAd first = new TestAd(false);
        // Sets AppOpenAd.fill to the ad the manager is expected to show, and nulls it again in
        // finally.
        AppOpenAd.fill = first;
        try {
            ActivityController<Activity> previous = Robolectric.buildActivity(Activity.class).setup();
            AppOpenManager manager = new AppOpenManager((MyApp) app);
            Activity front = Robolectric.buildActivity(Activity.class).setup().get();
            // Destroying the earlier activity after front was created leaves front as MyApp's
            // current activity, by the identity check in onActivityDestroyed, so the ad is shown
            // over front.
            previous.pause().stop().destroy();
            manager.showAdIfAvailable();
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(front, first.shownOn);
            // Shown again while held, it is dismissed, and the next ad loads and shows.
            TestAd next = new TestAd(false);
            AppOpenAd.fill = next;
            manager.showAdIfAvailable();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, next.shows);

            // A failing ad: after its failed show, reUse drops it, so appOpenAd is null after the
            // second call.
            AppOpenAd.fill = new TestAd(true);
            AppOpenManagerReUse reUse = new AppOpenManagerReUse(app);
            reUse.showAdIfAvailable();
            shadowOf(Looper.getMainLooper()).idle();
            reUse.showAdIfAvailable();
            assertNull(reUse.appOpenAd);
        } finally {
            AppOpenAd.fill = null;
        }
    }

    @Test
    public void chatButtonsAndDoubleBack() {
        // copyId copies ANDROID_ID to the clipboard, so a fixed value is set first.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        JoinChatMainActivity chat = openChat("");
        chat.copyId(null);
        assertEquals("a1b2c3", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        // Report and block each toast and close the chat screen.
        chat.reportButton.performClick();
        assertEquals("User Remove/Report Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(chat.isFinishing());
        JoinChatMainActivity blocked = openChat("");
        blocked.blockButton.performClick();
        assertEquals("User Blocked Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(blocked.isFinishing());
        JoinChatMainActivity next = openChat("");
        next.next(null);
        assertTrue(next.isFinishing());

        ActivityController<JoinChatMainActivity> controller = Robolectric.buildActivity(JoinChatMainActivity.class).setup();
        JoinChatMainActivity back = controller.get();
        // Back needs a double press: the first only toasts, a second press after the 2 s window
        // counts as a first again, and only two presses inside the window finish.
        back.onBackPressed();
        assertEquals("Please click back again to exit", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        back.onBackPressed();
        assertFalse(back.isFinishing());
        back.onBackPressed();
        assertTrue(back.isFinishing());
        // Destroying the activity detaches the web view from its parent.
        controller.pause().stop().destroy();
        assertNull(back.webView.getParent());
    }

    @Test
    public void aFilePickedForThePageReachesItsCallback() {
        JoinChatMainActivity chat = openChat("");
        Uri[][] picked = {null};
        // The chooser's result reaches the page's file callback as an array of the picked URIs.
        shadowOf(chat.webView).getWebChromeClient().onShowFileChooser(chat.webView, uris -> picked[0] = uris, null);
        Intent chooser = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri file = Uri.parse("content://media/external/images/1");
        // Feeds the chooser RESULT_OK with one content URI as its data.
        shadowOf(chat).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, picked[0]);
        assertNull(chat.webView.e);
    }
}
