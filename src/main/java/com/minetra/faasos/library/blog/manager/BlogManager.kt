package com.minetra.faasos.library.blog.manager

import android.net.Uri
import com.minetra.faasos.library.preferences.PreferenceManager

/**
 * Opens blog pages of the home feed in the web view.
 */
object BlogManager {

    /**
     * The blog's page with the user's token (darthvader) added when the user has one, so the
     * page can show the user's own content.
     */
    fun getBlogUrl(redirectionUrl: String): String {
        val token = PreferenceManager.oauthPreference.getOauthToken()
        if (token.isEmpty()) {
            return redirectionUrl
        }
        return Uri.parse(redirectionUrl).buildUpon()
            .appendQueryParameter("darthvader", token)
            .build()
            .toString()
    }
}
