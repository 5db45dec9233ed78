/*
 * Geocodes a latitude and longitude into an AddressModel. fetchAddress returns an empty LiveData
 * at once and fills it from a new background thread. fetchAddressByLocation only unpacks a
 * Location into that call. Every call starts its own thread, and its result is posted once.
 */
package app.location.repository

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.location.model.geolocation.AddressModel
import java.io.IOException
import java.util.Locale

/**
 * Turns coordinates into an address with the platform Geocoder, off the main thread. The result
 * has status "address_found", or "address_not_found" with an Address holding only the coordinates.
 */
class AddressRepository private constructor() {

    companion object {
        private var instance: AddressRepository? = null

        @Synchronized
        fun getInstance(): AddressRepository {
            return instance ?: AddressRepository().also { instance = it }
        }
    }

    fun fetchAddress(context: Context, latitude: Double, longitude: Double): LiveData<AddressModel> {
        val result = MutableLiveData<AddressModel>()
        // The application context outlives the calling screen, so the thread never holds on to an
        // activity.
        val appContext = context.applicationContext
        // postValue is used because setValue may only run on the main thread; observers still
        // receive the value on the main thread.
        Thread { result.postValue(geocode(appContext, latitude, longitude)) }.start()
        return result
    }

    fun fetchAddressByLocation(context: Context, location: Location): LiveData<AddressModel> =
        fetchAddress(context, location.latitude, location.longitude)

    private fun geocode(context: Context, latitude: Double, longitude: Double): AddressModel {
        val addressModel = AddressModel()
        val addresses = try {
            // At most one result is requested, and an IOException from the geocoding service is
            // treated as no result.
            Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)
        } catch (e: IOException) {
            null
        }
        // Example: an empty list for (12.9, 77.6) gives status "address_not_found" and an Address
        // in the default locale that carries just those coordinates.
        if (addresses.isNullOrEmpty()) {
            val address = Address(Locale.getDefault())
            address.latitude = latitude
            address.longitude = longitude
            addressModel.address = address
            addressModel.status = "address_not_found"
        } else {
            addressModel.address = addresses[0]
            addressModel.status = "address_found"
        }
        return addressModel
    }
}
