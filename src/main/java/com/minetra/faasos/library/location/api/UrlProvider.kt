/*
 * Builds the request URLs used by the location service. Each function starts from a fixed base,
 * adds path segments and query parameters through Android's Uri.Builder, and returns the URL as a
 * string. Three functions target geo.example. The other two target the Google Maps geocode and
 * autocomplete endpoints and carry the caller's API key.
 */
package com.minetra.faasos.library.location.api

import android.net.Uri

object UrlProvider {

    fun getSearchPlacesUrl(searchKeyword: String): String {
        return Uri.parse("https://geo.example/")
            .buildUpon()
            .appendPath("v1")
            .appendPath("places")
            .appendQueryParameter("keyword", searchKeyword)
            .build()
            .toString()
    }

    fun getLocationSearchUrl(placeId: String?, googleMapApiKey: String?): String {
        return Uri.parse("https://maps.googleapis.com/")
            .buildUpon()
            .appendPath("maps")
            .appendPath("api")
            .appendPath("geocode")
            .appendPath("json")
            .appendQueryParameter("place_id", placeId)
            .appendQueryParameter("key", googleMapApiKey)
            .build()
            .toString()
    }

    fun getDistanceByLatLng(source: String, destination: String): String {
        return Uri.parse("https://geo.example/")
            .buildUpon()
            .appendPath("v1")
            .appendPath("distance_matrix")
            .appendQueryParameter("destination", destination)
            .appendQueryParameter("source", source)
            .build()
            .toString()
    }

    fun getGplacesPredictionUrl(searchKeyword: String, countryComponent: String, googleMapApiKey: String?): String {
        // Predictions are limited to geocode types, and countryComponent is passed unchanged as
        // the components filter.
        return Uri.parse("https://maps.googleapis.com/")
            .buildUpon()
            .appendPath("maps")
            .appendPath("api")
            .appendPath("place")
            .appendPath("autocomplete")
            .appendPath("json")
            .appendQueryParameter("input", searchKeyword)
            .appendQueryParameter("types", "geocode")
            .appendQueryParameter("key", googleMapApiKey)
            .appendQueryParameter("components", countryComponent)
            .build()
            .toString()
    }

    fun getPlaceIdUrl(placeId: String?): String {
        // placeId.toString() turns a null id into the text null. The client OS goes here as a
        // query parameter, while the distance call sends it as a header.
        return Uri.parse("https://geo.example/")
            .buildUpon()
            .appendPath("v1")
            .appendPath("places_object")
            .appendQueryParameter("place_id", placeId.toString())
            .appendQueryParameter("Client-Os", "client_android")
            .build()
            .toString()
    }

    fun getGeoPlacesByCoordinate(latlng:String): String {
        return Uri.parse("https://geo.example/")
            .buildUpon()
            .appendPath("v1")
            .appendPath("place_by_coordinate")
            .appendQueryParameter("latLng", latlng)
            .build()
            .toString()
    }

}
