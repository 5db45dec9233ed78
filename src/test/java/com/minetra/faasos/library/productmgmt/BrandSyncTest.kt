package com.minetra.faasos.library.productmgmt

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class BrandSyncTest {

    @Test
    fun aBrandSyncWhoseRefreshFailsIsQueuedAgain() {
        Screens.server()
        // WorkManager keeps the application it started with (an earlier test's): it reads that one's network
        val workManager = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
        val connectivity = workManager.applicationContext.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        val before = connectivity.getNetworkCapabilities(network)
        fun report(capabilities: NetworkCapabilities?) {
            shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
            shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities ?: ShadowNetworkCapabilities.newInstance()) }
        }
        // the sync waits for a validated network, which a device reports once it reaches the internet
        report(ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        val server = System.getProperty(ServiceProvider.SERVER_PROPERTY)
        // a port that nothing listens on: the brand refresh fails
        System.setProperty(ServiceProvider.SERVER_PROPERTY, "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        try {
            ProductManager.syncBrandDataWithWorkManager()
            fun work() = workManager.getWorkInfosForUniqueWork("brandSyncWorkTag").get().single()
            assertTrue(work().toString(), Screens.waitFor { work().state.isFinished || work().state == WorkInfo.State.ENQUEUED && work().runAttemptCount > 0 })
            assertEquals(WorkInfo.State.ENQUEUED to 1, work().state to work().runAttemptCount)
        } finally {
            // the retry is not left to run in a later test
            workManager.cancelUniqueWork("brandSyncWorkTag")
            System.setProperty(ServiceProvider.SERVER_PROPERTY, server)
            report(before)
        }
    }
}
