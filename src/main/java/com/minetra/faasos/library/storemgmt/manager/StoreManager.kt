/*
 * Resolves the current store from coordinates and keeps it as the app's parent store. It also
 * wraps preference and store-database reads and writes. Each lookup builds a
 * NetworkDbBindingResource or NetworkResource whose createCall asks
 * StoreApiManager.getStoreFromLatLong. The persisting variants' storeApiResult clears stored store
 * data, writes store fields to preferences, pushes an opening status to OrderOpeningStatusHandler,
 * and then inserts the store; their loadFromDb serves StoreDbManager.getParentStore(). Timers
 * started in createCall and storeApiResult are ended in apiCallSuccess and loadFromDb
 * respectively. The two public timestamp fields are shared by every GPS lookup.
 */
package com.minetra.faasos.library.storemgmt.manager

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.location.manager.LocationSearchManager
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.BannerDalbeTor
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.HomeOptionsDalbeTor
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.storemgmt.OrderOpeningStatusHandler
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.storemgmt.model.store.StorePdt
import com.minetra.faasos.library.usermgmt.adapters.UserAddressAdapter
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.DateUtils

import androidx.lifecycle.MutableLiveData

import java.util.Calendar
import java.util.Date

import kotlin.jvm.JvmStatic

object StoreManager {

    /**
     * Epoch-style timestamps from BusinessUtils.getCurrentTime(). get_store_start is written by
     * the GPS lookup's createCall, and get_store_end by its apiCallSuccess. The difference between
     * them is reported to SavorEventManager, so both belong to whichever GPS call wrote them last.
     */
    @JvmField
    var get_store_end:Long = 0
    @JvmField
    var get_store_start:Long = 0

    fun getCurrentStoreId(): Int {
        return PreferenceManager.getAppPreference().getParentStoreId()
    }

    /**
     * Falls back to 0 when the preference holds null.
     */
    fun getCurrencyPrecision(): Int {
        return PreferenceManager.getAppPreference().getCurrencyPrecision() ?: 0
    }

    /**
     * Falls back to an empty string when no symbol is stored.
     */
    fun getCurrencySymbol(): String {
        return PreferenceManager.getAppPreference().getCurrencySymbol() ?: ""
    }

    fun getCountry(): String? {
        return PreferenceManager.getAppPreference().getCountry()
    }

    /**
     * Returns a plain nullable Store, unlike getParentStore, which hands back LiveData.
     */
    fun getStore(): Store? {
        return StoreDbManager.getStore()
    }

    /**
     * Always goes to the network, since shouldAlwaysFetchData is true. A refresh is wanted only
     * when the database yields no store. Unlike the GPS lookup, it also records a selected address
     * built from the returned store and the given search result.
     */
    fun getStoreByLatLngFromGeoPlaces(lattitude: Double, longitude: Double, locality: String?, searchResult: SearchResult): LiveData<DataResponse<Store>>{
        return object : NetworkDbBindingResource<Store, Store>() {

            override fun shouldAlwaysFetchData(): Boolean {
                return true
            }

            override fun createCall(): LiveData<DataResponse<Store>> {
                UserExperiorConstant.startTimer("GET STORE API")
                return StoreApiManager.getStoreFromLatLong(lattitude, longitude, locality)
            }

            override fun loadFromDb(): LiveData<Store> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET STORE")
                return StoreDbManager.getParentStore()
            }

            override fun storeApiResult(store: Store) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET STORE")
                // Old store data is cleared before anything is written, and addStore comes only
                // after preferences and opening status are set.
                StoreDbManager.clearStoreData()
                saveUserSelectedAddress(LocationSearchManager
                        .getUserSelectedAddressFromUserAddress(store, searchResult))
                UserManager.saveStoreIdToPref(store.storeId)
                // Name and city are written only when present. A null here leaves the preference
                // value that was stored earlier untouched.
                store.name?.let { UserManager.saveStoreNameToPref(it) }
                store.storeLocation?.cityName?.let { UserManager.saveStoreCityNameToPref(it) }
                UserManager.saveCreditsApplicableValueToPref(store.creditsApplicable)
                UserManager.saveRebelPlusValueToPref(store.rebelPlus)
                setStoreOpeningStatus(store)
                StoreDbManager.addStore(store)
                // The saved "last search" coordinates are the requested ones, not the store's own
                // location.
                UserManager.saveLastSearchStoreLat(lattitude)
                UserManager.saveLastSearchStoreLng(longitude)


            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET STORE API")
            }

            override fun shouldRefreshData(data: Store?): Boolean {
                return data == null
            }
        }.resultLiveData
    }

    /**
     * Network-only overload: the store is returned to the caller but nothing is saved to the
     * database or preferences.
     */
    fun getStoreByLatLngFromGeoPlaces(lattitude: Double, longitude: Double, locality: String?): LiveData<DataResponse<Store>>{
        return object : NetworkResource<Store>() {
            override fun createCall(): LiveData<DataResponse<Store>> {
                UserExperiorConstant.startTimer("GET STORE API")
                return StoreApiManager.getStoreFromLatLong(lattitude, longitude, locality)
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET STORE API")
            }

        }.apiResultLiveData
    }

    /**
     * Lookup used for GPS positions. From a deeplink it does not force a fetch, but
     * shouldRefreshData returns true for any database value, including a non-null one. It times
     * the API call through the shared fields and also times the database read and write. It does
     * not save a selected address.
     */
    fun getStoreByLatLngFromGps(
        lat: Double,
        lng: Double,
        locality: String?,
        fromDeeplink: Boolean =false,
        isStoreRefresh:Boolean = false
    ): LiveData<DataResponse<Store>> {
        return object : NetworkDbBindingResource<Store, Store>() {

            override fun shouldAlwaysFetchData(): Boolean {
                return !fromDeeplink
            }

            override fun createCall(): LiveData<DataResponse<Store>> {
                get_store_start = BusinessUtils.getCurrentTime()
                UserExperiorConstant.startTimer("GET STORE API")
                return StoreApiManager.getStoreFromLatLong(lat, lng, locality)
            }

            override fun loadFromDb(): LiveData<Store> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET STORE")

                // Brackets only the getParentStore() call and reports its start, end and
                // difference under a GPS-DB event.
                var db_store_start = BusinessUtils.getCurrentTime()
                var data = StoreDbManager.getParentStore()
                var db_store_end = BusinessUtils.getCurrentTime()

                SavorEventManager.trackApiResponseTime("GET STORE DETAILS GPS DB",db_store_start.toString(),db_store_end.toString(),
                    BusinessUtils.getDifference(db_store_start,db_store_end))
                return data
            }

            override fun storeApiResult(store: Store) {

                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET STORE")
                // The insert timing covers everything from clearing old data through saving the
                // coordinates.
                var insert_store_start = BusinessUtils.getCurrentTime()
                StoreDbManager.clearStoreData()
                UserManager.saveStoreIdToPref(store.storeId)
                store.name?.let { UserManager.saveStoreNameToPref(it) }
                store.storeLocation?.cityName?.let { UserManager.saveStoreCityNameToPref(it) }
                UserManager.saveCreditsApplicableValueToPref(store.creditsApplicable)
                UserManager.saveRebelPlusValueToPref(store.rebelPlus)
                setStoreOpeningStatus(store)
                StoreDbManager.addStore(store)
                UserManager.saveLastSearchStoreLat(lat)
                UserManager.saveLastSearchStoreLng(lng)
                var insert_store_end = BusinessUtils.getCurrentTime()
                SavorEventManager.trackApiResponseTime("INSERT GET STORE DETAILS GPS  DB",insert_store_start.toString(),insert_store_end.toString(),
                    BusinessUtils.getDifference(insert_store_start,insert_store_end))
            }

            /**
             * Pairs with createCall: it reads get_store_start set there, so the reported duration
             * spans request to success.
             */
            override fun apiCallSuccess() {
                get_store_end = BusinessUtils.getCurrentTime()
                SavorEventManager.trackApiResponseTime("GET STORE DATA API",get_store_start.toString(),get_store_end.toString(),
                    BusinessUtils.getDifference(get_store_start,get_store_end))
                UserExperiorConstant.endTimer("GET STORE API")
            }

            override fun shouldRefreshData(data: Store?): Boolean {
                return true
            }
        }.resultLiveData
    }

    /**
     * Lookup for a saved user address. storeLiveData and tempStore are created fresh per call and
     * shared by the overrides below. On the non-default path userLocation must be non-null, since
     * it is unwrapped with !! and would otherwise throw.
     */
    fun getStoreByLatLngFromUserAddress(
        lat: Double,
        lng: Double,
        locality: String?,
        userLocation: UserLocation?,
        fromDeeplink: Boolean = false,
        callFromCartAddressList: Boolean = false
    ): LiveData<DataResponse<Store>> {

        val storeLiveData = MutableLiveData<Store>()
        var tempStore:Store? = null
        return object : NetworkDbBindingResource<Store, Store>() {

            override fun shouldAlwaysFetchData(): Boolean {
                return !fromDeeplink
            }

            override fun createCall(): LiveData<DataResponse<Store>> {
                UserExperiorConstant.startTimer("GET STORE API")
                return StoreApiManager.getStoreFromLatLong(lat, lng, locality)
            }

            override fun loadFromDb(): LiveData<Store> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET STORE")
                // tempStore stays null until storeApiResult has kept a default store in memory.
                // Until then, or when not called from the cart address list, the persisted parent
                // store is served.
                if (callFromCartAddressList && (tempStore?.storeStatus!=null && tempStore?.storeStatus?.defaultStore == 1 )) {
                    return storeLiveData

                } else {
                    return StoreDbManager.getParentStore()
                }
            }

            override fun storeApiResult(store: Store) {

                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET STORE")
                // A default store found from the cart address list is only kept in memory, not saved as the current store
                if (callFromCartAddressList && (store.storeStatus?.defaultStore == 1)) {
                    // postValue is used so the value can be set from a non-main thread. tempStore
                    // then switches loadFromDb to this in-memory LiveData.
                    storeLiveData.postValue(store)
                    tempStore = store
                    return
                } else {
                    StoreDbManager.clearStoreData()
                    // The selected address is rebuilt from the search-history location rather than
                    // from the store.
                    saveUserSelectedAddress(
                        UserAddressAdapter
                            .getUserSelectedAddressFromSearchHistory(userLocation!!)
                    )
                    UserManager.saveStoreIdToPref(store.storeId)
                    store.name?.let { UserManager.saveStoreNameToPref(it) }
                    store.storeLocation?.cityName?.let { UserManager.saveStoreCityNameToPref(it) }
                    UserManager.saveCreditsApplicableValueToPref(store.creditsApplicable)
                    UserManager.saveRebelPlusValueToPref(store.rebelPlus)
                    setStoreOpeningStatus(store)
                    StoreDbManager.addStore(store)
                    UserManager.saveLastSearchStoreLat(lat)
                    UserManager.saveLastSearchStoreLng(lng)

                }
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET STORE API")
            }

            /**
             * A refresh is wanted only when the source returned no store.
             */
            override fun shouldRefreshData(data: Store?): Boolean {
                return data == null
            }
        }.resultLiveData
    }

    /**
     * Same network-only fetch as the three-argument geo-places overload; the result is not
     * persisted.
     */
    fun getStoreByLatLngLocalityName(lat: Double, lng: Double, locality: String?): LiveData<DataResponse<Store>>{
        return object : NetworkResource<Store>() {
            override fun createCall(): LiveData<DataResponse<Store>> {
                UserExperiorConstant.startTimer("GET STORE API")
                return StoreApiManager.getStoreFromLatLong(lat, lng, locality)
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET STORE API")
            }

        }.apiResultLiveData
    }

    /**
     * Observable read; getDelModeData below returns the current row directly and may be null.
     */
    fun getDeliveryModeData(storeId: Int): LiveData<DeliveryModeData> {
        return StoreDbManager.getDeliveryModeData(storeId)
    }

    fun getDelModeData(storeId: Int): DeliveryModeData? {
        return StoreDbManager.getDelModeData(storeId)
    }

    /**
     * Network-only fetch without timers or persistence.
     */
    fun getStorePdt(storeId: Int): LiveData<DataResponse<StorePdt>>{
        return object : NetworkResource<StorePdt>() {

            override fun createCall(): LiveData<DataResponse<StorePdt>> {
                return StoreApiManager.getStorePdt(storeId)
            }

        }.apiResultLiveData
    }

    /**
     * -1 means "no explicit store". For example, getSelectedStoreId(-1) returns the parent store
     * id from preferences, while getSelectedStoreId(42) returns 42.
     */
    fun getSelectedStoreId(selectedStoreId: Int): Int{
        return if(selectedStoreId == -1){
            PreferenceManager.getAppPreference().getParentStoreId()
        } else
            selectedStoreId
    }

    fun getShouldShowLocationTooltipStatus(): Int{
        return StoreDbManager.getShouldShowLocationTooltipStatus()
    }

    /**
     * Read from the app-config preference store, not the app preference used for store id and
     * currency.
     */
    fun getCreditsApplicableValue(): Int {
        return PreferenceManager.getAppConfigPreference().getCreditsApplicableValue()
    }

    @JvmStatic
    fun getRebelPlusValue(): Int {
        return PreferenceManager.getAppConfigPreference().getRebelPlusValue()
    }

    fun getParentStore():LiveData<Store>{
        return StoreDbManager.getParentStore()
    }

    fun getBrandList():List<Brand>{
        return StoreDbManager.getBrandList()
    }

    /**
     * Goes straight to the DAO rather than through StoreDbManager.
     */
    fun getBannerByBannerId(bannerId:Int):LiveData<BannerDalbeTor>{
        return StoreDatabase.getInstance().storeDao().getBannerById(bannerId)
    }

    /**
     * Every selected-address save in this object passes through here to
     * UserManager.performUserAddressSelection.
     */
    fun saveUserSelectedAddress(userSelectedAddress: UserSelectedAddress){
        UserManager.performUserAddressSelection(userSelectedAddress)
    }

    fun saveShouldShowLocationTooltipStatus(shouldShowLt:Int){
        StoreDbManager.saveShouldShowLocationTooltipStatus(shouldShowLt)
    }

    fun saveCCPhoneNumber(ccPhoneNumber:String){
        StoreDbManager.saveCCPhoneNumber(ccPhoneNumber)
    }

    fun getCallCenterHelpNumber():Long?{
        return StoreDbManager.getCallCenterHelpNumber()
    }

    /**
     * A null argument is ignored, so nothing is written and the earlier value stays.
     */
    fun saveForceUpdateResponse(callCenterHelpNumber : Long?){
        if (callCenterHelpNumber != null) {
            StoreDbManager.saveForceUpdateResponse(callCenterHelpNumber)
        }
    }

    /**
     * Single-item and list overloads both pass straight to addHomeOptionData on the DAO.
     */
    fun saveContentOptions(homeOption: HomeOptionsDalbeTor){
        StoreDatabase.getInstance().storeDao().addHomeOptionData(homeOption)
    }

    fun saveContentOptions(homeOptions: List<HomeOptionsDalbeTor>){
        StoreDatabase.getInstance().storeDao().addHomeOptionData(homeOptions)
    }

    fun saveDeliveryModeData(deliveryModeData:DeliveryModeData){
        StoreDatabase.getInstance().storeDao().addDeliveryModeData(deliveryModeData)
    }

    /**
     * Maps the store's status to a code for OrderOpeningStatusHandler. If openedStore is 1,
     * "opened" sends 1. "paused" sends 2 with a time difference when temporarily paused, otherwise
     * 3. Any other status string sends nothing. If openedStore is 0, the choice depends on the
     * time of day. A null storeStatus, or any other openedStore value, changes nothing.
     */
    fun setStoreOpeningStatus(store: Store) {
        val storeStatus = store.storeStatus
        if (storeStatus!=null && storeStatus.openedStore != null && storeStatus.openedStore == 1) {
            when {
                storeStatus.status == "opened" -> OrderOpeningStatusHandler.changeStoreStatus(1)
                storeStatus.status == "paused" -> {
                    if (storeStatus.storeTempPaused == 1) {
                        // reopenTime must be set whenever storeTempPaused is 1, or the !! throws.
                        // The difference from now until reopen is passed along with code 2.
                        val closingTimeStoreDate = DateUtils.getDateFromDateWithTimeZone(storeStatus.reopenTime!!)
                        val currentDateWithTime = DateUtils.getCurrentTimeWithDate()
                        val diff = DateUtils.getTimeDiffBetweenCurrentAndStoreDate(currentDateWithTime,closingTimeStoreDate)
                        OrderOpeningStatusHandler.changeStoreStatus(2, diff)
                    } else {
                        OrderOpeningStatusHandler.changeStoreStatus(3)
                    }
                }
            }
        } else if (storeStatus?.openedStore != null && storeStatus.openedStore == 0) {
            val ontime = storeStatus.ontime
            val offTime = storeStatus.offtime
            // Computed before the branch below, even though only the code-2 path passes it on.
            val isOpensToday = DateUtils.getTimeDiff(ontime)
            val nowCalendar = Calendar.getInstance()
            // Milliseconds since local midnight. For example, 14:30:15.250 gives 50400000 +
            // 1800000 + 15000 + 250 = 52215250, so the value ranges from 0 to 86399999.
            val currentTime = nowCalendar.get(Calendar.HOUR_OF_DAY) * 3600000L +
                    nowCalendar.get(Calendar.MINUTE) * 60000L +
                    nowCalendar.get(Calendar.SECOND) * 1000L +
                    nowCalendar.get(Calendar.MILLISECOND)
            val onPeakTime = DateUtils.timeInMillis(offTime)
            // 86400000 is the number of milliseconds in 24 hours, the upper bound for currentTime.
            val midnightPeakTime = 86400000L

            // Past offTime and before midnight sends code 3; otherwise code 2 with isOpensToday.
            // For example, if onPeakTime were 79200000, then 23:00 (82800000) sends 3 and 21:00
            // (75600000) sends 2.
            if (currentTime > onPeakTime && currentTime < midnightPeakTime) {
                OrderOpeningStatusHandler.changeStoreStatus(3)
            } else
            {
                OrderOpeningStatusHandler.changeStoreStatus(2, isOpensToday)
            }
        }
    }
}
