@file:JvmName("ViewClickKt")

package app.media

import android.view.View

/**
 * Sets a click listener that ignores repeated clicks within the default interval.
 *
 * @param onSafeClick called for each accepted click
 */
fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
  // Uses the 1500 ms default, and replaces any listener already set on the view.
  setOnClickListener(SafeClickListener { onSafeClick(it) })
}
