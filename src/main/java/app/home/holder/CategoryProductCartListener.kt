/*
 * Turns the add-button's counter callbacks for one product into cart events on a
 * CategoryItemListener; a null listener makes every callback do nothing. Subtract and the add
 * button reappearing report a removal, while add and counter-shown report an addition. The main
 * button alone needs the owning CategoryViewHolder2, because for non-customisable products it
 * reaches into that holder's row to drive the button view instead of reporting an add.
 */
package app.home.holder

import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.widget.AddButtonCustomView
import com.behrouzbiryani.R.id as ViewIds
import app.cart.callback.CategoryItemListener

class CategoryProductCartListener(
    private val itemListener: CategoryItemListener?,
    private val categoryProduct: CategoryProduct,
    private val categoryName: String,
    private val viewHolder: CategoryViewHolder2

) : AddButtonCustomView.CounterListener {

    override fun onSubtractClick() {
        itemListener?.let {
            itemListener.onProductRemoved(categoryProduct,
                categoryName
            )
        }
    }

    override fun onAddClick() {
        itemListener?.let {
            itemListener.onProductAdded(categoryProduct,
                categoryName
            )
        }
    }

    /**
     * Only customisableProduct == 1 reports onProductAdded from this tap. Any other value, 0
     * included, goes to the animation branch and calls no listener here.
     */
    override fun onMainButtonClick() {
        // Non-customisable products switch straight to the counter
        if (categoryProduct.customisableProduct != 1) {
            // The button is looked up through the holder's current itemView on each tap, so the
            // animation runs on the view bound at click time.
            viewHolder.itemView.findViewById<AddButtonCustomView>(ViewIds.btn_add_to_cart)
                .animateToCounter()
        } else {
            itemListener?.let {
                itemListener.onProductAdded(categoryProduct,
                    categoryName
                )
            }
        }
    }

    override fun onCounterShown() {
        itemListener?.let { it
            ?.let {
                itemListener.onProductAdded(categoryProduct,
                    categoryName
                )
            }

        }
    }

    override fun onAddButtonShown() {
        itemListener?.let {

            itemListener.onProductRemoved(categoryProduct,
                categoryName
            )
        }
    }
}
