package app.search

import android.content.Context
import android.content.Intent
import com.minetra.faasos.library.analytics.SavorEventManager

/**
 * Opens the system share sheet with [text] as soon as it is created; a non-empty [source] is
 * reported as the screen the share started from.
 */
class ShareHelper(context: Context, text: String?, source: String = "") {
    init {
        if (source.isNotEmpty()) SavorEventManager.trackShareButtonClicked(source)
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
