/*
 * Binds one past-order row: the order's items, its price and a reorder button. An order with
 * exactly one item shows the single-item layout, filled by bindSingleProduct or bindComboProduct
 * depending on its type. Any other count shows the multi-item layout, whose nested RecyclerView
 * gets a fresh ReorderMultiAdapter. The sold-out and unavailable flags reach every path: either
 * one greys the images, switches the button background to the disabled drawable and makes the
 * reorder click do nothing.
 */
package app.reorder.holder

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.ui.callback.listing.TextTripleListener
import app.media.ImageLoader
import app.ui.ext.helpers.setGrayscale
import app.reorder.adapter2.ReorderMultiAdapter
import com.behrouzbiryani.R
import com.minetra.faasos.library.ordermgmt.model.details.OrderCombo
import com.minetra.faasos.library.ordermgmt.model.details.OrderProduct
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class ReorderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    fun bindMultiProducts(list : ArrayList<Any>, isSoldOut: Boolean, isUnavailable: Boolean) {
        // Each bind sets a new LinearLayoutManager and adapter, so the nested list does not show
        // items from the order this holder showed before it was recycled.
        itemView.findViewById<View>(ViewIds.layoutMultiView).findViewById<RecyclerView>(
            ViewIds.rvMultiProducts
        ).let{ LinearLayoutManager(itemView.context).let{ layoutManager -> it.layoutManager = layoutManager }
            it.adapter = ReorderMultiAdapter(list, isSoldOut, isUnavailable)
        }
    }

    fun bindOrder(orderProducts: ArrayList<Any>, orderPrice: String, orderCrn: Int,
                  currencySymbol : String, reorderClickListener: TextTripleListener,
                  orderPlacedDate: String?, isSoldOut: Boolean, isUnavailable: Boolean) {
        // A list with zero items falls to the multi-item branch and gets an empty nested list.
        if(orderProducts.size == 1){
            // INVISIBLE keeps the hidden layout's space in the row, unlike GONE.
            itemView.findViewById<View>(ViewIds.layoutMultiView).visibility = View.INVISIBLE
            itemView.findViewById<View>(ViewIds.layoutSingleView).visibility = View.VISIBLE
            // An item that is neither type leaves the single-item views as an earlier bind left
            // them.
            when(val product = orderProducts[0]){
                is OrderProduct ->{
                    bindSingleProduct(product, isSoldOut, isUnavailable)
                }
                is OrderCombo ->{
                    bindComboProduct(product, isSoldOut, isUnavailable)
                }
            }
        }else{
            itemView.findViewById<View>(ViewIds.layoutMultiView).visibility = View.VISIBLE
            itemView.findViewById<View>(ViewIds.layoutSingleView).visibility = View.INVISIBLE
            // Only the multi-item path builds a nested adapter, while the single-item path reuses
            // the holder's own views.
            bindMultiProducts(orderProducts, isSoldOut, isUnavailable)
        }

        // The symbol and amount are joined with no space, so "Rs" and "250" give "Rs250".
        itemView.findViewById<TextView>(ViewIds.tvPrice).text = "$currencySymbol$orderPrice"
        // The listener is replaced on each bind and captures this bind's flags, so a disabled
        // order's button still takes clicks but sends nothing.
        itemView.findViewById<TextView>(ViewIds.btnReorder).setOnClickListener {
            if(!isSoldOut && !isUnavailable){
                // A null placed date reaches the listener as an empty string.
                reorderClickListener.onReorderClick(orderCrn, orderPrice, orderPlacedDate ?: "")
            }
        }
        // Both backgrounds are set explicitly because a recycled row may have shown the other
        // state.
        if(!isSoldOut && !isUnavailable){
            itemView.findViewById<RelativeLayout>(ViewIds.relativeLayout3).background =
                ContextCompat.getDrawable(itemView.context, R.drawable.btn_enabled_ripple)
        }
        else{
            itemView.findViewById<RelativeLayout>(ViewIds.relativeLayout3).background =
                ContextCompat.getDrawable(itemView.context, R.drawable.btn_disabled)
        }
    }

    fun bindComboProduct(comboProduct : OrderCombo, isSoldOut: Boolean, isUnavailable: Boolean) {
        val context = itemView.context
        val imgUrl = comboProduct.orderProductImage
        // Here let only passes the URL on, so a null URL is not skipped.
        imgUrl.let { itemView.findViewById<View>(ViewIds.layoutSingleView).findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivProductImage).let { productImage -> ImageLoader.loadImage(context, it, productImage) } }
        itemView.findViewById<View>(ViewIds.layoutSingleView).findViewById<TextView>(ViewIds.tvSingleProductName).text = comboProduct.name
        // The food-type icon is looked up on the whole row, not within layoutSingleView. A value
        // of 1 shows the veg icon and anything else shows the non-veg icon.
        if(comboProduct.vegOrderProduct == 1){
            itemView.findViewById<AppCompatImageView>(ViewIds.ivFoodType).setImageResource(R.drawable.ic_veg_icon)
        }else{
            itemView.findViewById<AppCompatImageView>(ViewIds.ivFoodType).setImageResource(R.drawable.ic_non_veg_icon)
        }
        // One set product shows its name. Two or more show the first two names joined by a comma,
        // with "..." after, as in "Raita, Salan...". With none, tvProductCustomisations is hidden.
        if(comboProduct.orderSetProducts.isNotEmpty()){
            if(comboProduct.orderSetProducts.size == 1){
                itemView.findViewById<View>(ViewIds.layoutSingleView).findViewById<TextView>(ViewIds.tvProductCustomisations).visibility = View.VISIBLE
                itemView.findViewById<View>(ViewIds.layoutSingleView).findViewById<TextView>(ViewIds.tvProductCustomisations).text =
                    comboProduct.orderSetProducts[0].name
            }else if(comboProduct.orderSetProducts.size > 1){
                itemView.findViewById<View>(ViewIds.layoutSingleView).findViewById<TextView>(ViewIds.tvProductCustomisations).visibility = View.VISIBLE
                itemView.findViewById<View>(ViewIds.layoutSingleView).findViewById<TextView>(ViewIds.tvProductCustomisations).text =
                    comboProduct.orderSetProducts[0].name+", "+comboProduct.orderSetProducts[1].name+"..."
            }
        }else{
            itemView.findViewById<View>(ViewIds.layoutSingleView).findViewById<TextView>(ViewIds.tvProductCustomisations).visibility = View.GONE
        }
        // The images are cleared or greyed on every bind, so a recycled row does not keep the
        // state of the previous order.
        if(!isSoldOut && !isUnavailable){
            itemView.findViewById<AppCompatImageView>(ViewIds.ivFoodType).clearColorFilter()
            itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivProductImage).clearColorFilter()
        }else{
            itemView.findViewById<AppCompatImageView>(ViewIds.ivFoodType).setGrayscale()
            itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivProductImage).setGrayscale()
        }
    }

    fun bindSingleProduct(orderProduct: OrderProduct, isSoldOut: Boolean, isUnavailable: Boolean) {
        val context = itemView.context
        val imgUrl = orderProduct.orderProductImage
        imgUrl.let { itemView.findViewById<View>(ViewIds.layoutSingleView).findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivProductImage).let { productImage -> ImageLoader.loadImage(context, it, productImage) } }
        itemView.findViewById<View>(ViewIds.layoutSingleView).findViewById<TextView>(ViewIds.tvSingleProductName).text =
            orderProduct.name
        // Customizations follow the same rule as combo set products, so with three customizations
        // only the first two appear, as "A, B...".
        if(orderProduct.orderCustomizations.isNotEmpty()){
            if(orderProduct.orderCustomizations.size == 1){
                itemView.findViewById<View>(ViewIds.layoutSingleView).findViewById<TextView>(ViewIds.tvProductCustomisations).visibility = View.VISIBLE
                itemView.findViewById<View>(ViewIds.layoutSingleView).findViewById<TextView>(ViewIds.tvProductCustomisations).text =
                    orderProduct.orderCustomizations[0].name
            }else{
                // This branch is reached only with two or more customizations, so index 1 exists.
                itemView.findViewById<View>(ViewIds.layoutSingleView).findViewById<TextView>(ViewIds.tvProductCustomisations).visibility = View.VISIBLE
                itemView.findViewById<View>(ViewIds.layoutSingleView).findViewById<TextView>(ViewIds.tvProductCustomisations).text =
                    orderProduct.orderCustomizations[0].name+", "+orderProduct.orderCustomizations[1].name+"..."
            }
        }else{
            itemView.findViewById<View>(ViewIds.layoutSingleView).findViewById<TextView>(ViewIds.tvProductCustomisations).visibility = View.GONE
        }
        if(orderProduct.vegOrderProduct == 1){
            itemView.findViewById<AppCompatImageView>(ViewIds.ivFoodType).setImageResource(R.drawable.ic_veg_icon)
        }else{
            itemView.findViewById<AppCompatImageView>(ViewIds.ivFoodType).setImageResource(R.drawable.ic_non_veg_icon)
        }
        // Here the food-type icon and the image are looked up inside layoutSingleView, while
        // bindComboProduct searches the whole row for the food-type icon.
        if(!isSoldOut && !isUnavailable){
            itemView.findViewById<View>(ViewIds.layoutSingleView).findViewById<AppCompatImageView>(ViewIds.ivFoodType).clearColorFilter()
            itemView.findViewById<View>(ViewIds.layoutSingleView).findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivProductImage).clearColorFilter()
        }else{
            itemView.findViewById<View>(ViewIds.layoutSingleView).findViewById<AppCompatImageView>(ViewIds.ivFoodType).setGrayscale()
            itemView.findViewById<View>(ViewIds.layoutSingleView).findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivProductImage).setGrayscale()
        }
    }
}
