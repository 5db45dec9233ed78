/*
 * Shows one brand logo in an order's brand list and marks the selected one, reporting each click
 * to OrderBrandListener.
 */
package app.ui.order.holder.brand

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.OrderBrandListener
import app.media.ImageLoader
import com.behrouzbiryani.R
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import com.google.android.material.imageview.ShapeableImageView

class OrderBrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private fun onBrandClicked(listener: OrderBrandListener?, data: OrderBrand, view: View?) {
        // Sends adapterPosition as it is at click time, not the position given to bindBrand, and a
        // null listener makes the click do nothing.
        listener?.onBrandClick(data, adapterPosition)
    }

    fun bindBrand(position: Int, data: OrderBrand?, listener: OrderBrandListener?) {
        data?.let {
            ImageLoader.loadImage(itemView.context, it.brandLogo, itemView.findViewById<ShapeableImageView>(R.id.ivBrand))
            itemView.setOnClickListener { v ->
                onBrandClicked(listener, data, v)
            }
            // The selector shows only when the position passed in equals this holder's adapter
            // position, and any other value hides it with GONE.
            if (position == adapterPosition) {
                itemView.findViewById<View>(R.id.viewSelecer).visibility = View.VISIBLE
            } else {
                itemView.findViewById<View>(R.id.viewSelecer).visibility = View.GONE
            }
        }
    }
}
