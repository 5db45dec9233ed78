/*
 * Callback without arguments; each implementer defines what onRefresh does.
 */
package app.poll.callback

interface RefreshListener {
    fun onRefresh()
}
