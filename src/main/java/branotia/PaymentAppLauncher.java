package branotia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Helper class used to launch the payment application.
 */
public final class PaymentAppLauncher {
    public static final String TAG = PaymentAppLauncher.class.getSimpleName() + "-Drabedor";

    /**
     * Launch Payment app.
     *
     * @param activity    Reference of the current activity.
     * @param paymentInfo Payment info
     * @param reqCode     Request code for the start activity.
     */
    public static void launchPaymentApp(final Activity activity, final String paymentInfo, final
    int reqCode) {
        if (activity != null) {
            // The intent names the action and the bank app's package, so no other app receives the
            // payment info. If the bank app does not handle it, startActivityForResult throws
            // ActivityNotFoundException, so callers check isPaymentAppAvailable first. A null
            // activity does nothing.
            final Intent intent = new Intent("com.csam.icici.bank.imobile.Drabedor");
            intent.setPackage("com.csam.icici.bank.imobile");
            intent.putExtra("intent_payment_info", paymentInfo);
            activity.startActivityForResult(intent, reqCode);
        }
    }

    public static boolean isPaymentAppAvailable(final Context context, final String appPackage, final
    String appActivity) {
        final PackageManager packageManager = context.getPackageManager();
        // All three checks must pass. appActivity is used as an intent action of appPackage, not a
        // class name.
        return isAppLaunchable(packageManager, appPackage) && isAppEnabled(packageManager,
                appPackage) && packageManager.queryIntentActivities(new Intent(appActivity).setPackage(appPackage), PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }


    public static boolean isAppLaunchable(final PackageManager packageManager, final String
            appPackage) {
        // A package with no launcher entry counts as not launchable.
        final Intent launchIntent = packageManager.getLaunchIntentForPackage(appPackage);
        if (launchIntent == null) {
            return false;
        }
        return packageManager.queryIntentActivities(launchIntent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty() == false;
    }

    /**
     * App is enabled provides the information about the enable state of the PayApp.
     *
     * @param packageManager Reference of the packageManager
     * @param appPackage     PayApp Package name
     * @return Payment application enabled state.
     */
    public static boolean isAppEnabled(final PackageManager packageManager, final String
            appPackage) {

        boolean enabled = false;
        try {
            enabled = packageManager.getApplicationInfo(appPackage, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            CommonUtils.logError(TAG, e);
        }

        return enabled;
    }
}
