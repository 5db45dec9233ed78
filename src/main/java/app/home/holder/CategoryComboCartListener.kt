package app.home.holder

import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.widget.AddButtonCustomView
import app.cart.callback.CategoryItemListener

/**
 * Maps the combo add button's counter events onto cart calls. Every callback does nothing when
 * itemListener is null.
 */
class  CategoryComboCartListener(
    private val itemListener: CategoryItemListener?,
    private val categoryCombo: CategoryCombo,
    private val categoryName: String
) : AddButtonCustomView.CounterListener {

    override fun onSubtractClick() {
        itemListener?.let {
            CategoryItemListener.CartActionsHelper.removeCombo(
                itemListener,
                categoryCombo, categoryName
            )
        }
    }

    override fun onAddClick() {

        itemListener?.let {
            CategoryItemListener.CartActionsHelper.addCombo(
                itemListener,
                categoryCombo, categoryName
            )
        }
    }

    /**
     * The main button adds straight away, since combos have no customisable branch.
     */
    override fun onMainButtonClick() {

        itemListener?.let {
            CategoryItemListener.CartActionsHelper.addCombo(
                itemListener,
                categoryCombo, categoryName
            )
        }
    }

    /**
     * The counter appearing counts as adding one unit, and onAddButtonShown as removing one.
     */
    override fun onCounterShown() {

        itemListener?.let {
            CategoryItemListener.CartActionsHelper.addCombo(
                itemListener,
                categoryCombo, categoryName
            )
        }
    }

    override fun onAddButtonShown() {
        itemListener?.let {
            CategoryItemListener.CartActionsHelper.removeCombo(
                itemListener,
                categoryCombo, categoryName
            )
        }
    }

}
