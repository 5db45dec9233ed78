/*
 * Forwards an error-screen type to SavorEventManager for analytics tracking.
 */
package app.checkout

import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.analytics.SavorEventManager

class ErrorViewModel : ViewModel() {
    fun trackErrorScreen(type: String) {
        SavorEventManager.trackErrorScreen(type)
    }
}
