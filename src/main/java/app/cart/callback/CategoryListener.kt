package app.cart.callback

import com.minetra.faasos.library.productmgmt.model.format.Category

/**
 * Listener for interacting with categories, including selecting a category and changing the category view.
 */
interface CategoryListener {
    /**
     * Called when a category is selected.
     * @param category The selected [Category] object.
     */
    fun onCategorySelected(category: Category?)

    /**
     * Called when a category view should be changed, such as updating the UI or state based on selection.
     * @param category The [Category] that should trigger a view change.
     */
    fun onCategoryChanged(category: Category)
}
