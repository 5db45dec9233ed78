/*
 * Passes an Int action code and its associated text to the implementer.
 */
package app.cart.callback

interface TextActionListener {
    fun onTextAction(action: Int, text: String)
}
