/*
 * Builds every Room database singleton in one call. Run it at startup before any getInstance,
 * since each instance is lateinit.
 */
package com.minetra.faasos.library.database

import android.content.Context

fun initDatabases(context: Context) {
    AppDatabase.initAppDatabase(context)
    StoreDatabase.initStoreDatabase(context)
    UserDatabase.initUserDatabase(context)
    OrderDatabase.initOrderDatabase(context)
    OrderFeedbackDatabase.initOrderFeedbackDatabase(context)
    NotificationDatabase.initNotificationDatabase(context)
    PaymentDatabase.initPaymentDatabase(context)
    PollDatabase.initPollDatabase(context)
}
