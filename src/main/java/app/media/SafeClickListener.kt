package app.media

import android.os.SystemClock
import android.view.View

/**
 * Ignores clicks that come within [intervalMillis] of the last handled one.
 */
class SafeClickListener(
  private val intervalMillis: Int = 1500,
  private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
  private var lastClickTime = 0L

  override fun onClick(v: View) {
    // elapsedRealtime is monotonic, so wall-clock changes don't affect the window; rejected clicks
    // don't restart it.
    if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) return
    lastClickTime = SystemClock.elapsedRealtime()
    onSafeCLick(v)
  }
}
