/*
 * Converts store locations, saved user locations and place-search results into UserSelectedAddress
 * objects, and converts a store location into an OrderLocation. The saved-location conversions
 * share one private builder that stamps a location_provider tag (SAVED_ADDRESS or
 * SAVED_SEARCH_HISTORY) and defaults the type to "customer". addrCompletedStatus marks the result:
 * "completed" when it is built from a store or user location, and "incomplete" for a search
 * result, which supplies only coordinates, place name and store details. One helper edits the
 * address it is given instead of building a new one.
 */
package com.minetra.faasos.library.usermgmt.adapters

import android.text.TextUtils
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.ordermgmt.model.details.OrderLocation
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.storemgmt.model.store.StoreLocation
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress

/**
 * Object to adapt user address
 */
object UserAddressAdapter {

    /**
     *  To get user selected address from store location
     *
     * @param storeLocation
     * @return
     */
    fun getUserSelectedAddress(storeLocation: StoreLocation) : UserSelectedAddress {
        val userSelectedAddress = UserSelectedAddress()
        userSelectedAddress.societyName = storeLocation.societyName
        userSelectedAddress.street = storeLocation.street
        userSelectedAddress.flatNumber = storeLocation.flatNumber
        userSelectedAddress.landmark = storeLocation.landmark
        // The !! throws NullPointerException if the store location has no latitude or longitude,
        // so callers must pass a store location that has coordinates.
        userSelectedAddress.latitude = storeLocation.latitude!!
        userSelectedAddress.longitude = storeLocation.longitude!!
        userSelectedAddress.localityName = storeLocation.localityName
        userSelectedAddress.cityId = storeLocation.cityId
        userSelectedAddress.cityName = storeLocation.cityName
        userSelectedAddress.addrCompletedStatus = "completed"
        return userSelectedAddress
    }

    fun getUserSelectedAddressFromStoreLocation(storeLocation: StoreLocation) {
        UserSelectedAddress()
    }

    /**
     *  To get user selected address from user location and location provider
     *
     * @param locationProvider
     * @param userLocation
     * @return
     */
    private fun getUserSelectedAddress(locationProvider: String, userLocation: UserLocation) : UserSelectedAddress {
        // Copies id, customerId, storeId, deliveryInstruction and nickName, which the
        // store-location builder does not set.
        val userSelectedAddress = UserSelectedAddress()
        userSelectedAddress.id = userLocation.id
        userSelectedAddress.customerId = userLocation.customerId
        // A null or empty type falls back to "customer", the same default
        // AddressRequestAdapter.getAddressRequest applies, so a request built from this address
        // carries the same type.
        userSelectedAddress.type = if (userLocation.type != null
                && !TextUtils.isEmpty(userLocation.type)) {
            userLocation.type
        } else {
            "customer"
        }
        userSelectedAddress.location_provider = locationProvider
        userSelectedAddress.societyName = userLocation.societyName
        userSelectedAddress.street = userLocation.street
        userSelectedAddress.flatNumber = userLocation.flatNumber
        userSelectedAddress.landmark = userLocation.landmark
        userSelectedAddress.deliveryInstruction = userLocation.deliveryInstruction
        userSelectedAddress.nickName = userLocation.nickName
        userSelectedAddress.latitude = userLocation.latitude
        userSelectedAddress.longitude = userLocation.longitude
        userSelectedAddress.deliveryLocalityId = userLocation.deliveryLocalityId
        userSelectedAddress.storeId = userLocation.storeId
        userSelectedAddress.localityName = userLocation.localityName
        userSelectedAddress.cityId = userLocation.cityId
        userSelectedAddress.cityName = userLocation.cityName
        userSelectedAddress.source = userLocation.source
        userSelectedAddress.addrCompletedStatus = "completed"
        return userSelectedAddress
    }


    /**
     * To get user selected address from user location with default location provider SAVED_ADDRESS
     *
     * @param userLocation
     * @return
     */
    fun getUserSelectedAddress(userLocation: UserLocation) : UserSelectedAddress {
        // The two public overloads differ only in the provider tag they pass to the private
        // builder.
        return getUserSelectedAddress("SAVED_ADDRESS", userLocation)
    }


    /**
     *
     * To get user selected address from user recent history with default location provider SAVED_SEARCH_HISTORY
     *
     * @param userLocation
     * @return
     */
    fun getUserSelectedAddressFromSearchHistory(userLocation: UserLocation) : UserSelectedAddress {
        return getUserSelectedAddress("SAVED_SEARCH_HISTORY", userLocation)
    }


    /**
     * To get user selected address from user search result and store
     *
     * @param store
     * @param searchResult
     * @return
     */
    fun getUserSelectedAddressFromSearchLocation(store: Store, searchResult: SearchResult): UserSelectedAddress {
        val userSelectedAddress = UserSelectedAddress()

        //searchResult
        userSelectedAddress.location_provider = "SAVED_PLACES"
        userSelectedAddress.latitude = searchResult.latitude
        userSelectedAddress.longitude = searchResult.longitude
        userSelectedAddress.localityName = searchResult.placeName

        //store
        userSelectedAddress.deliveryLocalityId = store.deliveryLocalityId
        userSelectedAddress.storeId = store.storeId

        //storeLocation
        userSelectedAddress.cityId = store.storeLocation?.cityId
        userSelectedAddress.cityName = store.storeLocation?.cityName ?: ""
        // The address is marked incomplete because flat number, society, landmark and nick name
        // are never set from a search result.
        userSelectedAddress.addrCompletedStatus = "incomplete"
        return userSelectedAddress
    }


    /**
     *  To get user selected address with only locality details, clearing the user entered fields
     *
     * @param userAddress
     * @return
     */
    fun getUserSelectedAddressWithLocalityFromLocation(userAddress: UserSelectedAddress): UserSelectedAddress {
        // Changes and returns the same instance, so any other holder of userAddress also sees the
        // cleared nick name, society, flat number and landmark. Street, coordinates and locality
        // are kept.
        userAddress.nickName = ""
        userAddress.societyName = ""
        userAddress.flatNumber = ""
        userAddress.landmark = ""
        return userAddress
    }


    /**
     * To get an order location from store location
     *
     * @param storeLocation
     * @return
     */
    fun getOrderLocation(storeLocation: StoreLocation): OrderLocation? {
        val orderLocation = OrderLocation()
        // Coordinates are turned into text with toString(), so a null latitude or longitude
        // becomes the string "null" here, whereas getUserSelectedAddress throws on it.
        orderLocation.latitude = storeLocation.latitude.toString()
        orderLocation.longitude = storeLocation.longitude.toString()
        orderLocation.flatNumber = storeLocation.flatNumber
        orderLocation.localityName = storeLocation.localityName
        orderLocation.societyName = storeLocation.societyName
        orderLocation.landmark = storeLocation.landmark
        orderLocation.cityName = storeLocation.cityName
        // cityId stays null if the store location has none. The return type is nullable, yet this
        // method always returns a new object.
        orderLocation.cityId = storeLocation.cityId?.toInt()
        return orderLocation
    }
}
