/*
 * Turns a push payload bundle into a stored in-app notification. It reads the image, title,
 * message and deep link keys. Unless the silent key says true, it saves a NotificationEntity
 * tagged CLEVERTAP with a random id, the current time and an expiry from NotificationHelper.
 */
package app.core

import android.os.Bundle
import android.text.TextUtils

import com.minetra.faasos.library.notificationmgmt.manager.NotificationManager
import com.minetra.faasos.library.notificationmgmt.model.NotificationEntity

import app.media.NotificationHelper

import java.util.UUID

fun processPushBundle(bundle: Bundle) {
    buildNotification(bundle)
}

fun buildNotification(bundle: Bundle) {
    val image = bundle.getString("wzrk_bp")
    val title = bundle.getString("nt")
    val message = bundle.getString("nm")
    val thumnbail = bundle.getString("icon")
    val deeplink = bundle.getString("wzrk_dl")
    // true unless the push is flagged as silent
    val isSilent = if (!TextUtils.isEmpty(bundle.getString("silent"))) {
        // parseBoolean is true only for "true" in any letter case, so values such as "yes" or "1"
        // still lead to the notification being stored.
        !java.lang.Boolean.parseBoolean(bundle.getString("silent"))
    } else {
        true
    }
    if (isSilent) {
        val notificationEntity = NotificationEntity()
        notificationEntity.deeplink = deeplink
        notificationEntity.imageUrl = image
        notificationEntity.title = title
        notificationEntity.message = message
        notificationEntity.createdDate = System.currentTimeMillis()
        notificationEntity.expiryDate = NotificationHelper.getOneWeekLaterMillis()
        notificationEntity.id = UUID.randomUUID().toString()
        notificationEntity.notificationFrom = "CLEVERTAP"
        // Any image value, even an empty string, yields IMAGE; only a missing key yields SMALL.
        notificationEntity.type = if (image == null) {
            "SMALL"
        } else {
            "IMAGE"
        }
        NotificationManager.addNotification(notificationEntity)
    }
}
