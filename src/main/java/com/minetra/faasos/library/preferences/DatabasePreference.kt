/*
 * Records when each kind of catalogue data was last fetched, as epoch milliseconds in the database
 * preferences file: brands, collections, combo details, combo sets and product details. Save
 * methods take no argument and stamp System.currentTimeMillis() at the moment they are called, so
 * the stored time is that of the save call, not of the fetch. A time that was never saved reads as
 * 0.
 */
package com.minetra.faasos.library.preferences

import android.content.Context

class DatabasePreference(context: Context) {

    private val mPref = context.getSharedPreferences(PreferenceConstant.DB_PREF_NAME,Context.MODE_PRIVATE)

    fun clearAllValues(){
        // Removes every stored fetch time at once, so afterward each getter below returns 0.
        mPref.edit().clear().apply()
    }

    fun getLastBrandFetchTime(): Long {
        // DEFAULT_INT_VALUE is an Int, so it is widened to Long to match getLong; each getter
        // below repeats this.
        return mPref.getLong(PreferenceConstant.LAST_BRAND_FETCH_TIME,PreferenceConstant.DEFAULT_INT_VALUE.toLong())
    }
    fun saveLastBrandFetchTime() {
        // currentTimeMillis follows the device wall clock, so a later clock change can leave a
        // stored stamp ahead of the current time.
        mPref.edit().putLong(PreferenceConstant.LAST_BRAND_FETCH_TIME,System.currentTimeMillis()).apply()
    }

    fun getLastCollectionsFetchTime(): Long {
        return mPref.getLong(PreferenceConstant.LAST_COLLECTION_FETCH_TIME,PreferenceConstant.DEFAULT_INT_VALUE.toLong())
    }
    fun saveLastCollectionsFetchTime(){
        mPref.edit().putLong(PreferenceConstant.LAST_COLLECTION_FETCH_TIME,System.currentTimeMillis()).apply()
    }

    fun getLastComboDetailsFetchTime(): Long {
        return mPref.getLong(PreferenceConstant.LAST_COMBO_DETAILS_FETCH_TIME,PreferenceConstant.DEFAULT_INT_VALUE.toLong())
    }
    fun saveLastComboDetailsFetchTime() {
        mPref.edit().putLong(PreferenceConstant.LAST_COMBO_DETAILS_FETCH_TIME,System.currentTimeMillis()).apply()
    }


    fun getLastComboSetsFetchTime(): Long {
        return  mPref.getLong(PreferenceConstant.LAST_COMBO_SETS_FETCH_TIME,PreferenceConstant.DEFAULT_INT_VALUE.toLong())
    }
    fun saveLastComboSetsFetchTime() {
        mPref.edit().putLong(PreferenceConstant.LAST_COMBO_SETS_FETCH_TIME,System.currentTimeMillis()).apply()
    }

    fun getLastProductDetailsFetchTime(): Long {
        return mPref.getLong(PreferenceConstant.LAST_PRODUCT_DETAILS_FETCH_TIME,PreferenceConstant.DEFAULT_INT_VALUE.toLong())
    }
    fun saveLastProductDetailsFetchTime() {
        mPref.edit().putLong(PreferenceConstant.LAST_PRODUCT_DETAILS_FETCH_TIME,System.currentTimeMillis()).apply()
    }


}
