/*
 * Fills one brand row of the list: images, name, description, a click callback, a coupon line and
 * a points line. bind sets the basic content and calls bindOffers to decide which offer and points
 * views show. It then applies either a grayed-out style or a normal style on top. bindOffers hands
 * the points text to bindZalriRex only when the points line is both requested and enabled for the
 * brand. Because rows are recycled, each branch sets colours and visibilities explicitly rather
 * than relying on layout defaults.
 */
package app.brandlist.holder

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.media.ImageLoader
import app.media.DrawableUtils
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import app.ui.callback.listing.BrandListener
import app.ui.ext.helpers.setGrayscale
import app.ui.ext.helpers.resetColorFilter as clearGrayscale
import app.ui.ext.helpers.setStartDrawable
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.ZalriRexData
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.extension.containData
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.google.android.material.imageview.ShapeableImageView

class BrandViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    fun bind(
        brand: Brand,
        currencySymbol: String,
        onBrandItemClickListener: BrandListener,
        showZalriRex: Boolean,
        showDiscounts: Boolean
    ) {
        val brandImage = itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivBrandProduct)
        ImageLoader.loadImage(itemView.context, brand.backgroundUrl, brandImage)
        val brandLogo = itemView.findViewById<ShapeableImageView>(ViewIds.ivBrandLogo)
        ImageLoader.loadImage(itemView.context, brand.logo, brandLogo)
        itemView.findViewById<TextView>(ViewIds.tvBrandName).text = brand?.brandName
        itemView.findViewById<TextView>(ViewIds.tvBrandDesc).text = brand?.description
        itemView.setOnClickListener {
            // Reports a one-based position, so the row at adapter position 0 is sent as 1.
            onBrandItemClickListener.onBrandClick(brand, adapterPosition + 1)
        }
        // This runs before the styling below, which then retints the start drawables of the offer
        // and points views that bindOffers has just shown or hidden.
        bindOffers(brand, currencySymbol)

        // For example, showZalriRex and showDiscounts both false with switchedOff 1 takes this
        // branch and shows the unavailable banner, while showDiscounts true grays the row but
        // keeps the banner hidden.
        if ((showZalriRex || showDiscounts) || (brand?.switchedOff == 1)) {
            /*
            * Show the brand grayed out when either flag is set or the brand is switched off
            * */
            itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivBrandProduct).setGrayscale()
            itemView.findViewById<TextView>(ViewIds.tvBrandName).setTextColor(
                DrawableUtils.getColor2(itemView.context,
                    R.color.brownish_grey
                ))
            // The banner is hidden first so that one left visible by an earlier bind of this
            // recycled view does not carry over.
            itemView.findViewById<TextView>(ViewIds.tvUnavailable).visibility = View.GONE
            itemView.findViewById<AppCompatTextView>(ViewIds.tvSurePointOffer).setStartDrawable(DrawableUtils.getTintedDrawable(itemView.context, R.drawable.ic_percentage_off, R.color.brownish_grey))
            itemView.findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).setStartDrawable(DrawableUtils.getTintedDrawable(itemView.context, R.drawable.ic_sure_points, R.color.brownish_grey))
            //Show unavailable banner for a switched off brand when neither flag is set
            if(!showZalriRex && !showDiscounts && brand.switchedOff == 1) {
                itemView.findViewById<TextView>(ViewIds.tvUnavailable).visibility = View.VISIBLE
                // Without a message, the banner keeps whatever text the view already holds.
                if (brand.switchOffMsg.isNullOrEmpty().not()) {
                    itemView.findViewById<TextView>(ViewIds.tvUnavailable).text =
                        brand.switchOffMsg;
                }
            }
        } else {
            itemView.findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).setStartDrawable(DrawableUtils.getTintedDrawable(itemView.context, R.drawable.ic_sure_points, R.color.points_text_color))
            itemView.findViewById<AppCompatTextView>(ViewIds.tvSurePointOffer).setStartDrawable(DrawableUtils.getTintedDrawable(itemView.context, R.drawable.ic_percentage_off, R.color.green_dark))
            // Undoes the grayscale and grey text that a previous bind of this recycled view may
            // have applied.
            itemView.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivBrandProduct).clearGrayscale()
            itemView.findViewById<TextView>(ViewIds.tvBrandName).setTextColor(DrawableUtils.getColor2(itemView.context, R.color.black))
            itemView.findViewById<TextView>(ViewIds.tvUnavailable).visibility = View.GONE
        }
    }


    private fun bindOffers(brand: Brand?, currencySymbol: String) {
        // A missing zalriRexData counts as false for all three flags, which hides the points
        // views.
        val haveEnoughZalriRex = brand?.zalriRexData?.haveEnoughZalriRex ?: false
        val shouldShowZalriRex = brand?.zalriRexData?.shouldShowZalriRex ?: false
        val zalriRexEnabledForBrand =  brand?.zalriRexData?.zalriRexEnabledForBrand ?: false
        var offerText: String? = null
        // Only the first discountInfo entry is used; later entries are ignored.
        if(brand?.discountInfo?.isNotEmpty() == true) {
            val couponCode = brand?.discountInfo?.get(0)?.couponCode
            // Joins the coupon description, the upto string and the limit prefixed with the
            // currency symbol; for example, symbol "₹" and limit 100 end in "₹100".
            val couponDesc = brand?.discountInfo?.get(0)?.couponDescription + " "+
                    itemView.context.getString(R.string.upto) + " "+
                    currencySymbol + brand?.discountInfo?.get(0)?.maxDiscountLimitValue
            offerText = itemView.context.getString(R.string.brand_coupon_offer_details, couponDesc, couponCode)

        }
        // offerText is set only when a discount exists, and the else branch uses INVISIBLE, which
        // keeps the view's space in the layout.
        if(offerText.containData()) {
            itemView.findViewById<AppCompatTextView>(ViewIds.tvSurePointOffer).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(ViewIds.tvSurePointOffer).text = offerText
        } else {
            itemView.findViewById<AppCompatTextView>(ViewIds.tvSurePointOffer).visibility = View.INVISIBLE
        }
        // When points are shown but disabled for the brand, the line is INVISIBLE rather than GONE
        // so the row keeps its space; when points are not shown at all, all three points views are
        // GONE.
        if (shouldShowZalriRex) {
            if(zalriRexEnabledForBrand)  {
                itemView.findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).visibility = View.VISIBLE
                bindZalriRex(brand?.zalriRexData, haveEnoughZalriRex, currencySymbol)
            }
            else{
                itemView.findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).visibility = View.INVISIBLE
            }
            // Reads back the visibilities just set, so the "or" label and the divider appear only
            // when both the points line and the offer line are visible; for example, points
            // enabled with no discount leaves them INVISIBLE.
            if(itemView.findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).visibility == View.VISIBLE
                && itemView.findViewById<AppCompatTextView>(ViewIds.tvSurePointOffer).visibility == View.VISIBLE)
            {
                itemView.findViewById<TextView>(ViewIds.tvOrZalriRex).visibility = View.VISIBLE
                itemView.findViewById<View>(ViewIds.vLowPointsDivider).visibility = View.VISIBLE
            }
            else {
                itemView.findViewById<TextView>(ViewIds.tvOrZalriRex).visibility = View.INVISIBLE
                itemView.findViewById<View>(ViewIds.vLowPointsDivider).visibility = View.INVISIBLE
            }
        } else {
            itemView.findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).visibility = View.GONE
            itemView.findViewById<TextView>(ViewIds.tvOrZalriRex).visibility = View.GONE
            itemView.findViewById<View>(ViewIds.vLowPointsDivider).visibility = View.GONE
        }
    }

    private fun bindZalriRex(zalriRexData: ZalriRexData?, haveEnoughZalriRex: Boolean, currencySymbol: String) {
        // With enough points, the line reads the currency symbol plus discount, a get-off phrase,
        // a small tinted points icon, the customer's formatted points count and a points label.
        // Otherwise it shows a fixed low-points message in its own colour.
        if (haveEnoughZalriRex) {
            val ssb = SpannableTextBuilder();
            ssb.appendText(currencySymbol + zalriRexData?.zalriRexDiscount)
            ssb.appendText(" ${itemView.context.getString(R.string.get_off_for_sure_point_1)} ")
            val builder = SpanBuilder(itemView.context)
            builder.addTintedDrawable(R.drawable.ic_sure_point_grey, itemView.context.resources.getDimensionPixelSize(R.dimen.dp_10), R.color.black)
            // The space carries the drawable span, so the icon sits between the two text parts.
            ssb.appendWithSpans(" ", builder)
            // A missing customer count is shown as 0.
            ssb.appendText(BusinessUtils.getDisplayBoughtCount((zalriRexData?.customerZalriRex ?: 0).toLong()))
            ssb.appendText(" ${itemView.context.getString(R.string.sure_tm_points)}")

            itemView.findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).setTextColor(DrawableUtils.getColor2(itemView.context,
                R.color.sure_points_brand_cell_text_color))
            itemView.findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).text = ssb.build()
        } else {
            itemView.findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).text = itemView.context.getString(R.string.low_on_sure_points)
            itemView.findViewById<AppCompatTextView>(ViewIds.tvLowZalriRex).setTextColor(DrawableUtils.getColor2(itemView.context,
                R.color.low_sure_points_text_color))
        }
    }
}
