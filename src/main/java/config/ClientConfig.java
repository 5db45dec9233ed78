package config;

import android.os.Build;

import account.AuthTokenManager;

/**
 * Client settings that the map SDK's requests send: the OAuth grant type and the User-Agent.
 */
public class ClientConfig {

    /**
     * The grant type the app handed to AuthTokenManager.
     */
    public static String getGrantType() {
        return AuthTokenManager.getInstance().getGrantType();
    }

    /**
     * For example "MapSDK/6.8.9 (Android 35)"; the version is the one SessionManager reports.
     */
    public static String userAgent() {
        return "MapSDK/6.8.9 (Android " + Build.VERSION.SDK_INT + ")";
    }
}
