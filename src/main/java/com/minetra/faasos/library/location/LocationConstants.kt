package com.minetra.faasos.library.location

object LocationConstants {

     /**
      * Tooltip status codes; each must stay distinct from the others.
      */
     const val LOCATION_TOOLTIP_SHOW_NEXT_TIME_STATUS = 4
     const val LOCATION_TOOLTIP_HIDE_STATUS= 3
     const val LOCATION_TOOLTIP_NOT_SHOWN_STATUS = 2
     const val LOCATION_TOOLTIP_SHOWN_STATUS = 1
    const val DISPLACEMENT = 10L
    const val FASTEST_INTERVAL = 1000
    const val UPDATE_INTERVAL = 2000
    /**
     * These three keys are PACKAGE_NAME plus a suffix, so keep them in step if the prefix changes.
     */
    const val RECEIVER = "com.google.android.gms.location.layout_reorder_header.locationaddress.RECEIVER"
    const val RESULT_DATA_KEY = "com.google.android.gms.location.layout_reorder_header.locationaddress.RESULT_DATA_KEY"
    const val LOCATION_DATA_EXTRA = "com.google.android.gms.location.layout_reorder_header.locationaddress.LOCATION_DATA_EXTRA"
    const val PACKAGE_NAME = "com.google.android.gms.location.layout_reorder_header.locationaddress"

     /**
      * These must differ so success and failure can be told apart.
      */
     const val SUCCESS_RESULT = 0
     const val FAILURE_RESULT = 1

    //RequestCode for  onRequestPermissionsResult
      const val  REQUEST_CODE_ASK_LOCATION_PERMISSION = 12001

    //RequestCode for  onActivityResult
     const val REQUEST_CHECK_SETTINGS = 12002

    //LatLong is not valid
     const val INVALID_LAT_LONG = "invalid_lat_long"

    //address found
     const val ADDRESS_FOUND = "address_found"

    //address not found
     const val ADDRESS_NOT_FOUND = "address_not_found"

     // number of location fetch retries
    const val LOCATION_FETCH_RETRY = 3

    //Location resolution to user
    const val LOCATION_RESOLUTION_REQUIRED = "location_resolution_required"

    const val LOCATION_TYPE = "sublocality"

    //play service not available
     const val  NO_PLAY_SERVICE_AVAILABLE = "no_play_service_available"

    //location permission not given by user
     const val NO_PERMISSION = "no_permission"

    //location found
     const val LOCATION_FOUND = "location_found"

   // location not fetched
    const val LOCATION_FAILED ="location_not_found"

    /**
     * Differs from 12001 and 12002 so the result of each request can be told apart.
     */
    const val PLAY_SERVICES_RESOLUTION_REQUEST = 1000

    // For 2 minute in Milliseconds
    const val MAX_SEARCH_TIME =120000

    /**
     * Each status string must keep a distinct value so the outcomes can be told apart.
     */
    const val GEOCODE_SERVICE_NOT_AVAILABLE = "geoCode_service_not_available"

    const val LOCATION_UNAVAILABLE = "location_unavailable"

    //not valid place name
    const val PLACE_NAME_NOT_FOUND = "place_name_not_found"


}
