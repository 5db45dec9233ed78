/*
 * Turns a stream of driver location lists into a feed of single locations handed out one at a
 * time. Lists set on this MediatorLiveData go into an internal queue, and entries already waiting
 * there are skipped. getDriverSnapLocation returns a second LiveData that emits one queued
 * location per request. It must be called before shouldGetNewData, because shouldGetNewData posts
 * to the lateinit distinctLiveData. After handling each location the consumer calls
 * shouldGetNewData, which pulls the next one or lets the next incoming list post at once.
 */
package com.minetra.faasos.library.utils

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.minetra.faasos.library.ordermgmt.model.tracking.DriverSnapLocation
import java.util.concurrent.LinkedBlockingQueue

class DriverLocationLiveData : MediatorLiveData<List<DriverSnapLocation>>(){

    lateinit var distinctLiveData : MediatorLiveData<DriverSnapLocation>

    private var lastDriverSnapLocationList : List<DriverSnapLocation>? = null
    /**
     * True while the consumer is waiting, so the next changed list posts its head immediately and
     * then clears this.
     */
    private var shouldPostData = true

    private var locationDataQueue : LinkedBlockingQueue<DriverSnapLocation>? = LinkedBlockingQueue<DriverSnapLocation>()

    fun getDriverSnapLocation(): LiveData<DriverSnapLocation>{
        distinctLiveData = MediatorLiveData()
        distinctLiveData.addSource(this, object : Observer<List<DriverSnapLocation>>{

            override fun onChanged(lastDriverSnapLocation: List<DriverSnapLocation>?) {

                try {

                    if(locationDataQueue == null)
                        locationDataQueue = LinkedBlockingQueue<DriverSnapLocation>()

                    // A list equal to the previous one is ignored, so repeated emissions queue
                    // nothing.
                    if(lastDriverSnapLocationList!=lastDriverSnapLocation) {

                        lastDriverSnapLocationList = lastDriverSnapLocation

                        if (lastDriverSnapLocation != null){
                            for (driverLocation in lastDriverSnapLocation) {
                                if (!locationDataQueue!!.contains(driverLocation))
                                    locationDataQueue?.offer(driverLocation)
                            }
                        }


                        if (shouldPostData) {
                            if (locationDataQueue != null && !locationDataQueue!!.isEmpty())
                                // take() does not block here because emptiness was checked just
                                // before it.
                                distinctLiveData.postValue(locationDataQueue?.take())
                            shouldPostData = false
                        }

                    }

                }catch (e : Exception){
                    Log.e(
                        "DRIVER LOCATION",
                         " ERROR IN DRIVER LOCATION LIVE-DATA : ${e.message}"
                    )
                }

            }

        })

        return distinctLiveData
    }

    fun shouldGetNewData(){

        if(locationDataQueue!=null && !locationDataQueue!!.isEmpty()) {
            distinctLiveData.postValue(locationDataQueue?.take())
        }
        else
            shouldPostData= true
    }
}
