/*
 * onDismiss defaults to an empty body, so overriding it is optional.
 */
package app.cart.callback

interface DismissListener {
    @Suppress("unused")
    fun onDismiss() {}
}
