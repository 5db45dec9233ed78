package app.map.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mapbox.mapboxsdk.exceptions.MapboxConfigurationException;
import com.mapbox.mapboxsdk.net.ConnectivityReceiver;
import com.mapbox.mapboxsdk.storage.FileSource;
import com.weldazo.services.api.auth.model.PublicKeyToken;

import map.options.SessionStore;
import navigation.session.SessionManager;
import app.map.core.util.InitCheck;
import account.AuthTokenManager;
import auth.VectorKey;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Global entry point holding the application context, the client key and shared services.
 */
@SuppressLint("StaticFieldLeak")
public final class MapboxInstance {

  public String accessToken;
  public String clientKey;
  public Context appContext;
  public static MapboxInstance instance;
  public Boolean connectedOverride;

  /**
   * Gives your client key.
   *
   * @return gives your client key
   */
  public static String getClientKey() {
    // Throws MapboxConfigurationException until getInstance has run.
    checkInitialized();
    return instance.clientKey;
  }

  /**
   * Gives the application context.
   *
   * @return the Application context received during {@linkplain #getInstance(Context)}
   */
  public static Context getAppContext() {
    checkInitialized();
    return instance.appContext;
  }

  public static String getAccessToken() {
    // Unlike getClientKey, this does not call checkInitialized, so getInstance must have run
    // first. The same applies to getNetworkConfig and getSessionStore.
    return instance.accessToken;
  }

  /**
   * Get the static instance.
   *
   * @param context the context.
   * @return The static instance.
   */
  public static synchronized MapboxInstance getInstance(Context context) {
    // Runs on every call, before the null check.
    InitCheck.check("Mapbox");
    if (instance == null) {
      // Only the application context is kept, so the static instance holds no Activity.
      context = context.getApplicationContext();
      // Setup happens only on the first call. Later calls return the existing instance and ignore
      // the context passed in.
      FileSource.getInstance(context);
      instance = new MapboxInstance(context, AuthTokenManager.getInstance().getClientKey());
      ConnectivityReceiver.instance(context);
    }
    return instance;
  }

  public static ServiceFactory moduleFactory;
  /**
   * Lazily creates DefaultServiceFactory when no factory is set. To use another factory, assign
   * moduleFactory before first use. This method is not synchronized.
   */
  public static ServiceFactory getModuleFactory() {
    if (moduleFactory == null) {
      moduleFactory = new DefaultServiceFactory();
    }
    return moduleFactory;
  }

  public static SessionManager getNetworkConfig() {

    return instance.networkConfig;
  }

  public static SessionStore getSessionStore() {
    return instance.sessionStore;
  }

  public SessionManager networkConfig;
  public SessionStore sessionStore;

  /**
   * Check if the device is currently connected to the Internet.
   *
   * @return True if connected to the Internet
   */
  public static synchronized Boolean isConnected() {
    checkInitialized();
    // A non-null override takes precedence over the system's network state.
    if (instance.connectedOverride != null) {
      return instance.connectedOverride;
    }

    ConnectivityManager connectivityManager = (ConnectivityManager) instance.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
    // No active network counts as not connected.
    return activeNetwork != null && activeNetwork.isConnected();
  }

  /**
   * Throws if {@linkplain #getInstance(Context)} has not been called yet.
   */
  public static void checkInitialized() {
    if (instance != null) {
      return;
    } else {
      throw new MapboxConfigurationException();
    }
  }

  public MapboxInstance(Context context, String token) {
    appContext = context;
    clientKey = token;
    networkConfig = new SessionManager(appContext);
    // Starts an asynchronous request from the constructor. The instance is returned before any
    // response arrives.
    fetchPublicKey();
  }


  public void fetchPublicKey() {
    VectorKey.newBuilder().buildChecked().enqueueCall(new Callback<PublicKeyToken>() {
      @Override
      public void onResponse(Call<PublicKeyToken> call, Response<PublicKeyToken> response) {
        // Stores key and expiry only when code() returns 200 and body() is non-null. Any other response
        // leaves them unchanged.
        if (response.code() == 200 && response.body() != null) {
          AuthTokenManager.getInstance().setPublicKey(response.body().getPublicKey());
          AuthTokenManager.getInstance().setExpiresOn(response.body().getExpiresOn());
        }
      }

      @Override
      public void onFailure(Call<PublicKeyToken> call, Throwable t) {
        // Failures are not retried here.
        Timber.e(t);
      }
    });
  }
}
