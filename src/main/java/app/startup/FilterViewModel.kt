/*
 * Reads and saves price and spice sort choices through FilterManager, and reports filter screen
 * views and button taps to analytics.
 */
package app.startup

import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.productmgmt.managers.product.FilterManager

class FilterViewModel : ViewModel() {

    fun getPriceSortType(): Int = FilterManager.priceSortType

    fun getSpiceSortType(): Int = FilterManager.spiceSortType

    fun saveSortingFilter(priceSortType: Int, spiceSortType: Int) {
        FilterManager.saveSortingFilterInPref(priceSortType, spiceSortType)
    }

    fun trackSortFilterClicked(screenDeepLinkPath: String) {
        // Sort values are read at call time. Spice 5 and price 3 are reported as "HIGH TO LOW" and
        // any other value as "LOW TO HIGH", so save the choice before tracking it to report the
        // new one.
        SavorEventManager.trackFilterButtonClicked(
            isResetFilter = false,
            spiceSorting = if (getSpiceSortType() == 5) "HIGH TO LOW" else "LOW TO HIGH",
            priceSorting = (if (getPriceSortType() == 3) "HIGH TO LOW" else "LOW TO HIGH"),
            screenDeepLinkPath = screenDeepLinkPath
        )
    }

    fun trackNoFilterClicked(screenDeepLinkPath: String) {
        // A reset is reported with "NO FILTER" for both sorts, and the stored sort values are not
        // changed here.
        SavorEventManager.trackFilterButtonClicked(
            isResetFilter = true,
            spiceSorting = "NO FILTER",
            priceSorting = ("NO FILTER"),
            screenDeepLinkPath = screenDeepLinkPath
        )
    }

    fun trackFilterScreen(screenDeepLinkPath: String) {
        SavorEventManager.trackFilterScreenViewed(screenDeepLinkPath)
    }
}
