/*
 * Starts, updates and ends a remote navigation session through the shared API client, keeping the
 * latest session response in memory. startSession creates a session only when none is held;
 * otherwise it reports success at once and sends an update instead. endSession clears the held
 * session on success or on any failure that was not a cancellation. All calls are asynchronous and
 * their callbacks write the session field, so its value depends on which replies have arrived.
 */
package navigation.session;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.mapbox.mapboxsdk.maps.session.model.SessionRequestModel;
import com.mapbox.mapboxsdk.maps.session.model.SessionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SessionManager {
    public SessionResponse session;
    public Context context;

    public SessionManager(Context context) {
        this.context = context;
    }

    public void startSession(String token, final SessionStartCallback listener) {
        // With a session already held, the listener hears success before the update is sent, and
        // the update's outcome is never reported to it.
        if (session != null) {
            if (listener != null) {
                listener.onSuccess();
            }
            updateSession(token);
            return;
        }

        SessionRequestModel requestModel = buildSessionRequest();

        ApiClient.getInstance().getServices()
                .startNavigationSession(token, requestModel)
                .enqueue(new Callback<SessionResponse>() {

                    @Override
                    public void onResponse(Call<SessionResponse> call,
                                           Response<SessionResponse> response) {
                        // Both 200 and 201 count as success; the body becomes the held session,
                        // whose passportLink later addresses updates.
                        if (response.code() == 200 || response.code() == 201) {
                            session = response.body();
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        } else {
                            // The message is read from a response header named message and is null
                            // when the server sends none.
                            SessionError error = new SessionError(response.code(), response.headers().get("message"));
                            session = null;
                            if (listener != null) {
                                listener.onError(error, null);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SessionResponse> call, Throwable throwable) {
                        SessionError error;
                        session = null;

                        // Unreachable and timeout failures map to networkError (code 2); every
                        // other throwable maps to serverError (code 0).
                        if (classifyError(throwable) == ERROR_UNREACHABLE || classifyError(throwable) == ERROR_TIMEOUT) {
                            error = SessionErrors.networkError;
                        } else {
                            error = SessionErrors.serverError;
                        }

                        if (listener != null) {
                            listener.onError(error , new Exception(throwable));
                        }

                    }
                });
    }

    public void updateSession(String token) {
        // Without a held session there is no passportLink to address, so nothing is sent.
        if (session == null) return;
        SessionRequestModel requestModel = buildSessionRequest();
        String passportLink = session.passportLink;
        ApiClient.getInstance().getServices()
                .updateNavigationSession(passportLink, token, requestModel)
                .enqueue(new Callback<SessionResponse>() {

                    @Override
                    public void onResponse(Call<SessionResponse> call, Response<SessionResponse> response) {
                        // The held session is replaced whatever the status code; Retrofit gives no
                        // body for an error reply, leaving it null, so the next startSession
                        // creates a new session.
                        session = response.body();
                    }

                    @Override
                    public void onFailure(Call<SessionResponse> call, Throwable throwable) {
                        // Failures are ignored.
                    }
                });
    }

    public void endSession(String token, final SessionEndCallback listener) {

        ApiClient.getInstance().getServices()
                .deleteNavigationSession(token)
                .enqueue(new Callback<Void>() {

                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // Only 200 and 204 count as success; other codes keep the held session and
                        // report an error.
                        if (response.code() == 200 || response.code() == 204) {
                            session = null;
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        } else {
                            if (listener != null) {
                                listener.onError();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable throwable) {

                        // A cancelled call is ignored entirely: the session is kept and the
                        // listener is not notified.
                        if (!call.isCanceled()) {
                            session = null;
                            if (listener != null) {
                                listener.onError();
                            }
                        }
                    }
                });
    }

    public final String getDeviceFingerprint() {
        // Joins brand, model and the Android ID with colons, e.g. brand X, model Y and ID abc give
        // "X:Y:abc".
        return Build.BRAND + ":" + Build.MODEL
                + ":" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public SessionRequestModel buildSessionRequest() {
        // A fresh model is built per request, so the fingerprint and OS version are read again
        // each time.
        SessionRequestModel model = new SessionRequestModel();
        model.setDeviceFingerprint(getDeviceFingerprint());
        model.setSdkVersion("6.8.9");
        model.setOsName("Android");
        model.setRequestedTTL(900);
        // The numeric API level is sent as text, e.g. 33 becomes "33".
        model.setOsVersion(Build.VERSION.SDK_INT + "");
        return model;
    }


    public static int ERROR_UNREACHABLE = 0;
    public static int ERROR_TIMEOUT = 1;
    public static int ERROR_OTHER = 2;
    /**
     * Classifies a failure by exception type, checked in this order: a ConnectException, being a
     * SocketException, gives ERROR_UNREACHABLE, while a SocketTimeoutException, an
     * InterruptedIOException but not a SocketException, gives ERROR_TIMEOUT.
     */
    public static int classifyError(Throwable throwable) {

        if (throwable instanceof java.net.NoRouteToHostException ||
                throwable instanceof java.net.UnknownHostException ||
                throwable instanceof java.net.SocketException ||
                throwable instanceof java.net.ProtocolException ||
                throwable instanceof javax.net.ssl.SSLException) { // host could not be reached
            return ERROR_UNREACHABLE;
        } else if (throwable instanceof java.io.InterruptedIOException) { // timed out
            return ERROR_TIMEOUT;
        } else {
            return ERROR_OTHER;
        }
    }
}
