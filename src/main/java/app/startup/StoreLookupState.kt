/*
 * Mutable holder for one store lookup result. It can carry a store, coordinates, address details,
 * an error or a resolvable location-settings exception. statusMessage starts as an empty string
 * and every other field starts as null.
 */
package app.startup

import com.minetra.faasos.library.location.model.geolocation.AddressModel
import com.minetra.faasos.library.network.datahelper.ErrorResponse
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.google.android.gms.common.api.ResolvableApiException

class StoreLookupState() {
    var statusMessage : String? = ""
    var error : ErrorResponse ?= null
    var resolvableException: ResolvableApiException ? = null
    var longitude : Double?=null
    var latitude : Double?=null
    var address: AddressModel?= null
    var pinCode:String?=null
    var cityName:String?=null
    var store:Store?=null
}
