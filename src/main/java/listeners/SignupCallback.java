package listeners;

import attractive.call.worldwide.videochat.app.utils.Loader;
import attractive.call.worldwide.videochat.app.utils.MyApp;

import b7.f0_2;

import org.json.JSONException;
import org.json.JSONObject;

import t7.b_2;
import t7.d_2;

/**
 * Closes the loader and keeps the user's id and chat link that the sign-up answers. A refusal or
 * failure stores nothing.
 */
public class SignupCallback implements d_2<f0_2> {
    private final Loader loader;

    public SignupCallback(Loader loader) {
        this.loader = loader;
    }

    @Override
    public void a(b_2<f0_2> call, Throwable t) {
        loader.dismiss();
    }

    @Override
    public void b(b_2<f0_2> call, f0_2 body) {
        loader.dismiss();
        try {
            JSONObject user = new JSONObject(body.string());
            String userId = user.getString("user_id");
            String siteLink = user.getString("site_link");
            MyApp.setSetting("user_id", userId);
            MyApp.setSetting("site_link", siteLink);
        } catch (JSONException ignored) {
        }
    }
}
