/*
 * Starts screens chosen by string keys. It asks ScreenIntents for the intent, copies the caller's
 * Bundle into its extras and launches it, either as a fresh task, on top of the current stack, or
 * for a result. When a key is unknown, each keyed method silently does nothing, or returns null.
 * The rest of the object starts external intents: the dialer, a browser link and the app settings
 * page.
 */
package app.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.behrouzbiryani.R

/**
 * This class will be responsible to navigate between different screens.
 */
object ScreenNavigator {
    /**
     * Opens a keyed screen as the root of a brand-new task. Unknown keys are ignored.
     */
    @JvmStatic
    fun startScreen(screenConstant: String, context: Context, bundle: Bundle?) {
        val intent = ScreenIntents.buildScreenIntent(screenConstant, context)
        // CLEAR_TASK works only together with NEW_TASK. It wipes the existing task first, so Back
        // from the new screen leaves the app instead of returning to earlier screens.
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (intent != null) {
            bundle?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }
    }

    /**
     * Returns the keyed intent with extras but no flags, leaving it to the caller to add flags or
     * start it. Gives null for unknown keys.
     */
    @JvmStatic
    fun createScreenIntent(context: Context, screenConstant: String, bundle: Bundle?): Intent? {
        val intent = ScreenIntents.buildScreenIntent(screenConstant, context)
        if (intent != null) bundle?.let { intent.putExtras(it) }
        return intent
    }

    /**
     * Uses the for-result table. A key missing from that table, for example homeScreen, launches
     * nothing and never calls onActivityResult.
     */
    @JvmStatic
    fun openScreenForResult(
        screenConstant: String,
        fragmentActivity: FragmentActivity,
        requestCode: Int,
        bundle: Bundle?
    ) {
        val Intent: Intent? = ScreenIntents.buildResultScreenIntent(screenConstant, fragmentActivity)
        if (Intent != null) {
            bundle?.let { Intent.putExtras(it) }
            fragmentActivity.startActivityForResult(Intent, requestCode, bundle)
        }
    }

    /**
     * Same flow as openScreenForResult, but launched from an AppCompatActivity.
     */
    @JvmStatic
    fun startScreenForResult(
        screenConstant: String,
        appCompatActivity: AppCompatActivity,
        requestCode: Int,
        bundle: Bundle?
    ) {
        val Intent: Intent? = ScreenIntents.buildResultScreenIntent(screenConstant, appCompatActivity)
        if (Intent != null) {
            bundle?.let { Intent.putExtras(it) }
            appCompatActivity.startActivityForResult(Intent, requestCode, bundle)
        }
    }

    /**
     * Pushes the keyed screen onto the current stack without flags, so Back returns to the caller.
     */
    @JvmStatic
    fun openScreen(screenConstant: String, context: Context, bundle: Bundle?) {
        val Intent: Intent? = ScreenIntents.buildScreenIntent(screenConstant, context)
        if (Intent != null) {
            bundle?.let { Intent.putExtras(it) }
            context.startActivity(Intent)
        }
    }

    @JvmStatic
    fun openErrorScreen(fragmentActivity: FragmentActivity, bundle: Bundle?) {
        // The result arrives in the caller's onActivityResult under request code 14.
        openScreenForResult("errorScreen", fragmentActivity, 14, bundle)
    }

    /**
     * ACTION_DIAL only fills in the dialer; the user still places the call. A null number becomes
     * an empty tel URI, which opens the dialer blank.
     */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun dialPhone(context: Context, number: String?) {
        context.startActivity(
            Intent(
                Intent.ACTION_DIAL,
                Uri.fromParts("tel", number.orEmpty(), null)
            )
        )
    }

    @JvmStatic
    @SuppressLint("MissingPermission")
    fun dialNumber(context: Context, number: Long?) {
        // A null Long stays null and reaches dialPhone as an empty number.
        dialPhone(context, number?.toString())
    }

    @JvmStatic
    fun openLink(context: Context, link: String?) {
        try {
            if (!link.isNullOrEmpty()) {
                val http = if (link.startsWith("http://") || link.startsWith("https://")) "" else "http://"
                val uri = "$http$link"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(uri)
                context.startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            // Only the case where no installed app can handle the link is caught. The user sees a
            // toast instead of a crash.
            Toast.makeText(
                context, context.getString(R.string.no_app_found_to_open_the_link), Toast.LENGTH_LONG
            ).show()
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun openAppSettings(context: Activity) {
        // Request code 27 identifies the settings page's return in the activity's
        // onActivityResult.
        context.startActivityForResult(
            ScreenIntents.createAppSettingsIntent(context),
            27
        )
    }

}
