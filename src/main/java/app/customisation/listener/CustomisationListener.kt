/*
 * Callbacks for a combo row: a row tap reports its adapter position, and a tap on the edit link
 * reports the set product.
 */
package app.customisation.listener

import android.widget.ImageView
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct

interface CustomisationListener {

    fun onSetProductSelected(setProduct: SetProduct)
    fun showProductImage(position: Int, imageView: ImageView, imageUrl: String, isEditCombo: Boolean)
    /**
     * Notify selection of item
     */
    fun onItemSelected(position: Int)
}
