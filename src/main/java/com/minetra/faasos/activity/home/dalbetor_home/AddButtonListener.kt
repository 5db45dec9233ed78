/*
 * Forwards one product's add-button events to ProductDetailsActivity: add and counter-shown go to
 * addOrCustomise, subtract and add-button-shown go to handleAddProduct, and the main button calls
 * addOrCustomise only for customisable products, otherwise it animates to the counter.
 */
package com.minetra.faasos.activity.home.dalbetor_home

import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.widget.AddButtonCustomView

class AddButtonListener(
    private val product: CollectionProduct,
    private val activity: ProductDetailsActivity
) :
    AddButtonCustomView.CounterListener {

    override fun onSubtractClick() {
        // At quantity 1, subtract only animates back to the plain add button and does not call
        // handleAddProduct directly.
        if (product.quantity == 1) {
            activity.findViewById<AddButtonCustomView>(R.id.btnAdd).animateToAddButton()
        } else {
            activity.handleAddProduct(product)
        }
    }

    override fun onAddClick() {
        activity.addOrCustomise(product)
    }

    override fun onMainButtonClick() {
        if (product.customisableProduct != 1) {
            activity.findViewById<AddButtonCustomView>(R.id.btnAdd).animateToCounter()
        } else {
            activity.addOrCustomise(product)
        }
    }

    override fun onCounterShown() {
        activity.addOrCustomise(product)
    }

    override fun onAddButtonShown() {
        activity.handleAddProduct(product)
    }
}
