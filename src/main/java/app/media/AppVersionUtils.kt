package app.media

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

object AppVersionUtils {
    /**
     * The installed version code of this app, or -1 when the package can't be read.
     */
    @JvmStatic
    fun getVersionCode(context: Context): Long = try {
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    } catch (e: Exception) {
        -1L
    }
}
