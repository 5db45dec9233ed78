/*
 * Reports notes being added to or changed on a BaseProduct or a BaseCombo; each of the four
 * callbacks receives the note as a non-null String.
 */
package app.cart.callback

import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct

interface ProductNoteListener {
    fun onProductNoteAdded(product: BaseProduct, note: String)
    fun onProductNoteChanged(product: BaseProduct, note: String)
    fun onComboNoteAdded(combo: BaseCombo, note: String)
    fun onComboNoteChanged(combo: BaseCombo, note: String)
}
