/*
 * Writes a fetched Store into the local StoreDatabase and copies its currency, country, open state
 * and order type into app preferences, then reads store rows and preference values back for
 * callers. addStore clears tables first, then updates preferences, then inserts the store, so the
 * new row survives the clearing. clearStoreData saves the last store id and last order CRN into
 * preferences before it deletes store and delivery-mode rows, so that record must be taken first.
 * The other methods pass straight through to DAOs or to preference getters and setters.
 */
package com.minetra.faasos.library.storemgmt.manager

import android.text.TextUtils

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.utils.BusinessUtils

object StoreDbManager {
    /**
     * A null store does nothing at all: no tables are cleared and no preferences change.
     */
    fun addStore(store: Store?) {
        var clearTables = false
        if(store!=null){
            store.storeStatus?.let {
                if(it.defaultStore == 1){
                    clearTables = true
                }
            }
            // clearTables is true only when storeStatus exists and defaultStore is exactly 1; then
            // every table is cleared, otherwise deleteStoreTablesExceptCart runs instead.
            if(clearTables){
                StoreDatabase.getInstance().clearAllTables()
            }else{
                StoreDatabase.getInstance().storeDao().deleteStoreTablesExceptCart()
            }
            val appPreference = PreferenceManager.getAppPreference()
            appPreference.saveParentStoreId(store.storeId)
            //prefer the unicode currency, else fall back to the currency symbol
            val currencyUnicode = store.countrySpecification?.currencyUnicode
            // An empty unicode string counts as missing; the hex form gets a trailing space, while
            // the fallback symbol is saved without one.
            if (currencyUnicode != null && currencyUnicode.length != 0) {
                appPreference.saveCurrencySymbol(BusinessUtils.getHexString(currencyUnicode) + " ")
            }else{
                appPreference.saveCurrencySymbol(store.countrySpecification?.currencySymbol?:"")
            }

        // Skipped entirely when countrySpecification is null; a missing precision is saved as 0
        // and a missing ISO code as "IND".
        store.countrySpecification?.let {
            appPreference.saveCurrencyPrecision(it.decimalPrecision?:0)
            appPreference.saveCountry(it.isoCountryCode?:"IND")
        }
            store.storeStatus?.let {
                // Example: status "paused" with a non-empty reopenTime ends as TEMP_PAUSED
                // whatever openedStore says; "paused" with a null or empty reopenTime gives
                // PAUSED; any other status keeps the state mapped from openedStore, with null read
                // as 0.
                var storeState = StoreState.getStoreState(it.openedStore ?: 0)
                if ("paused" == it.status) {
                    storeState = StoreState.PAUSED
                    if (!TextUtils.isEmpty(it.reopenTime)) {
                        storeState = StoreState.TEMP_PAUSED
                    }
                }
                appPreference.saveStoreState(storeState)
                // Delivery wins when both flags are 1; if neither is 1 the previously saved order
                // type is left as it was.
                if (it.deliveryStatus == 1) {
                    appPreference.saveOrderType("delivery")
                } else if (it.pickUpStatus == 1) {
                    appPreference.saveOrderType("takeaway")
                }
                appPreference.storeIsDefault(it.defaultStore)
                appPreference.saveReopenTime(it.reopenTime)
            }
            // Inserted last, after the clearing above, so the delete calls cannot remove this row.
            StoreDatabase.getInstance().storeDao().addStore(store)
        }

    }
    fun clearStoreData(){
        val storeDao = StoreDatabase.getInstance().storeDao()
        // Must run before the deletes below, because it reads the current store row to save its
        // id.
        saveLastStoreAndOrderCrn()
        storeDao.deleteAllStore()
        storeDao.deleteDeliveryModeData()
    }
    fun getParentStore(): LiveData<Store> {
        return StoreDatabase.getInstance().storeDao().parentStore
    }
    fun getDeliveryModeData(storeId:Int): LiveData<DeliveryModeData> {
        return StoreDatabase.getInstance().storeDao().getDeliveryModeData(storeId)
    }
    /**
     * Synchronous counterpart of getDeliveryModeData, returning the row directly and possibly null
     * instead of a LiveData.
     */
    fun getDelModeData(storeId:Int): DeliveryModeData? {
        return StoreDatabase.getInstance().storeDao().getDelModeData(storeId)
    }

    fun getBrandList(): List<Brand> {
        return StoreDatabase.getInstance().brandDao().getBrandList()
    }
    fun addFreeSection(freeSection: FreeSection) {
        StoreDatabase.getInstance().productDao().addFreeSection(freeSection)
    }

    fun addFreeCategories(freeCategories: List<FreeCategory>) {
        StoreDatabase.getInstance().productDao().addFreeCategories(freeCategories)
    }
    fun getStore(): Store? {
        return StoreDatabase.getInstance().storeDao().store
    }
    /**
     * To get the call center or helpline number
     *
     * @return the call center or helpline number
     */
    fun getCallCenterHelpNumber(): Long? {
        return PreferenceManager.getAppPreference().getCallCenterHelpNumber()
    }

    /**
     * To store the call center or helpline number
     *
     * @param callCenterHelpNumber the call center or helpline number
     */
    fun saveForceUpdateResponse(callCenterHelpNumber: Long?) {
        PreferenceManager.getAppPreference().saveCallCenterHelpNumber(callCenterHelpNumber)
    }

    /**
     * To store the call number
     *
     * @param ccPhoneNumber the call number
     */
    fun saveCCPhoneNumber(ccPhoneNumber: String) {
        PreferenceManager.getAppPreference().setCCPhoneNumber(ccPhoneNumber)
    }

    /**
     * To get the location tool tip status
     *
     * @return the tool tip status
     */
    fun getShouldShowLocationTooltipStatus(): Int {
        return PreferenceManager.getAppPreference().getShouldShowLocationTooltipStatu()
    }

    /**
     * To store the location tool tip status
     *
     * @param shouldShow the location tooltip status
     */
    fun saveShouldShowLocationTooltipStatus(shouldShow: Int) {
        PreferenceManager.getAppPreference().saveShouldShowLocationTooltipStatus(shouldShow)
    }

    /**
     * Missing values are saved as -1: with no store row the last store id is -1, and with no last
     * order both the CRN and the order store id are -1.
     */
    fun saveLastStoreAndOrderCrn() {
        val pDb = StoreDatabase.getInstance()
        val store = pDb.storeDao().store
        val lastOrderDetails = OrderManager.getLastOrderDetails()
        val sourceStoreId: Int = lastOrderDetails?.orderParentStore?.id ?: -1
        val pref = PreferenceManager.getAppPreference()
        pref.saveLastOrderCrn(lastOrderDetails?.orderCrn ?: -1)
        pref.saveLastStoreId(store?.storeId ?: -1)
        pref.saveLastOrderStoreId(sourceStoreId)
    }

}
