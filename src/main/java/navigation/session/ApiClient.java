/*
 * Builds and caches one Retrofit service for the session API, backed by an OkHttp client with
 * 60-second read and connect timeouts, an auth interceptor and a header interceptor. getServices
 * does the setup on its first call and returns the cached service afterwards.
 * createRetrofitBuilder supplies a cached Retrofit builder with a Gson converter, which
 * getServices completes with the client.
 */
package navigation.session;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mapbox.mapboxsdk.maps.session.APIServices;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import sdk.network.HeaderInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public OkHttpClient.Builder clientBuilder;
    public Retrofit.Builder retrofitBuilder = null;
    public APIServices services = null;
    public static ApiClient instance = new ApiClient();

    public ApiClient() {
        clientBuilder = new OkHttpClient.Builder();
    }

    public static ApiClient getInstance() {
        return instance;
    }

    public APIServices getServices() {
        // Setup runs only while services is null, so the interceptors are added to the builder
        // once per instance.
        if (services == null) {
            clientBuilder.readTimeout(60, TimeUnit.SECONDS);
            clientBuilder.connectTimeout(60, TimeUnit.SECONDS);

            final AuthInterceptor interceptor = new AuthInterceptor();
            clientBuilder.addInterceptor(interceptor);
            clientBuilder.addInterceptor(new HeaderInterceptor());
            OkHttpClient client = clientBuilder.build();
            // The interceptor receives the built client afterwards because it locks on that client
            // during a token refresh, so this must follow build().
            interceptor.setClient(client);

            Retrofit.Builder builder = createRetrofitBuilder();
            builder.client(client);
            // The Retrofit builder is cached and shared, so setting its client here also affects
            // later callers of createRetrofitBuilder.
            services = builder.build().create(APIServices.class);
        }
        return services;
    }

    // Create a Retrofit instance using Gson converter library.
    public final Retrofit.Builder createRetrofitBuilder() {
        if (retrofitBuilder == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Only fields marked with Gson's Expose annotation are written to request bodies or
            // read from responses.
            gsonBuilder.excludeFieldsWithoutExposeAnnotation();
            Gson gson = gsonBuilder.create();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl("https://sessions.example/api/security/");
            builder.addConverterFactory(GsonConverterFactory.create(gson));
            retrofitBuilder = builder;
        }
        return retrofitBuilder;
    }
}
