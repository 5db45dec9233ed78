/*
 * Extension functions that wrap one SharedPreferences key in the SharedPreferenceLiveData subclass
 * matching its value type. Observers then receive the stored value, or the given default while the
 * key is absent. The subclass keeps the value in step while observed, so callers only choose the
 * key, the type and the fallback.
 */
package com.minetra.faasos.library.utils.extension

import android.content.SharedPreferences

/**
 * The returned object reads the key once at construction, so it holds a value before anything
 * observes it.
 */
fun SharedPreferences.stringLiveData(key: String,
                                     defValue: String): SharedPreferenceLiveData<String> {
    return SharedPreferenceStringLiveData(this, key, defValue)
}

fun SharedPreferences.stringSetLiveData(key: String,
                                        defValue: Set<String>): SharedPreferenceLiveData<Set<String>> {
    return SharedPreferenceStringSetLiveData(this, key, defValue)
}

fun SharedPreferences.intLiveData(key: String, defValue: Int): SharedPreferenceLiveData<Int> {
    return SharedPreferenceIntLiveData(this, key, defValue)
}

fun SharedPreferences.longLiveData(key: String, defValue: Long): SharedPreferenceLiveData<Long> {
    return SharedPreferenceLongLiveData(this, key, defValue)
}

fun SharedPreferences.floatLiveData(key: String, defValue: Float): SharedPreferenceLiveData<Float> {
    return SharedPreferenceFloatLiveData(this, key, defValue)
}

fun SharedPreferences.booleanLiveData(key: String, defValue: Boolean): SharedPreferenceLiveData<Boolean> {
    return SharedPreferenceBooleanLiveData(this, key, defValue)
}
