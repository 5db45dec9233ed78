/*
 * Binds a promise row's image and sends the promise's link and description to a ShareListener when
 * the row is tapped.
 */
package app.tracking.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart.callback.ShareListener
import app.media.ImageLoader
import com.behrouzbiryani.R
import com.minetra.faasos.library.ordermgmt.model.tracking.PromiseData
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class PromiseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Binds data to views
     */
    fun bind(promiseData: PromiseData, orderTrackingFrontListener: ShareListener) {
        ImageLoader.loadImage(itemView.context, promiseData.image, itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivPromise))

        itemView.setOnClickListener {
            // Null fields become empty strings, so the listener always receives non-null values.
            // The fixed "PromiseViewHolder" string tells the listener which row type the click
            // came from.
            val deeplink = promiseData.deeplink ?: ""
            val description = promiseData.description ?: ""

            orderTrackingFrontListener.onLinkClick(
                deeplink,
                description,
                "PromiseViewHolder"
            )
        }
    }
}
