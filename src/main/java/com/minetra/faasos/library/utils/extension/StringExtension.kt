package com.minetra.faasos.library.utils.extension

/**
 * True when the text holds something other than whitespace.
 */
fun CharSequence?.containData(): Boolean = !this.isNullOrBlank()

/**
 * True when s is null or only whitespace.
 */
fun String.isSpace(s: String?): Boolean = s == null || s.isBlank()
