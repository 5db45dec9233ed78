/*
 * Application subclass that exposes itself and a FirebaseAnalytics instance through companion
 * fields, then sets up preferences, databases, Branch and Firebase in onCreate.
 */
package com.minetra.faasos.library

import android.app.Application
import android.content.Context
import com.minetra.faasos.library.database.initDatabases
import com.minetra.faasos.library.preferences.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import io.branch.referral.Branch

open class SavorLibraryApplication : Application(){
    companion object {
        /**
         * Both lateinit fields throw if read before onCreate has assigned them, and appContext
         * reads through application.
         */
        lateinit var application: SavorLibraryApplication
        lateinit var firebaseAnalytics: FirebaseAnalytics
        val appContext: Context
            get() = application.applicationContext

    }
    /**
     * Branch Initialization
     */
    private fun initBranchSdk() {
        Branch.getAutoInstance(this)
    }

    /**
     * Firebase Initialization
     */
    private fun initFirebaseAnalyticsSdk() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    /**
     * Shared Preferences Initialization
     */
    private fun initSharedPreferences(){
        PreferenceManager.initializePreferences(applicationContext)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the init calls so that code they reach can already use appContext.
        application = this
        initSharedPreferences()
        initDatabases(applicationContext)
        initBranchSdk()
        initFirebaseAnalyticsSdk()
    }
}
