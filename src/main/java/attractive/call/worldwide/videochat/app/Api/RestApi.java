/*
 * Retrofit endpoints for the app's backend calls. Every method takes its full target through @Url,
 * so BASE_URL matters only for relative paths, and each call hands back the raw ResponseBody for
 * the caller to parse.
 */
package attractive.call.worldwide.videochat.app.Api;

import androidx.annotation.Keep;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

@Keep
public interface RestApi {

    public String BASE_URL = "https://backend.example/api/whatsapp/";

    @FormUrlEncoded
    @POST
    public Call<ResponseBody> checkUser(@Url String url, @Field("email") String email, @Field("password") String password);

    @GET
    Call<ResponseBody> login3(@Url String url);

    @Headers("Content-Type: application/json")
    @POST
    Call<ResponseBody> adddata(@Header("x-api-key") String apiKey, @Url String url, @Body RequestBody body);
}
