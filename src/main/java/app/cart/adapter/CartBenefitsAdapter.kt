/*
 * Shows cart benefits as rows of a title and an icon, bound through BenefitViewHolder.
 * onCreateViewHolder reads the display width from the hosting CartActivity into screenWidth, and
 * onBindViewHolder then sizes each row from that width, so at least one holder must be created
 * before any width is useful. Every row shows a dot except the last.
 */
package app.cart.adapter

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.ui.benefits.BenefitViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.activity.cart.CartActivity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartAppBenefits

class CartBenefitsAdapter(val benefits: List<CartAppBenefits>?) : RecyclerView.Adapter<BenefitViewHolder>() {

    /**
     * Display width in pixels. It stays 0 until the first holder is created, and it is overwritten
     * on each creation.
     */
    var screenWidth: Int = 0

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        val title = benefits?.get(position)?.title
        val icon = benefits?.get(position)?.icon


        val layoutParams = holder.itemView.layoutParams

        layoutParams.height = holder.itemView.layoutParams.height

        // three items share the screen width
        layoutParams.width = (screenWidth - 8) / 3
        // For example, a 1080-pixel screen gives (1080 - 8) / 3 = 357 pixels per row.
        holder.itemView.layoutParams = layoutParams
        holder.bind(title,icon)

        // With 4 benefits, only position 3 hides the dot. Both branches set visibility, so a
        // recycled row cannot keep the hidden state from an earlier last position.
        if(benefits != null && position == benefits.size-1){
            holder.itemView.findViewById<AppCompatImageView>(ViewIds.ivDot).visibility = View.GONE
        } else {
            holder.itemView.findViewById<AppCompatImageView>(ViewIds.ivDot).visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        // The parent context is cast to CartActivity, so inflating these rows in any other host
        // throws ClassCastException.
        val displayMetrics = DisplayMetrics()
        (parent.context as CartActivity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.row_app_benefits_content,
            parent,
            false
        )
        return BenefitViewHolder(view)
    }

    override fun getItemCount(): Int {
        return benefits?.size ?: 0
    }

}
