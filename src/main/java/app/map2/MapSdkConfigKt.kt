/*
 * Copies the stored mmi keys, grant type, secret and client id from app preferences into this
 * AuthTokenManager, then obtains MapboxInstance using the application context.
 */
@file:JvmName("MapSdkConfigKt")

package app.map2

import android.app.Activity
import com.minetra.faasos.library.preferences.PreferenceManager
import account.AuthTokenManager
import app.map.core.MapboxInstance

fun AuthTokenManager.configureMapSdk(mActivity: Activity) {

    val pref = PreferenceManager.appPreference

    setClientKey(pref.mmiMapSdkKey)
    setRestApiKey(pref.mmiRestApiKey)
    setGrantType(pref.mmiGrantType)
    setClientSecret(pref.mmiClientSecretKey)
    setClientId(pref.mmiAtlasClientId)

    MapboxInstance.getInstance(mActivity.applicationContext)
}
