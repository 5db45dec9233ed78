/*
 * Reports whether the activity already holds a runtime permission by comparing
 * ContextCompat.checkSelfPermission with PERMISSION_GRANTED; nothing is requested.
 */
package app.media

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

object PermissionUtils {

    @JvmStatic
    public fun hasPermission(activity: AppCompatActivity, permission:String): Boolean {
        return ContextCompat.checkSelfPermission(activity, permission) ==
                PackageManager.PERMISSION_GRANTED

    }
}
