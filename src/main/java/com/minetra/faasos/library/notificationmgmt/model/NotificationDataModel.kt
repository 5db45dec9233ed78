package com.minetra.faasos.library.notificationmgmt.model

/**
 * One entry of the cart's notification strip: its type, the data that type shows, and the screen
 * path sent with its events.
 */
data class NotificationDataModel(
    val notificationType: Int,
    var data: Any?,
    val screenDeepLinkPath: String
)
