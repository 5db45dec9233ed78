/*
 * Forwards BeSure link requests to UrlProvider, filling in the current user's store id so callers
 * pass only a brand id.
 */
package com.minetra.faasos.library.beSure.manager

import com.minetra.faasos.library.beSure.api.UrlProvider
import com.minetra.faasos.library.usermgmt.manager.UserManager

object BeSureManager {
    val beSureUrl: String
        get() = UrlProvider.beSureUrl

    fun getClickToBeSureLink(brandId: Int): String {
        return UrlProvider.getClickToBeSureLink(UserManager.getUserStoreId(), brandId)
    }
}
