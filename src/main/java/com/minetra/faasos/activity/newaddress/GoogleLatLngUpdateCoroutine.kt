/*
 * Reloads the store at a Google Maps pin's coordinates, with source PIN.
 */
package com.minetra.faasos.activity.newaddress

import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.delay

suspend fun NewAddressActivity.googleLatLngUpdate(latLng: LatLng) {
    removeStoreObserver()
    // Cancelling the coroutine here skips the later steps.
    delay(700L)
    setGpsEnableLayoutVisible(false)
    locationSource = "PIN"
    loadStoreForLocation(latLng.latitude, latLng.longitude)
}
