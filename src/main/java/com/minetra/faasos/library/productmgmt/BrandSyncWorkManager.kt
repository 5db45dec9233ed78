package com.minetra.faasos.library.productmgmt

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.utils.observeOnceForApi

/**
 * Refreshes the brand format of the current store (brands, home options and their products),
 * as queued by ProductManager.syncBrandDataWithWorkManager.
 */
class BrandSyncWorkManager(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // The request returns LiveData, which has to be observed on the main thread.
        AppExecutors().mainThread().execute {
            ProductManager.updateBrandFormatData().observeOnceForApi({ })
        }
        return Result.success()
    }
}
