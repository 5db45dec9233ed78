/*
 * Binds a Brand row. bindBrand sets the images, name, description and click handlers. It then
 * calls bindZalriRexOffer for the coupon and points area, and last it styles the row as available
 * or unavailable. bindZalriRexOffer calls bindZalriRex only when the points line is both shown and
 * enabled for the brand. In each if/else, both branches set the views they share, so a recycled
 * row does not keep visibility or colours from its previous brand.
 */
package app.home.holder

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.ZalriRexData
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.extension.containData
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.google.android.material.imageview.ShapeableImageView
import app.media.ImageLoader
import app.ui.ext.helpers.getColorCompat as getColor2
import app.media.getTintedDrawable
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import app.ui.callback.listing.BrandListener
import app.ui.ext.helpers.resetColorFilter as removeGrayscale
import app.ui.ext.helpers.setGrayscale
import app.ui.ext.helpers.setStartDrawable

class BrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindBrand(brand: Brand?, currencySymbol: String, listener: BrandListener?,
                  isStoreDisable: Boolean, isStoreHidden: Boolean) {
        brand?.let {
            ImageLoader.loadImage(itemView.context, brand.backgroundUrl, itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_home_eat_sure_brand))
            ImageLoader.loadImage(itemView.context, brand.logo, itemView.findViewById<ShapeableImageView>(R.id.img_home_eat_sure_brand_logo))
            itemView.findViewById<TextView>(R.id.tv_home_eat_sure_brand_name).text = brand.brandName
            itemView.findViewById<TextView>(R.id.tv_home_eat_sure_brand_description).text = brand.description
            itemView.findViewById<AppCompatImageView>(R.id.iv_sure).setOnClickListener {
                listener?.onBrandSureClick(brand.brandId, brand.brandName)
            }
            itemView.setOnClickListener {
                // adapterPosition is read at tap time, not bind time, and shifted to one-based:
                // the third row reports 3. A holder with no position (-1) reports 0.
                listener?.onBrandClick(brand, adapterPosition + 1)
            }
            bindZalriRexOffer(brand, currencySymbol)


            // There are three cases. If the store is disabled or hidden, the row is greyed with no
            // message. If only the brand is switched off (switchedOff == 1), the row is greyed and
            // switchOffMsg is shown. Otherwise the row shows normal colours and no message.
            if (isStoreDisable || isStoreHidden || brand.switchedOff == 1) {
                itemView.findViewById<TextView>(R.id.tv_home_eat_sure_brand_name).setTextColor(itemView.context.getColor2(R.color.brownish_grey))
                itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_home_eat_sure_brand).setGrayscale()
                if (!isStoreDisable && !isStoreHidden) {
                    itemView.findViewById<TextView>(R.id.tvUnavailable).visibility = View.VISIBLE
                    // A null switchOffMsg shows as an empty but still visible label.
                    itemView.findViewById<TextView>(R.id.tvUnavailable).text = brand.switchOffMsg.orEmpty()
                }else{
                    itemView.findViewById<TextView>(R.id.tvUnavailable).visibility = View.GONE
                }
            } else {
                itemView.findViewById<TextView>(R.id.tvUnavailable).visibility = View.GONE
                itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_home_eat_sure_brand).removeGrayscale()
                itemView.findViewById<TextView>(R.id.tv_home_eat_sure_brand_name).setTextColor(itemView.context.getColor2(R.color.black))
            }
        }
    }

    /**
     * Builds the coupon line from the first discountInfo entry only. It then decides how much of
     * the points area to show: all of it, an empty slot or none.
     */
    fun bindZalriRexOffer(brand: Brand?, currencySymbol: String?) {
        val surePointData: ZalriRexData? = brand?.zalriRexData
        // Missing points data makes all three flags false, which collapses the points views in the
        // last else branch.
        val haveEnoughZalriRex: Boolean = surePointData?.haveEnoughZalriRex ?: false
        val shouldShowZalriRex: Boolean = surePointData?.shouldShowZalriRex ?: false
        val zalriRexEnabledForBrand: Boolean = surePointData?.zalriRexEnabledForBrand ?: false
        var offerDetails: String? = null
        if (!brand?.discountInfo.isNullOrEmpty()) {
            val couponCode: String? = brand?.discountInfo?.get(0)?.couponCode
            // This joins the description, the "upto" string, the currency symbol and the limit.
            // For example, "Flat 20%" with "$" and 100 gives "Flat 20% <upto> $100".
            offerDetails =
                brand?.discountInfo?.get(0)?.couponDescription + " " + itemView.context.getString(R.string.upto) + " " + currencySymbol + brand?.discountInfo?.get(0)?.maxDiscountLimitValue
            // The joined text and the coupon code fill the two arguments of the
            // brand_coupon_offer_details format.
            offerDetails = itemView.context.getString(
                R.string.brand_coupon_offer_details,
                offerDetails,
                couponCode
            )
        }
        if (offerDetails.containData()) {
            itemView.findViewById<AppCompatTextView>(R.id.tvSurePointOffer).visibility = View.VISIBLE
            itemView.findViewById<AppCompatImageView>(R.id.OfferImageView).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tvSurePointOffer).text = offerDetails
        } else {
            // INVISIBLE rather than GONE keeps the offer slot's space in the layout.
            itemView.findViewById<AppCompatTextView>(R.id.tvSurePointOffer).visibility = View.INVISIBLE
            itemView.findViewById<AppCompatImageView>(R.id.OfferImageView).visibility = View.INVISIBLE
        }

        // tvLowZalriRex stays INVISIBLE, not GONE, when points are shown but not enabled for this
        // brand.
        if (shouldShowZalriRex) {
            if (zalriRexEnabledForBrand) {
                itemView.findViewById<AppCompatTextView>(R.id.tvLowZalriRex).visibility = View.VISIBLE
                bindZalriRex(surePointData, haveEnoughZalriRex, currencySymbol);

            } else {
                itemView.findViewById<AppCompatTextView>(R.id.tvLowZalriRex).visibility = View.INVISIBLE
            }
            // This reads the visibilities set just above, so it must run after them. The "or"
            // label and divider appear only when both the offer line and the points line are
            // visible.
            if (itemView.findViewById<AppCompatTextView>(R.id.tvLowZalriRex).visibility == View.VISIBLE && itemView.findViewById<AppCompatTextView>(R.id.tvSurePointOffer).visibility == View.VISIBLE) {
                itemView.findViewById<TextView>(R.id.tvOrZalriRex).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.vLowPointsDivider).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tvOrZalriRex).visibility = View.INVISIBLE
                itemView.findViewById<View>(R.id.vLowPointsDivider).visibility = View.INVISIBLE
            }
        } else {
            // GONE collapses the whole points area, unlike the INVISIBLE cases above.
            itemView.findViewById<AppCompatTextView>(R.id.tvLowZalriRex).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvOrZalriRex).visibility = View.GONE
            itemView.findViewById<View>(R.id.vLowPointsDivider).visibility = View.GONE
        }
    }

    /**
     * Fills tvLowZalriRex in one of two ways. With enough points, the text runs
     * "<symbol><discount> <get-off text> [icon] <points count> <points label>" with a
     * points-coloured icon. Otherwise it shows the low-points message with a grey icon.
     */
    fun bindZalriRex(
        surePointData: ZalriRexData?,
        haveEnoughZalriRex: Boolean,
        currencySymbol: String?
    ) {
        if (haveEnoughZalriRex) {
            val builder = SpannableTextBuilder()
            // For example, "$" and a discount of 50 give "$50".
            builder.appendText(currencySymbol + surePointData?.zalriRexDiscount)
            builder.appendText(
                " " + itemView.context.getString(R.string.get_off_for_sure_point_1) + " "
            )
            val pointsIcon: SpanBuilder = SpanBuilder(itemView.context)
            pointsIcon.addTintedDrawable(
                R.drawable.ic_sure_point_grey,
                itemView.context.resources.getDimensionPixelSize(R.dimen.dp_10),
                R.color.black
            )
            // The tinted 10dp icon span is applied to a single space, so the icon sits between the
            // two texts.
            builder.appendWithSpans(" ", pointsIcon);
            // A null customerZalriRex counts as 0. It is widened to Long for
            // getDisplayBoughtCount.
            builder.appendSeparated(
                BusinessUtils.getDisplayBoughtCount(
                    (surePointData?.customerZalriRex ?: 0).toLong()
                )
            )
            builder.appendText(" " + itemView.context.getString(R.string.sure_tm_points))
            // The colour is set to black here because the other branch sets the low-points colour
            // on the same view.
            itemView.findViewById<AppCompatTextView>(R.id.tvLowZalriRex).setTextColor(
                itemView.context.getColor2(
                    R.color.black
                )
            )
            itemView.findViewById<AppCompatTextView>(R.id.tvLowZalriRex).text = builder.build()
            itemView.findViewById<AppCompatTextView>(R.id.tvLowZalriRex).setStartDrawable(
                itemView.context.getTintedDrawable(
                    R.drawable.ic_sure_points, R.color.points_text_color
                )
            )
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.tvLowZalriRex).text = itemView.context.getString(R.string.low_on_sure_points)
            itemView.findViewById<AppCompatTextView>(R.id.tvLowZalriRex).setTextColor(
                itemView.context.getColor2(R.color.low_sure_points_text_color)
            )
            itemView.findViewById<AppCompatTextView>(R.id.tvLowZalriRex).setStartDrawable(
                itemView.context.getTintedDrawable(
                    R.drawable.ic_sure_points, R.color.grey_border
                )
            )
        }
    }

}
