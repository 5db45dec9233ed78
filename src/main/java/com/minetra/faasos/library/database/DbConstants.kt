/*
 * Collects the file names the Room builders open, plus a version number for each database.
 */
package com.minetra.faasos.library.database

object DbConstants {
    /**
     * APP_DB matches the literal file name AppDatabase passes to its builder.
     */
    const val APP_DB = "app_db"
    const val STORE_DB = "store_db"
    const val USER_DB = "user_db"
    const val ORDER_DB = "order_db"
    const val ORDER_FEEDBACK_DB = "order_feedback_db"
    const val NOTIFICATION_DB = "notification_db"
    const val PAYMENT_DB = "payment_db"
    const val POLL_DB = "poll_db"

    const val NOTIFICATION_DB_VERSION = 1
    const val APP_DB_VERSION = 5
    const val ORDER_DB_VERSION = 10166
    const val USER_DB_VERSION = 10166
    const val STORE_DB_VERSION = 10166
    const val FEEDBACK_DB_VERSION = 10166
    const val PAYMENT_DB_VERSION = 10166
    const val POLL_DB_VERSION = 1

}
