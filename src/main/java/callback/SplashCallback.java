/*
 * Handles the config request's answer. An HTTP error or an unparsable body is routed into
 * onFailure, which only toasts; a parsed object has each fixed key copied into MyApp, after which
 * the splash hands over to the terms screen and finishes.
 */
package callback;

import android.content.Intent;
import android.widget.Toast;

import attractive.call.worldwide.videochat.app.activity.SplashActivity;
import attractive.call.worldwide.videochat.app.activity.TermsandCondition;
import attractive.call.worldwide.videochat.app.utils.MyApp;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Reads the remote config into MyApp's settings and leads on to the terms screen. A failure, or
 * a body that is no config, shows a toast and stores nothing.
 */
public class SplashCallback implements Callback<ResponseBody> {
    /**
     * Every key is written even when the body lacks it, because optString turns an absent key into
     * "", overwriting any earlier value.
     */
    private static final String[] KEYS = {"site_name", "site_link", "query", "full_ads_type", "oad", "proxy_host", "port", "querka"};
    private final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Toast.makeText(activity, "Could not load the settings: " + t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (!response.isSuccessful()) {
            // Wrapping the response in an HttpException reuses the single failure path, so a 404
            // toasts its message just as a network error does.
            onFailure(call, new HttpException(response));
            return;
        }
        JSONObject config;
        try {
            config = new JSONObject(response.body().string());
        } catch (JSONException | IOException e) {
            onFailure(call, e);
            return;
        }
        for (String key : KEYS) {
            MyApp.setSetting(key, config.optString(key));
        }
        activity.startActivity(new Intent(activity, TermsandCondition.class));
        activity.finish();
    }
}
