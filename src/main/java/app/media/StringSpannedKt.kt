package app.media

/**
 * Kotlin form of AppUtils.toSpanned: the string is read as HTML.
 */
fun String.toSpanned() = AppUtils.toSpanned(this)
