/*
 * Binds one delivery option row as a radio choice: the button is checked when the option's
 * deliveryId equals selectedId, and a tap anywhere on the row reports the id and description to
 * ItemActionListener.
 */
package app.cart.removed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.listing.ItemActionListener
import com.behrouzbiryani.R
import com.minetra.faasos.library.cartmgmt.model.checkout_options.DeliveryOption

class DeliveryOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(deliveryOption: DeliveryOption,mListener: ItemActionListener,selectedId:Int){
        itemView.findViewById<AppCompatRadioButton>(R.id.rbDeliveryInstruction).text = deliveryOption.description
        // The COD info is hidden only for deliveryId 0, and INVISIBLE keeps its space in the
        // layout. A null id shows it.
        itemView.findViewById<TextView>(R.id.tvCODInfo).visibility = if (deliveryOption.deliveryId!=null && deliveryOption.deliveryId==0){
            View.INVISIBLE
        }else{
            View.VISIBLE
        }
        itemView.findViewById<AppCompatRadioButton>(R.id.rbDeliveryInstruction).isChecked = (deliveryOption.deliveryId!=null && deliveryOption.deliveryId == selectedId)
        itemView.setOnClickListener {
            // A row is only tappable with a non-null deliveryId. A tap with a null id is ignored.
            deliveryOption.deliveryId?.let { mListener.onItemAction(it,deliveryOption.description) }
        }
    }
}
