/*
 * Background worker that pushes the cart to the server: it posts CartManager.updateCart onto the
 * main thread, watches the first result, and on an error asks CartManager to schedule another
 * sync.
 */
package com.minetra.faasos.library.cartmgmt

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.utils.observeOnceForApi

class CartSyncWorkManager(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        AppExecutors().mainThread().execute {
            CartManager.updateCart(false,false).observeOnceForApi { response ->
                response?.let { resultData ->
                    // retry the sync through the work manager when the update failed
                    if (resultData.status == DataResponse.Status.ERROR) {
                       CartManager.syncAndUpdateCartWithWorkManager()
                    }
                }
            }
        }
        // Success is returned as soon as the update is posted, before its result arrives, so the
        // worker itself is never retried; retries come only from the error branch above.
        return Result.success()
    }
}
