package com.minetra.faasos.library.notificationmgmt.model

/**
 * A push notification kept for the in-app notification list (table notification), until
 * expiryDate (milliseconds).
 */
class NotificationEntity {

    var id: String = ""

    var title: String? = null

    var message: String? = null

    var imageUrl: String? = null

    var deeplink: String? = null

    /**
     * SMALL or IMAGE.
     */
    var type: String? = null

    var notificationFrom: String? = null

    var createdDate: Long = 0

    var expiryDate: Long = 0
}
