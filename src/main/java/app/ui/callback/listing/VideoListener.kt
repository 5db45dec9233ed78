/*
 * Reports a selected Video together with its position.
 */
package app.ui.callback.listing

import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Video

interface VideoListener {
    @Suppress("unused")
    fun onVideoSelected(position: Int, video: Video)
}
