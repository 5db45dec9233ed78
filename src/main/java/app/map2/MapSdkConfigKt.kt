package app.map2

import android.app.Activity
import com.minetra.faasos.library.preferences.PreferenceManager
import app.map.core.e_2
import h.k.a.a.a

/**
 * Reads the stored credentials on every call, so preference changes apply the next time the
 * fragment is created.
 */
fun a.configureMapSdk(mActivity: Activity) {

    val pref = PreferenceManager.appPreference

    q(pref.mmiMapSdkKey)
    s(pref.mmiRestApiKey)
    o(pref.mmiGrantType)
    n(pref.mmiClientSecretKey)
    m(pref.mmiAtlasClientId)

    // Given the application context rather than the activity.
    e_2.d(mActivity.applicationContext)
}
