// Stand-in for Retrofit's constructor, which Retrofit keeps to itself: builds the real Retrofit from
// the client, base URL, factories and callback executor that Global puts together.
package t7;

import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class t_2 {
    public final Retrofit a;

    public t_2(OkHttpClient client, HttpUrl baseUrl, List<Converter.Factory> converterFactories,
               List<CallAdapter.Factory> callAdapterFactories, Executor executor) {
        Retrofit.Builder builder = new Retrofit.Builder().client(client).baseUrl(baseUrl).callbackExecutor(executor);
        converterFactories.forEach(builder::addConverterFactory);
        callAdapterFactories.forEach(builder::addCallAdapterFactory);
        // build() wraps these lists in Retrofit's built-ins again, whereas Retrofit's constructor
        // uses them as given.
        a = builder.build();
    }
}
