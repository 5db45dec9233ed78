/*
 * Background worker that refreshes one order's summary and driver detail. It reads an order CRN
 * from the work input data, then, on the main thread, asks the track manager for that order's data
 * and observes the result. It reports success as soon as that load is posted, without waiting for
 * the request.
 */
package com.minetra.faasos.library.ordermgmt

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.minetra.faasos.library.ordermgmt.managers.OrderTrackManager
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.utils.observeOnceForApi

class OrderDetailsSyncWorkManager(context: Context, workerParams : WorkerParameters) : Worker(context, workerParams) {

    private companion object {
        fun loadOrderSummary(workManager: OrderDetailsSyncWorkManager) {
            // -1 marks a missing "order_crn" input. A stored value of -1 is therefore treated the
            // same way and skipped.
            val orderCrn = workManager.inputData.getInt("order_crn", -1)

            if(orderCrn != -1) {
                val result = OrderTrackManager.getOrderSummaryDriverDetail(orderCrn)
                // The response itself is not used here
                result.observeOnceForApi({ })
            }
        }
    }

    override fun doWork(): Result {
        // LiveData observation has to begin on the main thread, so the load is posted there
        // instead of running on the worker's background thread.
        AppExecutors().mainThread().execute {
            loadOrderSummary(this)
        }
        // Success is returned before the posted load runs. WorkManager never sees whether the
        // request failed, so it will not retry it.
        return Result.success()
    }
}
