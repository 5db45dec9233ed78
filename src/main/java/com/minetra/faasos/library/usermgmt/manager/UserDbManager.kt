/*
 * Keeps the local user data in UserDatabase: the customer record, saved addresses, the single
 * selected address, countries and UVSure data. Writers keep three things in step: the
 * selected-address row, the per-address selected flag, and the location id stored on the cart in
 * StoreDatabase. Changes that affect delivery also set the cart update and validate flags in
 * preferences. Most methods call the user DAO directly on the caller's thread.
 * updateUserSelectedAddress and saveUvSureData instead place their work inside a DbResource
 * subclass's readOrWriteDb. The LiveData getters let the UI observe these tables.
 */
package com.minetra.faasos.library.usermgmt.manager

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.database.UserDatabase
import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreDbManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.adapters.UserAddressAdapter
import com.minetra.faasos.library.usermgmt.entity.CountryEntity
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure

object UserDbManager {

    /**
     * Replaces the stored customer with customerEntity, then copies each received address into a
     * new list before writing it. Each address gets the customer's id, which throws if that id is
     * null. Nicknames are normalised: a null or empty name becomes "Other", and "HOME" or "work"
     * in any case become "Home" or "Work", while any other name stays as it is. If the entity has
     * a null or empty location list, no address write happens.
     */
    fun saveCustomerData(customerEntity: CustomerEntity) {
        UserDatabase.getInstance().userDao().clearUser()
        UserDatabase.getInstance().userDao().addCustomer(customerEntity)
        // Reads the selection before any address is written, so the selected flags below follow
        // the user's existing choice.
        val userSelectedAddress: UserSelectedAddress? = getUserSelectedAddress()
        if (customerEntity.location != null && customerEntity.location?.isNotEmpty()!!) {
            val location = ArrayList<UserLocation>()
            var userLocation: UserLocation?
            for (i in customerEntity.location?.indices!!) {
                userLocation = customerEntity.location!![i]
                userLocation!!.customerId = customerEntity.id!!
                if (userLocation.nickName == null || userLocation.nickName!!.isEmpty()) {
                    userLocation.nickName = "Other"
                } else if (userLocation.nickName.equals("home", ignoreCase = true)) {
                    userLocation.nickName = "Home"
                } else if (userLocation.nickName.equals("work", ignoreCase = true)) {
                    userLocation.nickName = "Work"
                } else {
                    userLocation.nickName = userLocation.nickName
                }
                location.add(userLocation)
            }
            // Only the address whose id matches the current selection gets selected = 1, and all
            // others get 0. For example, with a selection id of 12 and addresses 10 and 12, they
            // get 0 and 1. When nothing is selected, the flags keep the values that came with the
            // entity.
            if (userSelectedAddress != null) {
                for (mLocation in location) {
                    if (mLocation.id == userSelectedAddress.id) {
                        mLocation.selected = 1
                    } else {
                        mLocation.selected = 0
                    }
                }
            }
            UserDatabase.getInstance().userDao().addUserAddresses(location)
        }
    }

    fun saveUserSelectedAddress(userSelectedAddress : UserSelectedAddress){
        saveSelectedAddress(userSelectedAddress)
    }

    fun getUserSelectedAddressLiveData(): LiveData<UserSelectedAddress> {
        return UserDatabase.getInstance().userDao().getuserSelectedAddressLiveData()
    }

    fun getUserSelectedAddress(): UserSelectedAddress? {
        return UserDatabase.getInstance().userDao().getUserSelectedAddress()
    }

    fun getUserAddressByIdLiveData(userLocationId: Long): LiveData<UserLocation> {
        return UserDatabase.getInstance().userDao().getUserAddressByIdLiveData(userLocationId)
    }

    fun getUserAddressByCustomerId(customerId: Long): LiveData<UserLocation> {
        return UserDatabase.getInstance().userDao().getUserAddressByCustomerId(customerId)
    }

    fun getCustomerAddress(customerId: Int?): LiveData<List<UserLocation>> {
        return UserDatabase.getInstance().userDao().getUserAddress(customerId)
    }

    fun getCustomerAddressByStore(
        customerId: Int?,
        storeId: Long?
    ): LiveData<List<UserLocation>> {
        return UserDatabase.getInstance().userDao().getUserAddressByStoreId(customerId, storeId)
    }

    fun getCustomerAddressNickNameByStore(
        customerId: Int?,
        storeId: Long?
    ): LiveData<List<String>> {
        return UserDatabase.getInstance().userDao()
            .getUserAddressesNickNameByStoreId(customerId, storeId)
    }

    fun getUserAddressById(userLocationId: Int?): UserLocation? {
        return UserDatabase.getInstance().userDao().getUserAddressById(userLocationId)
    }

    fun resetUserSelectedAddressStatus() {
        UserDatabase.getInstance().userDao().resetUserSelectedAddressStatus()
    }

    /**
     * Clears the old selection before adding the new one, so only the new row is left. Then the
     * address selected flags and the cart's location id are brought in line with it. A null
     * argument passes the clear and add, then throws at the id check.
     */
    private fun saveSelectedAddress(userSelectedAddress: UserSelectedAddress?) {
        clearUserSelectedAddress()
        UserDatabase.getInstance().userDao().addUserSelectedAddress(userSelectedAddress)
        // An id of 0 resets the selected status of the addresses through the DAO.
        if (userSelectedAddress!!.id == 0) {
            UserDatabase.getInstance().userDao().resetUserSelectedAddressStatus()
        }

        // A positive customerId marks that address as selected and sets the location id only on
        // that customer's cart. Otherwise the location id is set through the call that takes no
        // customer id.
        if (userSelectedAddress.customerId > 0) {
            UserDatabase.getInstance().userDao().performUserSelectAddress(userSelectedAddress.id)
            StoreDatabase.getInstance().cartDao().setLocationIdInCartByCustomerId(
                userSelectedAddress.id,
                userSelectedAddress.customerId.toString()
            )
        } else {
            StoreDatabase.getInstance().cartDao().setLocationIdInCart(
                userSelectedAddress.id
            )
        }
    }

    /**
     * Acts only when the edited address is the stored selection, checked by looking up a selected
     * row with the same id. The id is force-unwrapped, so a null result from the adapter throws.
     */
    private fun updateSelectedAddress(
        userLocation: UserLocation,
        store: Store?,
        isStoreChange: Boolean
    ) {
        val userSelectedAddress: UserSelectedAddress? =
            UserAddressAdapter.getUserSelectedAddress(userLocation)
        if (UserDatabase.getInstance().userDao().getUserSelectedAddress(userSelectedAddress?.id!!) != null) {
            // On a store change, old store data is cleared before the new store is added, so the
            // clear cannot remove it. The store's id, name, city, credits flag and opening status
            // are saved first. The address coordinates are then saved as the last searched point.
            if (store != null && isStoreChange) {
                StoreDbManager.clearStoreData()
                UserManager.saveStoreIdToPref(store.storeId)
                store.name?.let { UserManager.saveStoreNameToPref(it) }
                store.storeLocation?.cityName?.let { UserManager.saveStoreCityNameToPref(it) }
                UserManager.saveCreditsApplicableValueToPref(store.creditsApplicable)
                StoreManager.setStoreOpeningStatus(store)
                StoreDbManager.addStore(store)
                UserManager.saveLastSearchStoreLat(userSelectedAddress.latitude)
                UserManager.saveLastSearchStoreLng(userSelectedAddress.longitude)
            }
            UserDatabase.getInstance().userDao().updateUserSelectedAddress(userSelectedAddress)
        }
    }

    /**
     * Updates the selection only when a row with that id already exists; no new row is ever
     * inserted here. The check and update are placed in DbResource.readOrWriteDb.
     */
    fun updateUserSelectedAddress(userSelectedAddress: UserSelectedAddress) {
        object : DbResource() {
            override fun readOrWriteDb() {
                if (UserDatabase.getInstance().userDao()
                        .getUserSelectedAddress(userSelectedAddress.id) != null
                ) {
                    UserDatabase.getInstance().userDao()
                        .updateUserSelectedAddress(userSelectedAddress)
                }
            }

        }
    }

    /**
     * Stores the new address, makes it the selection with the same cart syncing as
     * saveSelectedAddress, and then asks for an immediate cart update and validation (delay 0).
     */
    fun addUserAddress(userLocation: UserLocation) {
        UserDatabase.getInstance().userDao().addUserAddress(userLocation)
        saveSelectedAddress(UserAddressAdapter.getUserSelectedAddress(userLocation))
        PreferenceManager.getAppPreference()
            .saveCartUpdateValue(needCartUpdate = true, needCartValidate = true, delay = 0)
    }

    /**
     * Writes the address through the same DAO call used for adding, then updates the selection and
     * store only if this address is the one selected.
     */
    fun updateUserAddress(
        userLocation: UserLocation,
        store: Store?,
        isStoreChange: Boolean
    ) {
        UserDatabase.getInstance().userDao().addUserAddress(userLocation)
        updateSelectedAddress(userLocation, store, isStoreChange)
    }

    fun deleteUserAddress(userLocation: UserLocation) {
        UserDatabase.getInstance().userDao().deleteUserAddress(userLocation)
    }

    fun clearUserSelectedAddress() {
        UserDatabase.getInstance().userDao().clearUserSelectedAddress()
    }

    fun getCustomerEntity(): CustomerEntity? {
        return UserDatabase.getInstance().userDao().getCustomerEntity()
    }

    fun getCustomer(): LiveData<CustomerEntity> {
        return UserDatabase.getInstance().userDao().getCustomer()
    }

    fun updateCustomer(customerEntity: CustomerEntity) {
        UserDatabase.getInstance().userDao().updateCustomer(customerEntity)
    }

    /**
     * Returns the count directly rather than as LiveData, so the caller waits for the query.
     */
    fun getUserAddressesCountByStoreId(customerId: Int, storeId: Long): Int {
        return UserDatabase.getInstance().userDao()
            .getUserAddressesCountByStoreId(customerId, storeId)
    }

    fun updateEmail(email: String) {
        UserDatabase.getInstance().userDao().updateEmail(email)
    }

    fun getCustomerName(): LiveData<String> {
        return UserDatabase.getInstance().userDao().customerName
    }

    fun updateCustomerCredits(updatedCredits: Float) {
        return UserDatabase.getInstance().userDao().updateCustomerCredits(updatedCredits)
    }

    /**
     * Does nothing unless the location is the current selection. Otherwise the adapter rebuilds
     * the selected address with its locality, the cart's location id is set to -1, and the cart is
     * flagged for an immediate update and validation.
     */
    fun setUserLocalityAndUpdateCart(userLocation: UserLocation) {
        val userSelectedAddress: UserSelectedAddress? =
            UserDatabase.getInstance().userDao().getUserSelectedAddress(userLocation.id)
        if (userSelectedAddress != null) {
            val modifiedUserSelectedAddress: UserSelectedAddress? =
                UserAddressAdapter.getUserSelectedAddressWithLocalityFromLocation(
                    userSelectedAddress
                )
            UserDatabase.getInstance().userDao()
                .updateUserSelectedAddress(modifiedUserSelectedAddress)
            StoreDatabase.getInstance().cartDao().setLocationIdInCart(-1)
            PreferenceManager.getAppPreference()
                .saveCartUpdateValue(needCartUpdate = true, needCartValidate = true, delay = 0)
        }
    }

    fun updateUserProfileCompleted(value: Boolean) {
        UserDatabase.getInstance().userDao().updateUserProfileCompleted(value)
    }

    fun getUVSure(): LiveData<UVSure?> {
        return UserDatabase.getInstance().userDao().uvSure
    }

    fun saveUvSureData(uvSure: UVSure) {
        object : DbResource() {
            override fun readOrWriteDb() {
                if (uvSure != null) {
                    UserDatabase.getInstance().userDao().addUVSure(uvSure)
                }
            }

        }
    }

    fun updateEmailStatus(status: Int?) {
        UserDatabase.getInstance().userDao().updateEmailStatus(status)
    }

    /**
     * Clears the country table before adding, so the table holds exactly the list passed in; an
     * empty list leaves it empty.
     */
    fun saveCountriesData(countryEntity: List<CountryEntity?>) {
        UserDatabase.getInstance().userDao().clearCountriesData()
        UserDatabase.getInstance().userDao().addCountries(countryEntity)
    }

    fun getCountries(): LiveData<List<CountryEntity>> {
        return UserDatabase.getInstance().userDao().countries
    }
}
