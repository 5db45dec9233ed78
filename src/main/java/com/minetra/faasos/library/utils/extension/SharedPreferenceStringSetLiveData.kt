/*
 * String-set form of the preference-backed LiveData; getStringSet returns the default when absent,
 * and a null read becomes a new empty HashSet.
 */
package com.minetra.faasos.library.utils.extension

import android.content.SharedPreferences

import java.util.HashSet

class SharedPreferenceStringSetLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Set<String>)
    : SharedPreferenceLiveData<Set<String>>(sharedPrefs, key, defValue) {
    override fun getValueFromPreferences(key: String, defValue: Set<String>): Set<String> = sharedPrefs.getStringSet(key, defValue) ?: HashSet<String>()
}
