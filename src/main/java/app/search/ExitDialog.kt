package app.search

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.behrouzbiryani.R

/**
 * Callbacks of [ExitDialog]'s two buttons.
 */
interface ExitDialogListener {
    fun onPositiveClick()
    fun onNegativeClick()
}

/**
 * Dialog shown when the video screen is left: each button tells [ExitDialogListener].
 */
class ExitDialog(context: Context) : AlertDialog(context) {

    fun setListener(listener: ExitDialogListener) {
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ -> listener.onPositiveClick() }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.close)) { _, _ -> listener.onNegativeClick() }
    }
}
