package com.minetra.faasos.library.notificationmgmt.model

/**
 * Availability of the cart's items, for the cart notification.
 */
data class CartNotificationModel(
    private val allAvailable: Boolean,
    private val allUnAvailable: Boolean
) {
    fun isAllAvailable() = allAvailable

    fun isAllUnAvailable() = allUnAvailable
}
