/*
 * Reports CategoryProduct and CategoryCombo items being added or removed, tagged with a source
 * string and an optional Parcelable category.
 */
package app.cart.callback

import android.os.Parcelable
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct

interface CategoryItemListener {

    /**
     * Callers may omit category, which then defaults to null; overrides inherit this default and
     * may not restate it.
     */
    fun onProductAdded(product: CategoryProduct, source: String, category: Parcelable? = null)

    fun onComboAdded(combo: CategoryCombo, source: String, category: Parcelable? = null)

    fun onProductRemoved(product: CategoryProduct, source: String, category: Parcelable? = null)

    fun onComboRemoved(combo: CategoryCombo, source: String, category: Parcelable? = null)

}
