package com.minetra.faasos.library.preferences

import android.content.Context
import android.provider.Settings
import android.text.TextUtils

import java.util.UUID

/**
 * Holds one lazily created instance per preferences store. Initializers create an instance only
 * when its field is still null. Getters never create one; they throw until it exists.
 */
object PreferenceManager {

  /**
   * These fields are public and writable; assigning them directly bypasses the null checks and the
   * lock.
   */
  @JvmField var userPreferenceInstance: UserPreference? = null
  @JvmField var filterPreferenceInstance: FilterPreference? = null
  @JvmField var oAuthTokenPreference: OAuthTokenPreference? = null
  @JvmField var appPreference: AppPreference? = null
  @JvmField var databasePreference: DatabasePreference? = null
  @JvmField var appConfigPreference: AppConfigPreference? = null
  @JvmField var faasosAppPref: FaasosAppPref? = null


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
    if (appPreference == null) {
      appPreference = AppPreference(context)
      // Once a device id is saved it is reused on later launches; ANDROID_ID is read only when
      // none is stored yet, and can itself come back empty.
      if (TextUtils.isEmpty(appPreference!!.getDeviceId())) {
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        appPreference!!.saveDeviceId(deviceId)
      }
      // Fall back to a random id when ANDROID_ID is unavailable
      if (TextUtils.isEmpty(appPreference!!.getDeviceId())) {
        val uuid = UUID.randomUUID()
        appPreference!!.saveDeviceId(uuid.toString())
      }
    }
  }

  @Synchronized
  private fun initializeDatabasePreference(context: Context) {
    if (databasePreference == null) {
      databasePreference = DatabasePreference(context)
      // The store is wiped every time the instance is first created, so its values last only for
      // the life of the process.
      databasePreference!!.clearAllValues()
    }
  }

  private fun initializeAppConfigPreference(context: Context) {
    if (appConfigPreference == null) {
      appConfigPreference = AppConfigPreference(context);
    }
  }

  @Synchronized
  fun getUserPreference(): UserPreference {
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
    if (appPreference == null) {
      throw IllegalStateException(
        AppPreference::class.java.simpleName
            + " is not initialized, call initializeAppPreference(..) method first."
      )
    }
    return appPreference!!
  }

  @Synchronized
  fun getDatabasePreference(): DatabasePreference {
    if (databasePreference == null) {
      throw IllegalStateException(
        DatabasePreference::class.java.simpleName
            + " is not initialized, call initializeDatabasePreference(..) method first."
      )
    }
    return databasePreference!!
  }


  @Synchronized
  fun getAppConfigPreference(): AppConfigPreference {
    if (appConfigPreference == null) {
      throw  IllegalStateException(
          AppConfigPreference::class.java.simpleName
              + " is not initialized, call initializeAppConfigPreference(..) method first."
      )
    }
    return appConfigPreference!!;
  }

  @Synchronized
  fun initializeFaasosAppPref(context: Context) {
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
    initializeUserPreference(context)
    initializeFilterPreference(context)
    initializeOauthPreference(context)
    initializeAppPreference(context)
    initializeDatabasePreference(context)
    initializeAppConfigPreference(context);
    initializeFaasosAppPref(context);


  }
}
