/*
 * Builds network request models for creating, updating and deleting an address and for correcting
 * a location, by copying fields from UserSelectedAddress or UserLocation. Each builder creates a
 * fresh request object, copies the matching fields and sets darthvader to the OAuth token. Three
 * builders read that token from PreferenceManager, while the location builder reads it from
 * UserManager. No state is kept between calls, so the builders can be called in any order.
 */
package com.minetra.faasos.library.usermgmt.adapters

import android.text.TextUtils
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.address.AddressRequest
import com.minetra.faasos.library.usermgmt.model.address.DeleteAddressRequest
import com.minetra.faasos.library.usermgmt.model.address.UpdateAddressRequest
import com.minetra.faasos.library.usermgmt.model.address.UpdateUserLocation

/**
 * Object to adapt address request
 */
object AddressRequestAdapter {
    /**
     * To get address request from user selected address
     *
     * @param userSelectedAddress
     * @return
     */
    fun getAddressRequest(userSelectedAddress: UserSelectedAddress) : AddressRequest {
        val addressRequest = AddressRequest()
        addressRequest.cityId = userSelectedAddress.cityId
        // A customerId of zero or below counts as unset, and the signed-in UserManager.getUserId() is
        // used in its place.
        if (userSelectedAddress.customerId <=0 )
            addressRequest.customerId = UserManager.getUserId()

        else
            addressRequest.customerId = userSelectedAddress.customerId

        // A null or empty type defaults to "customer" and is written back onto the passed-in
        // userSelectedAddress itself. The caller's object is changed as well as the request.
        userSelectedAddress.type = if (userSelectedAddress.type != null
                && !TextUtils.isEmpty(userSelectedAddress.type)) {
            userSelectedAddress.type
        } else {
            "customer"
        }

        addressRequest.deliveryLocalityId = userSelectedAddress.deliveryLocalityId
        addressRequest.type = userSelectedAddress.type
        addressRequest.latitude = userSelectedAddress.latitude
        addressRequest.longitude = userSelectedAddress.longitude
        addressRequest.source = userSelectedAddress.source
        addressRequest.localityName = userSelectedAddress.localityName
        addressRequest.flatNumber = userSelectedAddress.flatNumber
        addressRequest.landmark = userSelectedAddress.landmark
        addressRequest.nickName = userSelectedAddress.nickName
        addressRequest.societyName = userSelectedAddress.societyName
        addressRequest.cityName = userSelectedAddress.cityName
        // The token is read from the OAuth preference at the moment the request is built.
        addressRequest.darthvader = PreferenceManager.getOauthPreference().getOauthToken()
        addressRequest.street = userSelectedAddress.street
        return addressRequest
    }


    /**
     * To get update address request from UserLocation
     *
     * @param userLocation
     * @return
     */
    fun getUpdateAddressRequest(userLocation: UserLocation) : UpdateAddressRequest {
        val addressRequest = UpdateAddressRequest()
        // UserLocation.id is widened to Long here and in the delete request, while the
        // location-update request copies it unconverted into locationId.
        addressRequest.id = userLocation.id.toLong()
        addressRequest.customerId = userLocation.customerId
        addressRequest.flatNumber = userLocation.flatNumber
        addressRequest.landmark = userLocation.landmark
        addressRequest.nickName = userLocation.nickName
        addressRequest.societyName = userLocation.societyName
        addressRequest.street = userLocation.street
        addressRequest.source = userLocation.source
        addressRequest.localityName = userLocation.localityName
        addressRequest.type = userLocation.type
        addressRequest.deliveryLocalityId = userLocation.deliveryLocalityId
        addressRequest.latitude = userLocation.latitude
        addressRequest.longitude = userLocation.longitude
        addressRequest.darthvader = PreferenceManager.getOauthPreference().getOauthToken()
        return addressRequest
    }


    /**
     *
     *To get a delete address request from UserLocation
     * @param userLocation
     * @return
     */
    fun getDeleteAddressRequest(userLocation: UserLocation) : DeleteAddressRequest {
        // A delete request carries only the address id, the customer id and the token, and no
        // other address fields.
        val deleteAddressRequest = DeleteAddressRequest()
        deleteAddressRequest.id = userLocation.id.toLong()
        deleteAddressRequest.customerId = userLocation.customerId
        deleteAddressRequest.darthvader = PreferenceManager.getOauthPreference().getOauthToken()
        return deleteAddressRequest
    }


    /**
     * To get a user update location request from UserSelectedAddress
     *
     * @param userLocation
     * @param userSelectedAddress
     * @return
     */
    fun getUserUpdateLocationRequest(userLocation: UserLocation, userSelectedAddress: UserSelectedAddress): UpdateUserLocation {
        val userUpdateLocation = UpdateUserLocation()
        userUpdateLocation.latitude = userSelectedAddress.latitude
        userUpdateLocation.longitude = userSelectedAddress.longitude
        // Unlike the other builders, this one takes the token from UserManager.getOauthToken().
        // Latitude and longitude come from userSelectedAddress, and userLocation supplies only the
        // id.
        userUpdateLocation.darthvader = UserManager.getOauthToken()
        // source is always the literal "user-corrected" and parentOrderId is left blank, whatever
        // the inputs hold.
        userUpdateLocation.source = "user-corrected"
        userUpdateLocation.clientOs = UserManager.clientOs
        userUpdateLocation.parentOrderId = ""
        userUpdateLocation.locationId = userLocation.id
        return userUpdateLocation
    }
}
