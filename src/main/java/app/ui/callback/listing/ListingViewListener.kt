/*
 * Implementers supply onViewReady, a NestedScrollView and a nullable LinkedBlockingDeque of
 * SequencedLocation; onViewDetached has an empty default body, so overriding it is optional.
 */
package app.ui.callback.listing

import androidx.core.widget.NestedScrollView
import com.minetra.faasos.library.ordermgmt.model.tracking.SequencedLocation
import java.util.concurrent.LinkedBlockingDeque

interface ListingViewListener {
    fun onViewDetached() {}
    fun onViewReady()
    fun getScrollView(): NestedScrollView
    fun getLocationQueue(): LinkedBlockingDeque<SequencedLocation>?
}
