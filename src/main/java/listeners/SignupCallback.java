/*
 * Retrofit callback for the sign-up request, holding the loader dialog shown before the call was
 * enqueued. Both outcomes dismiss it first, so it closes even on an error or an unparsable answer.
 */
package listeners;

import attractive.call.worldwide.videochat.app.utils.Loader;
import attractive.call.worldwide.videochat.app.utils.MyApp;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Closes the loader and keeps the user's id and chat link that the sign-up answers. A refusal or
 * failure stores nothing.
 */
public class SignupCallback implements Callback<ResponseBody> {
    private final Loader loader;

    public SignupCallback(Loader loader) {
        this.loader = loader;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        loader.dismiss();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        loader.dismiss();
        if (!response.isSuccessful()) {
            return;
        }
        try {
            JSONObject user = new JSONObject(response.body().string());
            // getString throws when a field is absent, and both are read before anything is
            // stored: a body with user_id but no site_link leaves both settings unchanged.
            String userId = user.getString("user_id");
            String siteLink = user.getString("site_link");
            MyApp.setSetting("user_id", userId);
            MyApp.setSetting("site_link", siteLink);
        } catch (JSONException | IOException ignored) {
        }
    }
}
