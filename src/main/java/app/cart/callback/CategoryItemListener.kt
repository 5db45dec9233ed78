package app.cart.callback

import android.os.Parcelable
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct

/**
 * category defaults to null, so callers may omit it.
 */
interface CategoryItemListener {

    /**
     * Overrides inherit these null defaults and cannot declare their own.
     */
    fun addProduct(product: CategoryProduct, source: String, category: Parcelable? = null)

    fun addCombo(combo: CategoryCombo, source: String, category: Parcelable? = null)

    fun removeProduct(product: CategoryProduct, source: String, category: Parcelable? = null)

    fun removeCombo(combo: CategoryCombo, source: String, category: Parcelable? = null)

}
