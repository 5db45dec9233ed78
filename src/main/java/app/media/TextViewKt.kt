/*
 * Adds or clears the strike-through paint flag, leaving the other paint flags untouched.
 */
package app.media

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.widget.TextView

fun TextView.setStrikeThrough(strikeThrough: Boolean) {
  paintFlags =
    if (strikeThrough) this.paintFlags or STRIKE_THRU_TEXT_FLAG
    else paintFlags and (STRIKE_THRU_TEXT_FLAG.inv())
}
