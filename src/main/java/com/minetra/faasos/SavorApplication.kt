/*
 * Application class that runs setup when the process starts. It registers CleverTap's lifecycle
 * callback before the base class's onCreate, creates the default notification channel on API 26+,
 * sets up the CleverTap default instance with debug logging, and cancels any pending future cart
 * sync. As Configuration.Provider it also supplies WorkManager's configuration.
 */
package com.minetra.faasos

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.work.Configuration
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.managers.CartManager

class SavorApplication : SavorLibraryApplication(), Configuration.Provider {

	companion object {
		var launched = false

		val appContext: Context
			get() {
				return application.getApplicationContext()
			}
	}

	/**
	 * WorkManager configuration that changes only the minimum log level, to INFO.
	 */
	override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder()
				.setMinimumLoggingLevel(android.util.Log.INFO)
				.build()

	override fun onCreate() {
		// Registered before super.onCreate, so the lifecycle callbacks are in place before the
		// base class's setup runs.
		ActivityLifecycleCallback.register(this)
		super.onCreate()
		configureHooks()
		createNotificationChannel2()
		initCleverTap()

		CartManager.cancelFutureCartSync()
	}

	fun configureHooks() {
	}

	fun createNotificationChannel2() {
		// Notification channels exist only on API 26+
		if (Build.VERSION.SDK_INT >= 26) {
			val importance = NotificationManager.IMPORTANCE_DEFAULT
			// Creating a channel whose id already exists updates that channel, so running this on
			// every launch adds no extra channels.
			val channel = NotificationChannel("0", "acmefood", importance)
			channel.description = ""
			// Register the channel with the system
			val notificationManager = getSystemService(NotificationManager::class.java)
			notificationManager.createNotificationChannel(channel)
		}

	}

	fun initCleverTap() {
		CleverTapAPI.getDefaultInstance(applicationContext)
		CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.DEBUG)
    }
}
