package callback;

import android.content.Intent;
import android.widget.Toast;

import attractive.call.worldwide.videochat.app.activity.SplashActivity;
import attractive.call.worldwide.videochat.app.activity.TermsandCondition;
import attractive.call.worldwide.videochat.app.utils.MyApp;

import b7.f0_2;

import org.json.JSONException;
import org.json.JSONObject;

import t7.b_2;
import t7.d_2;

/**
 * Reads the remote config into MyApp's settings and leads on to the terms screen. A failure, or
 * a body that is no config, shows a toast and stores nothing.
 */
public class SplashCallback implements d_2<f0_2> {
    private static final String[] KEYS = {"site_name", "site_link", "query", "full_ads_type", "oad", "proxy_host", "port", "querka"};
    private final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<f0_2> call, Throwable t) {
        Toast.makeText(activity, "Could not load the settings: " + t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b(b_2<f0_2> call, f0_2 body) {
        JSONObject config;
        try {
            config = new JSONObject(body.string());
        } catch (JSONException e) {
            a(call, e);
            return;
        }
        for (String key : KEYS) {
            MyApp.setSetting(key, config.optString(key));
        }
        activity.startActivity(new Intent(activity, TermsandCondition.class));
        activity.finish();
    }
}
