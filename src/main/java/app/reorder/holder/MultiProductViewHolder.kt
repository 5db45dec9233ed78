/*
 * Binds one product or combo inside the multi-item list. It loads the image, sets the veg marker
 * and the name, and greys the images when either the sold-out or the unavailable flag is set.
 * Because the holder is recycled, each bind first removes any layout listener still pending from
 * the last bind. It then registers a new listener that trims a long name after the next layout
 * pass and clears itself. The extra-item counter is touched only when the holder's view type is 2.
 */
package app.reorder.holder

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.media.ImageLoader
import app.ui.ext.helpers.setGrayscale
import com.behrouzbiryani.R
import com.minetra.faasos.library.ordermgmt.model.details.OrderCombo
import com.minetra.faasos.library.ordermgmt.model.details.OrderProduct
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class MultiProductViewHolder(itemView : View): RecyclerView.ViewHolder(itemView) {
    /**
     * Kept in a field because the layout listeners below read it after the next layout pass.
     */
    private val productNameView : TextView = itemView.findViewById(ViewIds.tvProductName)
    /**
     * Holds the trim listener registered by the latest bind until that listener runs. If it were
     * not removed on rebind, a stale listener could fire and trim the new name a second time.
     */
    private var nameLayoutListener : ViewTreeObserver.OnGlobalLayoutListener? = null
    fun bindCombo(orderProduct : OrderCombo, extraCount: Int, isSoldOut: Boolean, isUnavailable: Boolean){
        val context = itemView.context
        val imgUrl = orderProduct.orderProductImage
        itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivBrandImage).let { ImageLoader.loadImage(context, imgUrl, it) }
        // Combos get the veg icon whatever their contents.
        itemView.findViewById<AppCompatImageView>(ViewIds.ivFoodType).setImageResource(R.drawable.ic_veg_icon)

        productNameView.text = orderProduct.name
        // Cut a long name after the third line and end it with dots
        nameLayoutListener?.let { productNameView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        val comboListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Runs once per bind, then removes itself.
                productNameView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                nameLayoutListener = null
                // This branch trims only names of four or more lines, while bindProduct already
                // trims at three.
                if ((productNameView.lineCount) > 3) {
                    val start: Int = (0)
                    // getLineEnd(2) is the character offset just past the third line, and dropping
                    // three characters makes room for the dots. If the third line ends at offset
                    // 90, characters 0 to 86 are kept and "...." is added.
                    val end: Int = (productNameView.layout.getLineEnd(2) - 3)
                    // Setting the text causes another layout pass, but the listener is already
                    // removed, so the name is not trimmed again.
                    productNameView.text = productNameView.text.subSequence(start, end).toString() + "...."
                }
            }
        }
        nameLayoutListener = comboListener
        productNameView.viewTreeObserver.addOnGlobalLayoutListener(comboListener)
        // For any other view type the counter keeps the visibility it had before.
        if(itemViewType == 2){
            if(extraCount > 0){
                itemView.findViewById<TextView>(ViewIds.tvCounter).visibility = View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.tvCounter).text = "+$extraCount"
            }
            else{
                itemView.findViewById<TextView>(ViewIds.tvCounter).visibility = View.GONE
            }
        }
        // One of the two branches runs on every bind, so a recycled holder does not keep the grey
        // filter of an earlier unavailable item.
        if(!isSoldOut && !isUnavailable){
            itemView.findViewById<AppCompatImageView>(ViewIds.ivFoodType).clearColorFilter()
            itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivBrandImage).clearColorFilter()
        }else{
            itemView.findViewById<AppCompatImageView>(ViewIds.ivFoodType).setGrayscale()
            itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivBrandImage).setGrayscale()
        }
    }

    fun bindProduct(orderProduct : OrderProduct, extraCount: Int, isSoldOut: Boolean, isUnavailable: Boolean){
        val context = itemView.context
        val imgUrl = orderProduct.orderProductImage
        itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivBrandImage).let { ImageLoader.loadImage(context, imgUrl, it) }
        // Any value other than 1, including 0, shows the non-veg icon.
        if(orderProduct.vegOrderProduct == 1){
            itemView.findViewById<AppCompatImageView>(ViewIds.ivFoodType).setImageResource(R.drawable.ic_veg_icon)
        }else{
            itemView.findViewById<AppCompatImageView>(ViewIds.ivFoodType).setImageResource(R.drawable.ic_non_veg_icon)
        }
        productNameView.text = orderProduct.name
        // Cut a long name at the third line and end it with dots
        nameLayoutListener?.let { productNameView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        val productListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Runs once per bind, then removes itself.
                productNameView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                nameLayoutListener = null
                // Unlike bindCombo, a name of exactly three lines is also trimmed, and it ends at
                // the same point.
                if ((productNameView.lineCount) >= 3) {
                    val start: Int = (0)
                    val end: Int = (productNameView.layout.getLineEnd(2) - 3)
                    productNameView.text = productNameView.text.subSequence(start, end).toString() + "...."
                }
            }
        }
        nameLayoutListener = productListener
        // The listener is registered after the text is set, so it measures the new name's lines.
        productNameView.viewTreeObserver.addOnGlobalLayoutListener(productListener)
        if(itemViewType == 2){
            if(extraCount > 0){
                itemView.findViewById<TextView>(ViewIds.tvCounter).visibility = View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.tvCounter).text = "+$extraCount"
            }
            else{
                itemView.findViewById<TextView>(ViewIds.tvCounter).visibility = View.GONE
            }
        }
        if(!isSoldOut && !isUnavailable){
            itemView.findViewById<AppCompatImageView>(ViewIds.ivFoodType).clearColorFilter()
            itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivBrandImage).clearColorFilter()
        }else{
            itemView.findViewById<AppCompatImageView>(ViewIds.ivFoodType).setGrayscale()
            itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivBrandImage).setGrayscale()
        }
    }
}
