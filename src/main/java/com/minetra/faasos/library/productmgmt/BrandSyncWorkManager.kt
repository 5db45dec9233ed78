package com.minetra.faasos.library.productmgmt

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.utils.observeOnceForApi
import java.util.concurrent.CountDownLatch

/**
 * Refreshes the brand format of the current store (brands, home options and their products),
 * as queued by ProductManager.syncBrandDataWithWorkManager.
 */
class BrandSyncWorkManager(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // The request returns LiveData, which has to be observed on the main thread. The worker waits
        // for the server's answer and asks WorkManager to retry a failed refresh. A received answer is
        // stored in the background after NETWORK_FETCH_SUCCESS; this resource sends nothing later.
        val done = CountDownLatch(1)
        var result = Result.success()
        AppExecutors().mainThread().execute {
            ProductManager.updateBrandFormatData().observeOnceForApi({ response ->
                when (response.status) {
                    DataResponse.Status.ERROR -> { result = Result.retry(); done.countDown() }
                    DataResponse.Status.NETWORK_FETCH_SUCCESS, DataResponse.Status.SUCCESS -> done.countDown()
                    else -> {}
                }
            })
        }
        done.await()
        return result
    }
}
