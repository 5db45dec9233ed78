/*
 * Checks three preference behaviours through PreferenceManager. A device id exists at start. An
 * OAuth save with an empty token keeps the earlier token and expiry. The store state reads as
 * CLOSE until a state is saved. Screens.freshPreferences runs before each test.
 */
package com.minetra.faasos.library.preferences

import host.Screens
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Preference reads and writes after the application start has initialised them.
 */
@RunWith(RobolectricTestRunner::class)
class PreferencesTest {

    @Before
    fun freshInstall() = Screens.freshPreferences()

    @Test
    fun startGivesTheDeviceAnId() {
        assertTrue(PreferenceManager.appPreference.getDeviceId().isNotEmpty())
    }

    @Test
    fun customerTokenIsSavedWithItsExpiryInMillisAndAnEmptyTokenKeepsTheOldOne() {
        val oauth = PreferenceManager.oauthPreference
        // The expiry 3600 is expected back as 3_600_000 ms, so it is stored multiplied by 1000.
        // The second save, with an empty token and expiry 0, is expected to change neither value.
        oauth.saveOAuthDataToPreference(CustomerEntity().apply { access_token = "t1"; expiry = 3600 })
        oauth.saveOAuthDataToPreference(CustomerEntity().apply { access_token = ""; expiry = 0 })
        assertEquals("t1", oauth.getOauthToken())
        assertEquals(3_600_000L, oauth.getOauthTokenExpiryInMillis())
    }

    @Test
    fun storeStateIsClosedUntilSavedAndReadsBackAsSaved() {
        val app = PreferenceManager.appPreference
        // StoreState.getStoreState maps the raw stored value back to a StoreState, so the
        // assertions compare enum values rather than the stored form.
        assertEquals(StoreState.CLOSE, StoreState.getStoreState(app.getStoreState()))
        app.saveStoreState(StoreState.TEMP_PAUSED)
        assertEquals(StoreState.TEMP_PAUSED, StoreState.getStoreState(app.getStoreState()))
    }
}
