/*
 * Builds BeSure page addresses by appending query parameters to base links read from user
 * preferences; st= is appended directly, so a stored link must already end where a parameter can
 * begin.
 */
package com.minetra.faasos.library.beSure.api

import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.manager.UserManager

object UrlProvider {

    /**
     * Re-reads preferences and the store id on each access; store 12 gives the stored link
     * followed by st=12&source=app.
     */
    val beSureUrl: String
        get() = PreferenceManager.userPreference.beSureLink + "st=" + UserManager.getUserStoreId() +
                "&source=app"

    fun getClickToBeSureLink(storeId: Long, brandId: Int): String {
        return (PreferenceManager.userPreference.clickToBeSureLink + "st=" + storeId +
                "&brand_id=" + brandId + "&source=app")
    }
}
