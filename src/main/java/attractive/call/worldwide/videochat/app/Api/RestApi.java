package attractive.call.worldwide.videochat.app.Api;

import androidx.annotation.Keep;

import b7.c0;
import b7.f0_2;

import t7.b_2;

import v7.a_2;
import v7.c_2;
import v7.e_2;
import v7.f;
import v7.i_2;
import v7.k_2;
import v7.o_2;
import v7.x_2;

@Keep
public interface RestApi {

    public String BASE_URL = "https://backend.example/api/whatsapp/";

    @e_2
    @o_2
    public b_2<f0_2> checkUser(@x_2 String url, @c_2("email") String email, @c_2("password") String password);

    @f
    b_2<f0_2> login3(@x_2 String url);

    @k_2("Content-Type: application/json")
    @o_2
    b_2<f0_2> adddata(@i_2("x-api-key") String apiKey, @x_2 String url, @a_2 c0 body);
}
