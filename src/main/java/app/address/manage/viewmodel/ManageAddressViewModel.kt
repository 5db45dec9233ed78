/*
 * Backs the manage-address screen by exposing the user's saved locations and address deletion as
 * LiveData from UserManager, and by sending screen and removal analytics events. It holds no
 * state, and each call goes straight to UserManager, StoreManager or SavorEventManager.
 */
package app.address.manage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.address.AddressResponse

class ManageAddressViewModel : ViewModel() {

    fun trackAddressListScreen(
        incentivePercent: Int,
        incentiveAmount: Int,
        loyaltyPoint: Int,
        screenDeepLinkPath: String,
        trigger: String
    ) {
        // The numeric incentive and loyalty values are sent as decimal strings, so 10 becomes
        // "10".
        SavorEventManager.trackAddressListScreen(
            incentivePercent.toString(),
            incentiveAmount.toString(),
            loyaltyPoint.toString(),
            screenDeepLinkPath,
            trigger
        )
    }

    fun trackAddressRemoved(
        success: Boolean,
        userLocation: UserLocation,
        screenDeepLinkPath: String,
        source: String
    ) {
        // A null nickname, locality, city or country is sent as the literal text "NULL". The
        // action "REMOVED" and the screen "MANAGE ADDRESS" are fixed values.
        SavorEventManager.trackAddressAction(
            success,
            userLocation.storeId.toString(),
            userLocation.nickName ?: "NULL",
            userLocation.latitude.toString(),
            userLocation.longitude.toString(),
            userLocation.localityName ?: "NULL",
            userLocation.cityName ?: "NULL",
            StoreManager.getCountry() ?: "NULL",
            "REMOVED",
            userLocation.id.toString(),
            screenDeepLinkPath,
            "MANAGE ADDRESS",
            if (userLocation.storeId.toLong() == getStoreId()) "SAME STORE" else "OTHER STORE"
        )
    }

    fun getLocations(): LiveData<List<UserLocation>> {
        return UserManager.getUserLocations()
    }


    fun deleteAddress(userLocation: UserLocation): LiveData<DataResponse<AddressResponse>> {
        return UserManager.deleteUserAddress(userLocation)
    }


    /**
     * trackAddressRemoved also uses this value: a removed location with storeId 42 is tagged "SAME
     * STORE" when this returns 42, and "OTHER STORE" for any other value.
     */
    fun getStoreId(): Long {
        return UserManager.getUserStoreId()
    }

}
