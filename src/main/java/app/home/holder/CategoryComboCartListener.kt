/*
 * Turns the add-button's counter callbacks into combo cart events. Each callback passes the
 * captured combo and category name to the CategoryItemListener, or does nothing when that listener
 * is null. Subtract and the add button reappearing call onComboRemoved. Add, main-button and
 * counter-shown call onComboAdded.
 */
package app.home.holder

import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.widget.AddButtonCustomView
import app.cart.callback.CategoryItemListener

/**
 * CategoryViewHolder2.bindCombo builds one instance per bind. It is not given the holder, so its
 * main-button tap reports an add directly.
 */
class  CategoryComboCartListener(
    private val itemListener: CategoryItemListener?,
    private val categoryCombo: CategoryCombo,
    private val categoryName: String
) : AddButtonCustomView.CounterListener {

    override fun onSubtractClick() {
        itemListener?.let {
            itemListener.onComboRemoved(categoryCombo, categoryName
            )
        }
    }

    override fun onAddClick() {

        itemListener?.let {
            itemListener.onComboAdded(categoryCombo, categoryName
            )
        }
    }

    override fun onMainButtonClick() {

        itemListener?.let {
            itemListener.onComboAdded(categoryCombo, categoryName
            )
        }
    }

    override fun onCounterShown() {

        itemListener?.let {
            itemListener.onComboAdded(categoryCombo, categoryName
            )
        }
    }

    override fun onAddButtonShown() {
        itemListener?.let {
            itemListener.onComboRemoved(categoryCombo, categoryName
            )
        }
    }

}
