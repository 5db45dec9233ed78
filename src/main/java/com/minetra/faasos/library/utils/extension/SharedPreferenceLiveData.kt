/*
 * Abstract LiveData that mirrors one SharedPreferences key, with subclasses supplying only the
 * typed read. The base seeds its value at construction and re-reads on activation. While observed
 * it listens for changes to that key alone and ignores every other key. currentValue holds the
 * last value pushed or seen at deactivation, so a re-read equal to it emits nothing. The listener
 * is registered in onActive and removed in onInactive, so no updates arrive while nothing
 * observes.
 */
package com.minetra.faasos.library.utils.extension

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

abstract class SharedPreferenceLiveData<T>(val sharedPrefs: SharedPreferences, val key: String, private val defValue: T): LiveData<T>(){

    private var currentValue: T? = null

    init {
        setValue(getValueFromPreferences(key, defValue))
    }

    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener{ shared, s ->
        if(s == key) setNewValue()
    }

    private fun setNewValue() {
        val valueFromPreferences = getValueFromPreferences(key, defValue)
        if(currentValue != valueFromPreferences){
            setValue(getValueFromPreferences(key, defValue))
            currentValue = value
        }

    }

    abstract fun getValueFromPreferences(key: String, defValue: T): T

    override fun onActive() {
        super.onActive()
        setNewValue()
        sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        currentValue = value
        super.onInactive()
    }
}
