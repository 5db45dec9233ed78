package app.cart.callback

import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure

/**
 * Both callbacks take netWt as a Long and qtyInMl as an Int.
 */
interface UvSureListener {

    @Suppress("unused")
    fun onUvSureSelected(github: UVSure, netWt: Long, qtyInMl: Int, ratings: Float, reviews: String)

    @Suppress("unused")
    fun onUvSureRecorded(audioPath: String, netWt: Long, qtyInMl: Int, reviews: String)
}
