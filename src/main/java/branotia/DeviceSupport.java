package branotia;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * Device checks of the 2FA SDK: the Android version it needs, and whether the device is rooted
 * (an su binary in one of the usual places), in which case the SDK refuses to run.
 */
public class DeviceSupport {
    public static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/su/bin/su"};

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * True when the device is rooted; the context is not needed for the check.
     */
    public static boolean isBiometricReady(Context context) {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
