package app.cart.callback

import com.minetra.faasos.library.usermgmt.entity.UserLocation

/**
 * Listener for location-based events such as selecting, adding, or removing a location.
 */

interface LocationListener {
    /**
     * Called when a location is selected.
     * @param userLocation The selected [UserLocation].
     */
    fun onLocationSelected(userLocation: UserLocation?)

    /**
     * Called when a new location is added.
     * @param userLocation The location being added.
     */
    fun onLocationAdded(userLocation: UserLocation?)

    /**
     * Called when a location is removed.
     * @param userLocation The location being removed.
     */
    fun onLocationRemoved(userLocation: UserLocation?)
}
