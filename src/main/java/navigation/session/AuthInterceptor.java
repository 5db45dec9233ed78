/*
 * Adds a JSON Accept header and a bearer Authorization header to every request; on a 401 or 400
 * reply it fetches a new access token and retries the request once. Refreshes are serialized by
 * locking on the client passed to setClient, which must be set before such a reply arrives.
 */
package navigation.session;

import com.weldazo.services.api.auth.model.AtlasAuthToken;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import account.AuthTokenManager;
import auth.Authentication;

public class AuthInterceptor implements Interceptor {
    public OkHttpClient client;

    public final void addAuthHeader(Request.Builder builder, String key) {
        builder.header("Authorization", String.format("bearer %s", key));
    }

    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final Request.Builder builder = chain.request().newBuilder()
                .header("Accept", "application/json");

        // The token is read from the shared manager on each request, so a token stored by another
        // request's refresh is picked up.
        addAuthHeader(builder, AuthTokenManager.getInstance().getAccessToken());

        Response response = chain.proceed(builder.build());
        if (response.code() == 401
                || response.code() == 400) {
            // Concurrent failing requests each refresh, but one at a time under this lock.
            synchronized (client) {
                retrofit2.Response<AtlasAuthToken> of = Authentication.newBuilder()
                        .buildChecked().executeCall();

                if (of != null && of.body() != null) {
                    AuthTokenManager.getInstance().setAccessToken(
                            of.body().accessToken
                    );
                }

                // If the refresh call failed or did not return 200, the original failing response
                // is returned unchanged.
                if (of == null || of.code() != 200) {
                    return response;
                }
                if (AuthTokenManager.getInstance().getAccessToken() != null) {
                    // The first response is closed to release its connection; the retry reuses the
                    // builder with its Authorization header replaced, and its result is returned
                    // even if it fails again.
                    response.close();
                    addAuthHeader(builder, AuthTokenManager.getInstance().getAccessToken());
                    response = chain.proceed(builder.build());
                }
            }
        }
        return response;
    }
}
