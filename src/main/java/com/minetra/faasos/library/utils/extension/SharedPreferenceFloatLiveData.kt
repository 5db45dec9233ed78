/*
 * Float form of the preference-backed LiveData, reading the key with getFloat and returning the
 * default when absent.
 */
package com.minetra.faasos.library.utils.extension

import android.content.SharedPreferences

class SharedPreferenceFloatLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Float)
    : SharedPreferenceLiveData<Float>(sharedPrefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: Float): Float = sharedPrefs.getFloat(key, defValue)
}
