/*
 * Shared app-wide values: a LiveData holding collection products for any observer, the home tab
 * enum tying each tab's position to icon and title resources, a whatsapp-or-sms channel name
 * helper, and network error display styles.
 */
package com.minetra.faasos.constants

import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import androidx.lifecycle.MutableLiveData

object Constants {

    /**
     * Any code may post a new list here, and every active observer receives it.
     */
    val collectionProducts = MutableLiveData<List<CollectionProduct>>()

    enum class HomeTabs(val position : Int, val icon : Int, val title : Int) {
        HOME(0, R.drawable.home_select, R.string.home),
        MY_PROFILE(1, R.drawable.profile_select, R.string.myprofile),
        BESURE(2, R.drawable.besure_select, R.string.besure),
        SEARCH(3, R.drawable.search_select, R.string.search),
        CART(4, R.drawable.checkout_select, R.string.checkout)
    }

    fun messageChannelFor(whatsapp: Boolean): String {
        return if (whatsapp) "whatsapp" else "sms"
    }

    enum class NetworkErrorScreenType {
        INBUILD,
        SNACKBAR,
        FULLSCREEN
    }
}
