/*
 * Shows delivery options in a RecyclerView and gives every row the same listener and the current
 * selected index. The option list is fixed at construction; only the selection changes, through
 * setSelectedIndex.
 */
package cart.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.listing.ItemActionListener
import app.cart.removed.DeliveryOptionViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.checkout_options.DeliveryOption

class DeliveryOptionAdapter(deliveryOptionList :List<DeliveryOption>, selectedIndex : Int,mListener : ItemActionListener): RecyclerView.Adapter<DeliveryOptionViewHolder>() {
    private val deliveryOptions :List<DeliveryOption> = deliveryOptionList
    private var selectedIndex :Int = selectedIndex
    private val listener: ItemActionListener = mListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):DeliveryOptionViewHolder {
        return when (viewType) {
            else ->  {
                DeliveryOptionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_eat_sure_delivery_instruction_options, parent, false))
            }

        }
    }

    override fun getItemCount(): Int {
        return deliveryOptions.size
    }
    override fun onBindViewHolder(holder: DeliveryOptionViewHolder, position: Int) {
        holder.bind(deliveryOptions[position],listener, selectedIndex)
    }

    /**
     * notifyDataSetChanged rebinds every row, so each holder gets the new index and the row
     * selected before is redrawn too. No range check is made, so an index such as -1 is passed on
     * as it is.
     */
    fun setSelectedIndex(index :Int){
        this.selectedIndex = index
        notifyDataSetChanged()
    }
}
