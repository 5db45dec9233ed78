package app.media

import android.app.KeyguardManager
import android.content.Context
import com.minetra.faasos.library.SavorLibraryApplication

object DeviceUtils {
    /**
     * True when the device is protected by a PIN, pattern, password or SIM lock.
     */
    fun isDeviceSecure(): Boolean {
        val keyguard = SavorLibraryApplication.application
            .getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguard.isDeviceSecure
    }
}
