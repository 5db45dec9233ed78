/*
 * Holds one process-wide mutable flag, false until a caller sets it.
 */
package com.minetra.faasos.library.utils

object DalbeTorSingleton {

    var isReorderClicked : Boolean = false
}
