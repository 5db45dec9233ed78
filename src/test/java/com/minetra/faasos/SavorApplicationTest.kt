/*
 * Checks what start-up leaves in place in the application Robolectric builds. It must be a
 * SavorApplication and the very object SavorLibraryApplication holds. The app preferences must
 * read back a first-launch flag written to them. All eight database singletons must open a
 * writable database, and notification channel "0" must exist under the name "acmefood".
 */
package com.minetra.faasos

import android.app.NotificationManager
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.database.AppDatabase
import com.minetra.faasos.library.database.NotificationDatabase
import com.minetra.faasos.library.database.OrderDatabase
import com.minetra.faasos.library.database.OrderFeedbackDatabase
import com.minetra.faasos.library.database.PaymentDatabase
import com.minetra.faasos.library.database.PollDatabase
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.database.UserDatabase
import com.minetra.faasos.library.preferences.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SavorApplicationTest {

    @Test
    fun startSetsUpPreferencesDatabasesAndChannel() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is SavorApplication)
        assertSame(app, SavorLibraryApplication.application)

        PreferenceManager.getAppPreference().setFirstLaunch(true)
        assertTrue(PreferenceManager.getAppPreference().getFirstLaunchStatus())

        // Asking for the writable database opens it, so a database that can't be created fails
        // here rather than on first use.
        listOf(AppDatabase.instance, StoreDatabase.instance, UserDatabase.instance, OrderDatabase.instance,
            OrderFeedbackDatabase.instance, NotificationDatabase.instance, PaymentDatabase.instance,
            PollDatabase.instance).forEach { assertTrue(it.openHelper.writableDatabase.isOpen) }

        // getNotificationChannel gives null for an unknown id, hence the not-null check before the
        // name is read.
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel("0")
        assertNotNull(channel)
        assertEquals("acmefood", channel.name)
    }
}
