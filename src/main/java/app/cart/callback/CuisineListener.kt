/*
 * Reports a selected Cuisine together with its position.
 */
package app.cart.callback

import com.minetra.faasos.library.productmgmt.model.format_dalbetor.Cuisine

interface CuisineListener {
    @Suppress("unused")
    fun onCuisineSelected(position: Int, cuisine: Cuisine)
}
