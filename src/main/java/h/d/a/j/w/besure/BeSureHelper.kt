package h.d.a.j.w.besure

import app.delivery.base.BaseViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.beSure.manager.BeSureManager

class BeSureHelper: BaseViewModel() {
    /**
     * Returns the Be Sure page URL
     */
    fun getBeSureUrl() = BeSureManager.beSureUrl

    /**
     * Tracks a tap on Be Sure from the given screen
     */
    fun trackBeSureClick(screenPath : String) {
        // The label is fixed; only the screen path changes between calls.
        SavorEventManager.trackTapToBeSureClick("BE SURE", screenPath)
    }

}
