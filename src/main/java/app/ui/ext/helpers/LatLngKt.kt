/*
 * Converts coordinates between the Mapbox and Google Maps LatLng types by copying latitude and
 * longitude.
 */
@file:JvmName("LatLngKt")

package app.ui.ext.helpers

import com.google.android.gms.maps.model.LatLng

fun com.mapbox.mapboxsdk.geometry.LatLng.toGoogleLatLng() = LatLng(latitude, longitude)

fun LatLng.toMapboxLatLng() =
  com.mapbox.mapboxsdk.geometry.LatLng(latitude, longitude)
