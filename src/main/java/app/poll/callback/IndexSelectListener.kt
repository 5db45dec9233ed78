/*
 * Callback that receives the selected index as an Int position.
 */
package app.poll.callback

interface IndexSelectListener {
    fun onIndexSelected(position: Int)
}
