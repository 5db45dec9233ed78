/*
 * Shows cart customisation groups in a RecyclerView with a single row layout. Each position gets a
 * CustomisationGroupViewHolder, and binding passes the group along with the fixed currency symbol
 * and display mode. The list is held by reference and refilled in place through updateItems.
 */
package app.customisation.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.customisation.viewholder.CustomisationGroupViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup

/**
 * A class to represent   adapter for Cart Customisation list.
 *
 * @property items  items
 * @property currencySymbol symbol
 * @property displayMode Display mode
 */
class CartCustomisationAdapter (
    private val items : ArrayList<Any>,
    private val currencySymbol : String,
    private val displayMode : Int
            ) : RecyclerView.Adapter<CustomisationGroupViewHolder>() {

                override fun onBindViewHolder(holder: CustomisationGroupViewHolder, position: Int) {
                    if(items.size == 0) {
                        return;
                    }

                    // Entries that are not CartCustomisationGroup are skipped, so a recycled row
                    // keeps whatever it showed before.
                    if(items[position] is CartCustomisationGroup) {
                        holder.bind(items[position] as CartCustomisationGroup,currencySymbol ,displayMode)
                    }

                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomisationGroupViewHolder {
                   val view = LayoutInflater
                       .from(parent.context)
                       .inflate(R.layout.add_on_customization_list_item,parent, false)
                    return CustomisationGroupViewHolder(view)
                }

        fun updateItems(customisationList : ArrayList<Any>) {
        // items is the list given to the constructor, so clearing and refilling it also changes
        // the caller's list.
        items.clear()
        items.addAll(customisationList)
        }

        override fun getItemCount(): Int {
            return  items.size
        }
}
