/*
 * Builds and caches a Retrofit service of type S over one of two process-wide OkHttp clients, and
 * exposes an Rx stream of T that subclasses create. createService uses a caller-supplied call
 * factory first; otherwise it uses the authenticated client or the plain client. Both clients are
 * built lazily under a class-level lock, share the same certificate pins and a HeaderInterceptor,
 * and add body logging if loggingEnabled is set when they are first built. The auth client's
 * AuthInterceptor attaches a bearer token from AuthTokenManager. On a 401 or 400 reply it fetches
 * a new token and retries the request once. Subclasses supply the base URL and the stream.
 */
package api.service.base;

import com.weldazo.services.api.auth.model.AtlasAuthToken;

import java.io.IOException;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import com.google.gson.GsonBuilder;
import account.AuthTokenManager;
import sdk.network.HeaderInterceptor;
import auth.Authentication;
import retrofit2.Retrofit;

public abstract class BaseApiService<T, S> {

    public Retrofit retrofit;
    public Call.Factory callFactory;
    /**
     * Static fields, so every subclass and instance shares these two clients. The first instance
     * to build a client fixes its logging setting for everyone.
     */
    public static OkHttpClient plainClient;
    public static OkHttpClient authClient;
    /**
     * Set by the first createService call and returned by every later call, so the base URL, Gson
     * and client chosen on that first call stay in use.
     */
    public S cachedService;
    /**
     * Read only when a shared client is first built; changing it afterwards does not affect a
     * client that already exists.
     */
    public boolean loggingEnabled = false;
    public final Class<S> serviceClass;
    public rx.Observable<T> observable;
    /**
     * One thread shared by all instances, so results from every service are delivered one after
     * another.
     */
    private static final rx.Scheduler OBSERVE_SCHEDULER =
            rx.schedulers.Schedulers.from(Executors.newSingleThreadExecutor());

    public BaseApiService(Class<S> serviceClass) {
        this.serviceClass = serviceClass;
    }

    /**
     * All calls observe on one shared single-thread executor.
     */
    public rx.Observable<T> createScheduledObservable() {
        // getObservable memoizes its result, so repeated calls wrap the same underlying observable
        // with fresh schedulers.
        rx.Observable<T> observable = getObservable();
        return observable
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(OBSERVE_SCHEDULER);
    }

    public synchronized OkHttpClient getAuthClient() {
        // The instance lock alone would not guard the static field across instances; the class
        // lock does.
        synchronized (BaseApiService.class) {
        if (authClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // Interceptors run in the order they are added. The logger sees the request before
            // AuthInterceptor adds its headers, and it sees only the final response of any retry.
            if (isLoggingEnabled()) {
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(loggingInterceptor);
            }

            AuthInterceptor authInterceptor = new AuthInterceptor();
            builder.addInterceptor(authInterceptor);
            builder.addInterceptor(new HeaderInterceptor());
            // Requests to hosts matching this pattern fail unless the server's chain contains a
            // certificate matching one of the three pins. Other hosts are not pinned.
            builder.certificatePinner(new CertificatePinner.Builder().add("*.mapmyindia.com", "sha256/2ilF2cqMoixaSpl4Zh3+3djhl5oFm00SC07clvOd/Ng=").add("*.mapmyindia.com", "sha256/zUIraRNo+4JoAYA7ROeWjARtIoN4rIEbCpfCRQT6N6A=").add("*.mapmyindia.com", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=").build());

            authClient = builder.build();

            // The interceptor uses this client as its refresh lock, so it is set inside the class
            // lock before the client is returned or used.
            authInterceptor.setClient(authClient);
        }
        return authClient;
        }
    }

    public rx.Observable<T> getObservable() {
        // The null check is not synchronized; buildObservable runs on the first call.
        if (observable == null) {
            observable = buildObservable();
        }
        return observable;
    }

    public Call.Factory getCallFactory() {
        return this.callFactory;
    }

    public abstract rx.Observable<T> buildObservable();

    /**
     * Subclasses can override this to register type adapters; createService calls it once, when it
     * builds the service.
     */
    public GsonBuilder createGson() {
        return new GsonBuilder();
    }

    public synchronized OkHttpClient getPlainClient() {
        synchronized (BaseApiService.class) {
        if (plainClient == null) {
            CertificatePinner certificatePinner=new CertificatePinner.Builder()
                    .add("*.mapmyindia.com", "sha256/2ilF2cqMoixaSpl4Zh3+3djhl5oFm00SC07clvOd/Ng=")
                    .add("*.mapmyindia.com", "sha256/zUIraRNo+4JoAYA7ROeWjARtIoN4rIEbCpfCRQT6N6A=")
                    .add("*.mapmyindia.com", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
                    .build();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.certificatePinner(certificatePinner);
            if (isLoggingEnabled()) {
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(loggingInterceptor);
            }
            builder.addInterceptor(new HeaderInterceptor());
            plainClient = builder.build();
        }
        return plainClient;
        }
    }

    /**
     * useAuthentication only matters on the first call. After that the cached service is returned
     * whatever the flag is.
     */
    public S createService(boolean useAuthentication) {
        if (cachedService != null) {
            return cachedService;
        }

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(getBaseUrl());
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(this.createGson().create()));
        retrofitBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create());

        // An explicit call factory takes precedence, bypassing both shared clients and the
        // useAuthentication flag.
        if (getCallFactory() != null) {
            retrofitBuilder.callFactory(getCallFactory());
        } else {
            if (useAuthentication) {
                retrofitBuilder.client(getAuthClient());

            } else {
                retrofitBuilder.client(getPlainClient());
            }
        }

        retrofit = retrofitBuilder.build();
        // Retrofit builds a proxy for serviceClass, which must be an interface.
        cachedService = retrofit.create(serviceClass);
        return cachedService;
    }

    public abstract String getBaseUrl();

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    /**
     * Class to add auth headers to all outgoing requests. It also tries for a new access
     * token and retries the request if current token is invalid.
     */
    public class AuthInterceptor implements Interceptor {
        /**
         * Used only as the lock object that serializes token refreshes.
         */
        public OkHttpClient client;
        @Override
        public Response intercept(Chain chain) throws IOException {
            // The builder is kept so that a retry can reuse the same request with only the
            // Authorization header replaced.
            Request.Builder requestBuilder = chain.request().newBuilder();
            requestBuilder.header("Accept", "application/json");

            addAuthHeader(requestBuilder, AuthTokenManager.getInstance().getAccessToken());

            Response response = chain.proceed(requestBuilder.build());

            // Both 401 and 400 replies trigger a token refresh.
            if (response.code() == 401 || response.code() == 400) {
                // Locking on the shared client makes concurrent failing requests refresh one at a
                // time; each request still performs its own refresh.
                synchronized (client) {
                    retrofit2.Response<AtlasAuthToken> apiResponse = Authentication.newBuilder()
                            .buildChecked()
                            .executeCall();

                    // The new token is stored only when the refresh call returned a body.
                    if (apiResponse != null && apiResponse.body() != null) {
                        AtlasAuthToken authToken = apiResponse.body();
                        AuthTokenManager.getInstance().setAccessToken(authToken.accessToken);
                    }

                    // If the refresh call failed or returned any code other than 200, the original
                    // failing response goes back to the caller unchanged.
                    if (apiResponse == null || apiResponse.code() != 200) {
                        return response;
                    }

                    String newToken = AuthTokenManager.getInstance().getAccessToken();
                    // The first response is closed to release its connection before the single
                    // retry. The retry's result is returned as is, even if it fails again.
                    if (newToken != null) {
                        // close the previous response
                        response.close();
                        // add the new header to original request.
                        addAuthHeader(requestBuilder, AuthTokenManager.getInstance().getAccessToken());
                        Request request = requestBuilder.build();
                        // start a new request.
                        return chain.proceed(request);
                    }
                }
            }

            return response;
        }

        /**
         * header() replaces any existing Authorization value instead of adding a second one.
         */
        public final void addAuthHeader(Request.Builder requestBuilder, String token) {
            requestBuilder.header("Authorization",
                    String.format("bearer %s", token));
        }

        public void setClient(OkHttpClient client) {
            this.client = client;
        }
    }
}
