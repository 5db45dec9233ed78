/*
 * Persists menu filter choices in the filter preferences file and exposes them as LiveData: the
 * veg filter, the price and spice sort, their combined sort code, and an applied flag. A sort save
 * writes each part first and then their digit concatenation. FilterUpdateLiveData listens to the
 * file only while it is observed. It emits true when the combined sort key or the veg key changes,
 * so observers use it as a change signal rather than a state.
 */
package com.minetra.faasos.library.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class FilterPreference(context: Context) {

    private val mPref = context.getSharedPreferences(PreferenceConstant.FILTER_PREF_NAME,Context.MODE_PRIVATE)
    /**
     * Created on the first call to getFilterUpdateLiveData and reused afterward, so all callers of
     * this instance share one listener-backed LiveData.
     */
    private var filterUpdateLiveDataValue : FilterUpdateLiveData? = null
    /**
     * Public and mutable; getSelectedFilter refreshes it from the stored veg filter on every call.
     */
    val selectedFilterLiveData = MutableLiveData<Int>()

    private fun savePriceSortType(priceSortType : Int) {
        mPref.edit().putInt(PreferenceConstant.KEY_PRICE_SORT_TYPE, priceSortType).apply()
    }

    private fun saveSpiceSortType(spiceSortType : Int) {
        mPref.edit().putInt(PreferenceConstant.KEY_SPICE_SORT_TYPE, spiceSortType).apply()
    }

    fun saveSortingFilterPreference(priceFilter:Int, spiceFilter:Int) {
        // The two parts are written before the combined code, so a listener reacting to
        // SORTING_FILTER_TYPE can already read both.
        savePriceSortType(priceFilter)
        saveSpiceSortType(spiceFilter)

        // Joins the decimal digits, so price 2 and spice 1 become "21" and are stored as 21. A
        // negative spice value gives a string like "1-2", on which toInt throws
        // NumberFormatException.
        val sortTypes  = priceFilter.toString()+spiceFilter.toString()
        saveSortingFilterType(sortTypes.toInt())
    }

    fun getPriceSortType() : Int {
        // Both sort getters fall back to 1 when nothing is stored.
        return mPref.getInt(PreferenceConstant.KEY_PRICE_SORT_TYPE, 1)
    }

    fun getSpiceSortType() : Int {
        return mPref.getInt(PreferenceConstant.KEY_SPICE_SORT_TYPE, 1)
    }

    fun saveVegFilter(isVeg:Int) {
        mPref.edit().putInt(PreferenceConstant.KEY_VEG_FILTER, isVeg).apply()
    }

    fun getSelectedFilter() :LiveData<Int>{
        // postValue delivers on the main thread later, so the returned LiveData may not hold the
        // veg value at the moment it is returned.
        selectedFilterLiveData.postValue(getVegFilter())
        return selectedFilterLiveData
    }

    fun getVegFilter(): Int {
        return mPref.getInt(PreferenceConstant.KEY_VEG_FILTER,1)
    }

    fun saveFilterAppliedStatus(filterAppliedStatus:Boolean) {
        mPref.edit().putBoolean(PreferenceConstant.FILTER_APPLIED_KEY,filterAppliedStatus).apply()
    }

    fun getFilterAppliedStatus():Boolean{
        return mPref.getBoolean(PreferenceConstant.FILTER_APPLIED_KEY,false)
    }

    fun saveSortingFilterType(filterType:Int){
        mPref.edit().putInt(PreferenceConstant.SORTING_FILTER_TYPE, filterType).apply()
    }

    fun getSortingFilterType():Int{
        return mPref.getInt(PreferenceConstant.SORTING_FILTER_TYPE, 1)
    }

    fun clear():Boolean{
        // These saves can raise change events for their keys before the wipe. Once clear() removes
        // every key, the getters fall back to false and 1, the same values.
        saveFilterAppliedStatus(false)
        saveSortingFilterType(1)

        // commit() writes synchronously and returns whether the write succeeded, unlike the
        // apply() calls elsewhere in this class.
        return mPref.edit().clear().commit()
    }

    /**
     * Get filter update status when filter changes
     */
    @get:JvmName("filterUpdateLiveData") val filterUpdateLiveData: LiveData<Boolean> get() = getFilterUpdateLiveData()

    fun getFilterUpdateLiveData():LiveData<Boolean>{
        if (filterUpdateLiveDataValue == null) {
            filterUpdateLiveDataValue = FilterUpdateLiveData()
        }
        return filterUpdateLiveDataValue!!
    }

    /**
     * Observe for sorting and veg filter changes
     */
    inner class FilterUpdateLiveData : LiveData<Boolean>(), SharedPreferences.OnSharedPreferenceChangeListener{

        override fun onActive() {
            super.onActive()
            // The listener is registered only while an observer is active, and it is removed in
            // onInactive.
            mPref.registerOnSharedPreferenceChangeListener(this)
            // Calls this inner class's own getFilterAppliedStatus, which sets true, not the outer
            // method that reads the stored flag; each new active phase therefore emits true.
            getFilterAppliedStatus()
        }

        override fun onInactive() {
            super.onInactive()
            mPref.unregisterOnSharedPreferenceChangeListener(this)
        }

        private fun getFilterAppliedStatus(){
            // Setting value directly needs the main thread, which is where SharedPreferences
            // delivers change callbacks.
            value = true
        }

        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
            // Changes to the price, spice or applied-flag keys are ignored; only the combined sort
            // code and the veg filter trigger an emission.
            if(key==PreferenceConstant.SORTING_FILTER_TYPE || key == PreferenceConstant.KEY_VEG_FILTER){
                getFilterAppliedStatus()
            }
        }


    }


}
