/*
 * Exposes the stored user locations as LiveData, and checks a given list for entries nicknamed
 * Home or Work, ignoring case.
 */
package app.address

import android.app.Application

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.manager.UserManager

import app.location.viewmodel.LocationStoreViewModel

import kotlin.text.equals

open class AddressViewModel(application: Application) : LocationStoreViewModel(application) {
    fun getUserLocations(): LiveData<List<UserLocation>> = UserManager.getUserLocations()
    /**
     * The match ignores case, so "HOME" or "home" both count, and an empty list gives false.
     */
    fun hasHomeAddress(userAddressList: List<UserLocation>) = userAddressList.any { it.nickName.equals("Home",true) }
    fun hasWorkAddress(userAddressList: List<UserLocation>) = userAddressList.any { it.nickName.equals("Work",true) }
}
