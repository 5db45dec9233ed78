/*
 * Checks that a cart sync enqueued through CartManager is cancelled by cancelFutureCartSync. The
 * test reads the work's state from WorkManager by its unique work name before and after the
 * cancel.
 */
package com.minetra.faasos.library.cartmgmt

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CartSyncTest {

    @Test
    fun cancellingAtStartStopsThePendingCartSync() {
        CartManager.syncAndUpdateCartWithWorkManager()
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        // single() fails the test if the unique name holds no work items, or more than one.
        fun state() = workManager.getWorkInfosForUniqueWork("cartSyncWorkTag").get().single().state
        assertEquals(WorkInfo.State.ENQUEUED, state())

        CartManager.cancelFutureCartSync()

        assertEquals(WorkInfo.State.CANCELLED, state())
    }
}
