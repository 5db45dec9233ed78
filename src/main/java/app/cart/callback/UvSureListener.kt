package app.cart.callback

import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure

/**
 * Both callbacks take playPosition as a Long and currentWindow as an Int.
 */
interface UvSureListener {

    @Suppress("unused")
    fun onUvSureSelected(uvSure: UVSure, playPosition: Long, currentWindow: Int, volume: Float, source: String)

    @Suppress("unused")
    fun onUvSureRecorded(videoUrl: String, playPosition: Long, currentWindow: Int, source: String)
}
