/*
 * Sets the view to VISIBLE; it does not touch its alpha or layout.
 */
package app.widget.view.ext

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}
