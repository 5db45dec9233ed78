/*
 * Forwards a change-location click, tagged with the screen's deep link, to the analytics event
 * manager.
 */
package app.search.location

import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager

class LocationViewModel : ViewModel() {
    fun trackChangeLocation(screenDeepLink: String) {
        SavorEventManager.trackChangeLocationClicked(screenDeepLink)
    }
}
