/*
 * Callback that receives the position of an item that changed.
 */
package app.poll.callback

interface ItemChangeListener {
    fun onItemChanged(position: Int)
}
