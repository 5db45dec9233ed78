/*
 * Reports a tapped place SearchResult or a saved UserLocation, each with its list position.
 */
package app.cart.callback

import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.usermgmt.entity.UserLocation

interface LocationSearchListener {
    fun onPlaceSelected(item: SearchResult, position: Int)
    fun onLocationClick(item: UserLocation, position: Int)
}
