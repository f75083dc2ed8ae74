/*
 * Drives the app under Robolectric against an HTTP server started outside the test for the config
 * and sign-up calls, plus a local HttpServer for one post. waitFor pumps the main looper while
 * network threads finish, and openNext turns the last started intent into a live activity, so each
 * step takes its next screen from what the previous one launched. The cases cover the path from
 * splash to chat page, offline and failed config, denied permissions, a refused sign-up, and a
 * JSON post's header and body.
 */
package attractive.call.worldwide.videochat.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import attractive.Girl.Live.Video.Call.worldwide.videochat.app48.R;
import attractive.call.worldwide.videochat.app.activity.ConnectActivity;
import attractive.call.worldwide.videochat.app.activity.JoinChatMainActivity;
import attractive.call.worldwide.videochat.app.activity.RandomActivity;
import attractive.call.worldwide.videochat.app.activity.SelectActivity;
import attractive.call.worldwide.videochat.app.activity.SplashActivity;
import attractive.call.worldwide.videochat.app.activity.TermsandCondition;
import attractive.call.worldwide.videochat.app.activity.WelcomeActivity;
import attractive.call.worldwide.videochat.app.utils.Global;
import attractive.call.worldwide.videochat.app.utils.Loader;
import attractive.call.worldwide.videochat.app.utils.MyApp;

import callback.SplashCallback;

import com.karumi.dexter.DexterActivity;
import com.karumi.dexter.PermissionToken;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import listeners.SignupCallback;
import listeners.WelcomePermissionListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The jobs that reach the stand-in server (stubs/server/run.sh starts it), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Polls up to 100 times, 100 ms apart, about 10 s in all: idling the main looper delivers
     * callbacks posted there, and the sleep leaves background I/O time to finish; the final assert
     * fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    private Activity openNext() throws ClassNotFoundException {
        // getNextStartedActivity consumes the intent, so each call yields each launch once;
        // Class.forName rebuilds the target from its component name, and setup takes it through
        // create, start and resume.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The web ad dialog offers its exit after 8 s; the exit opens the next screen. */
    private Activity exitAdDialog() throws ClassNotFoundException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Before any looper time passes the exit button is hidden; idling 8 s of looper time runs
        // the delayed task that shows it.
        assertFalse(dialog.findViewById(R.id.btnExit).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        dialog.findViewById(R.id.btnExit).performClick();
        assertFalse(dialog.isShowing());
        return openNext();
    }

    @Test
    public void fromTheSplashToTheChatPage() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // Creates the manifest's providers first, as a real launch would, so whatever they start
        // is in place before the splash.
        AppStart.installProviders(app);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(log -> log.msg.equals("onStart")));
        // The splash finishes only once SplashCallback stored the config and launched the terms
        // screen, so this waits out the network round trip.
        waitFor(splash::isFinishing);
        assertEquals("https://api.service.example/", MyApp.GetSiteName());

        TermsandCondition terms = (TermsandCondition) openNext();
        // Agreeing stores the TOU flag and brings up the ad dialog, whose exit leads to the
        // welcome screen.
        terms.agreeButton.performClick();
        assertTrue(MyApp.getTOU());
        WelcomeActivity welcome = (WelcomeActivity) exitAdDialog();
        // With no site link yet, start asks for permissions through Dexter; granting them and then
        // opening Dexter's activity lets the listener call signUpUser.
        welcome.start(null);
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.RECORD_AUDIO");
        openNext();
        // The sign-up answers on a background call, so the wait ends once SignupCallback has
        // stored a user id.
        waitFor(() -> !MyApp.GetUserID().isEmpty());
        assertEquals("https://chat.example/call/", MyApp.GetSiteLink());

        // With a site link now stored, start goes on through the ad dialog to the select screen,
        // and each later screen passes through one as well.
        welcome.start(null);
        SelectActivity select = (SelectActivity) exitAdDialog();
        select.select(null);
        RandomActivity random = (RandomActivity) exitAdDialog();
        random.iv(null);
        ConnectActivity connect = (ConnectActivity) exitAdDialog();
        connect.gotocall(null);
        JoinChatMainActivity chat = (JoinChatMainActivity) openNext();
        // The chat URL is the stored site link with the user id appended.
        assertEquals("https://chat.example/call/" + MyApp.GetUserID(), shadowOf(chat.webView).getLastLoadedUrl());
    }

    @Test
    public void offlineOrFailedConfigShowsAToastAndStoresNothing() {
        // No active network makes the splash toast instead of requesting the config.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Your internet off. plz enable.", ShadowToast.getTextOfLatestToast());

        SplashCallback callback = new SplashCallback(splash);
        // A 404 and an HTML body each toast through onFailure, three toasts with the offline one;
        // neither stores settings nor starts an activity.
        callback.onResponse(null, Response.error(404, ResponseBody.create(null, "")));
        callback.onResponse(null, Response.success(ResponseBody.create(null, "<html>")));
        assertEquals(3, ShadowToast.shownToastCount());
        // Each test gets a new application whose settings map starts empty, so "" shows nothing
        // was stored.
        assertEquals("", MyApp.GetSiteName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void deniedPermissionsStopBeforeSignUp() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.start(null);
        // start with no granted permissions launches Dexter's activity, whose pending request is
        // then answered with every permission denied.
        DexterActivity dexter = (DexterActivity) openNext();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please allow all the permissions to start", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        boolean[] continued = {false};
        // Called directly, with a token that only records whether the listener continued the
        // request.
        new WelcomePermissionListener(welcome).onPermissionRationaleShouldBeShown(null, new PermissionToken() {
            public void continuePermissionRequest() {
                continued[0] = true;
            }

            public void cancelPermissionRequest() {
            }
        });
        assertTrue(continued[0]);
    }

    @Test
    public void refusedSignUpClosesTheLoaderAndStoresNothing() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The loader's dialog is kept so the wait can watch it close.
        Loader loader = new Loader(welcome, false);
        loader.show();
        Dialog shown = ShadowDialog.getLatestDialog();
        // This sign-up is expected to be refused, and SignupCallback must still dismiss the loader
        // and store no id.
        Global.initRetrofit(welcome).checkUser("https://api.service.example/api/signup", "a@b.example", null).enqueue(new SignupCallback(loader));
        waitFor(() -> !shown.isShowing());
        assertEquals("", MyApp.GetUserID());
    }

    @Test
    public void jsonPostCarriesTheApiKeyAndBody() throws Exception {
        String[] seen = new String[3];
        // Port 0 lets the system pick a free port, read back when building the URL; the handler
        // records method and path, the x-api-key header and the body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen[0] = exchange.getRequestMethod() + " " + exchange.getRequestURI();
            seen[1] = exchange.getRequestHeaders().getFirst("x-api-key");
            seen[2] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = "{\"saved\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        String[] answer = {null};
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/data";
            RequestBody body = RequestBody.create(MediaType.get("application/json"), "{\"id\":7}");
            Global.initRetrofit(app).adddata("key-1", url, body).enqueue(new Callback<ResponseBody>() {
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    answer[0] = t.toString();
                }

                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        answer[0] = response.body().string();
                    } catch (IOException e) {
                        answer[0] = e.toString();
                    }
                }
            });
            waitFor(() -> answer[0] != null);
        } finally {
            // Stopped in finally, so a failed wait still releases the port.
            server.stop(0);
        }
        assertEquals("{\"saved\":true}", answer[0]);
        assertEquals("POST /data", seen[0]);
        assertEquals("key-1", seen[1]);
        assertEquals("{\"id\":7}", seen[2]);
    }
}
