/*
 * Sets the given value on the given LiveData at once and returns that same instance.
 */
package app.settings.viewmodel

import androidx.lifecycle.MutableLiveData

object NotificationCountMapper {


    @JvmStatic
    fun passThroughValue(liveData: MutableLiveData<Int?>, integer: Int?): MutableLiveData<Int?> {
        liveData.value = integer
        return liveData
    }

}
