/*
 * Holds one process-wide instance of each preference store and hands it out after a single setup
 * call. initializePreferences must run with a Context before any getter or property form, because
 * each getter throws IllegalStateException while its field is still null. Each setup step builds
 * its store only when the field is null, so repeated setup calls keep the existing instances.
 * Setup and the getters are synchronized on this object.
 */
package com.minetra.faasos.library.preferences

import android.content.Context
import android.provider.Settings
import android.text.TextUtils

import java.util.UUID

object PreferenceManager {

  /**
   * Each field stays null until its initializer runs, and is then reused for the life of the
   * process; the getters check it and fail rather than return null.
   */
  @JvmField var userPreferenceInstance: UserPreference? = null
  @JvmField var filterPreferenceInstance: FilterPreference? = null
  @JvmField var oAuthTokenPreference: OAuthTokenPreference? = null
  @JvmField var appPreferenceInstance: AppPreference? = null
  @JvmField var databasePreferenceInstance: DatabasePreference? = null
  @JvmField var appConfigPreferenceInstance: AppConfigPreference? = null
  @JvmField var faasosAppPref: FaasosAppPref? = null


  /**
   * Property forms of the getters below, for callers that read them as properties.
   */
  @get:JvmName("userPreference") val userPreference: UserPreference get() = getUserPreference()
  /**
   * A val named userPreference would compile to a JVM getter getUserPreference(), which clashes
   * with the function of that name, so each getter is renamed with JvmName; reading the property
   * simply calls the throwing getter.
   */
  @get:JvmName("filterPreference") val filterPreference: FilterPreference get() = getFilterPreference()
  @get:JvmName("oauthPreference") val oauthPreference: OAuthTokenPreference get() = getOauthPreference()
  @get:JvmName("appPreference") val appPreference: AppPreference get() = getAppPreference()
  @get:JvmName("databasePreference") val databasePreference: DatabasePreference get() = getDatabasePreference()
  @get:JvmName("appConfigPreference") val appConfigPreference: AppConfigPreference get() = getAppConfigPreference()
  @get:JvmName("faasosAppPreference") val faasosAppPreference: FaasosAppPref get() = getFaasosAppPreference()

  @Synchronized
  private fun initializeUserPreference(context: Context) {
    if (userPreferenceInstance == null) {
      userPreferenceInstance = UserPreference(context)
    }
  }

  @Synchronized
  private fun initializeFilterPreference(context: Context) {
    if (filterPreferenceInstance == null) {
      filterPreferenceInstance = FilterPreference(context)
    }
  }

  @Synchronized
  private fun initializeOauthPreference(context: Context) {
    if (oAuthTokenPreference == null) {
      oAuthTokenPreference = OAuthTokenPreference(context)
    }
  }

  @Synchronized
  private fun initializeAppPreference(context: Context) {
    if (appPreferenceInstance == null) {
      appPreferenceInstance = AppPreference(context)
      // The device id is looked up only when the store has none, so an id saved earlier is kept
      // rather than replaced.
      if (TextUtils.isEmpty(appPreferenceInstance!!.getDeviceId())) {
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        appPreferenceInstance!!.saveDeviceId(deviceId)
      }
      // Fall back to a random id when ANDROID_ID is unavailable
      if (TextUtils.isEmpty(appPreferenceInstance!!.getDeviceId())) {
        // randomUUID returns a new value on every call, so this id stays the same across runs only
        // because it is saved here and then found non-empty on later runs.
        val uuid = UUID.randomUUID()
        appPreferenceInstance!!.saveDeviceId(uuid.toString())
      }
    }
  }

  @Synchronized
  private fun initializeDatabasePreference(context: Context) {
    if (databasePreferenceInstance == null) {
      databasePreferenceInstance = DatabasePreference(context)
      // The field starts null in each process, so this wipe runs on the first initialization in a
      // process and not on later initializePreferences calls; values in this store therefore do
      // not carry over into a new process.
      databasePreferenceInstance!!.clearAllValues()
    }
  }

  private fun initializeAppConfigPreference(context: Context) {
    if (appConfigPreferenceInstance == null) {
      appConfigPreferenceInstance = AppConfigPreference(context);
    }
  }

  @Synchronized
  fun getUserPreference(): UserPreference {
    // Failing here turns a missing initializePreferences call into a clear exception instead of a
    // NullPointerException later on.
    if (userPreferenceInstance == null) {
      throw IllegalStateException(
        UserPreference::class.java.simpleName
            + " is not initialized, call initializeUserPreference(..) method first."
      )
    }
    return userPreferenceInstance!!
  }

  @Synchronized
  fun getFilterPreference(): FilterPreference {
    if (filterPreferenceInstance == null) {
      throw IllegalStateException(
        FilterPreference::class.java.simpleName
            + " is not initialized, call initializeFilterPreference(..) method first."
      )
    }
    return filterPreferenceInstance!!
  }

  @Synchronized
  fun getOauthPreference(): OAuthTokenPreference {
    if (oAuthTokenPreference == null) {
      throw IllegalStateException(
        OAuthTokenPreference::class.java.simpleName
            + " is not initialized, call initializeOauthPreference(..) method first."
      )
    }
    return oAuthTokenPreference!!
  }

  @Synchronized
  fun getAppPreference(): AppPreference {
    if (appPreferenceInstance == null) {
      throw IllegalStateException(
        AppPreference::class.java.simpleName
            + " is not initialized, call initializeAppPreference(..) method first."
      )
    }
    return appPreferenceInstance!!
  }

  @Synchronized
  fun getDatabasePreference(): DatabasePreference {
    if (databasePreferenceInstance == null) {
      throw IllegalStateException(
        DatabasePreference::class.java.simpleName
            + " is not initialized, call initializeDatabasePreference(..) method first."
      )
    }
    return databasePreferenceInstance!!
  }


  @Synchronized
  fun getAppConfigPreference(): AppConfigPreference {
    if (appConfigPreferenceInstance == null) {
      throw  IllegalStateException(
          AppConfigPreference::class.java.simpleName
              + " is not initialized, call initializeAppConfigPreference(..) method first."
      )
    }
    return appConfigPreferenceInstance!!;
  }

  @Synchronized
  fun initializeFaasosAppPref(context: Context) {
    // This initializer is public, unlike the others, so this store can be set up on its own;
    // calling it again after initializePreferences keeps the existing instance.
    if (faasosAppPref == null) {
      faasosAppPref = FaasosAppPref(context);

    }
  }

  @Synchronized
  fun getFaasosAppPreference() : FaasosAppPref {
    if (faasosAppPref == null) {
      throw IllegalStateException(
          FaasosAppPref::class.java.simpleName
              + " is not initialized, call initializeFaasosAppPref(..) method first."
      )
    }
    return faasosAppPref!!;
  }

  @Synchronized
  fun initializePreferences(
    context: Context
  ) {
    // Each step skips a store that already exists, so repeated calls only create the stores that
    // are still missing.
    initializeUserPreference(context)
    initializeFilterPreference(context)
    initializeOauthPreference(context)
    initializeAppPreference(context)
    initializeDatabasePreference(context)
    initializeAppConfigPreference(context);
    initializeFaasosAppPref(context);


  }
}
