/*
 * Shows the order-success screen for an order that came with a free product, and lets the user
 * track the order, go home, or share the free product. After the view is created, the free-section
 * content is read once through observeOnce and passed into an observer of the order details for
 * orderCrn. Each emission of those details re-binds the screen from the first free product.
 * Binding stores the share message and product image URL in fields that shareFreeProduct reads
 * later. Click actions go to a LifecycleListener that is taken from the host activity on attach
 * and cleared in onDestroy.
 */
package app.order.success

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.behrouzbiryani.R.id as ViewIds
import app.cart.callback.BitmapListener
import app.cart.callback.LifecycleListener
import app.text.span.BadgeSpan
import app.text.span.CustomTypefaceSpan
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import app.delivery.BaseNavigationFragment
import app.media.AppUtils
import app.media.FileUtils
import app.media.FontUtils
import app.media.ImageLoader
import app.ui.ext.helpers.getColorCompat
import app.viewmodel.CheckoutViewModel
import com.behrouzbiryani.R
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.widget.ClipView
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class OrderSuccessFreeFragment : BaseNavigationFragment(), View.OnClickListener {

    /**
     * Set in onAttach only when the host context implements LifecycleListener. Every use is a safe
     * call, so navigation clicks do nothing while it is null.
     */
    var listener: LifecycleListener? = null
    /**
     * Both this field and productImageUrl are written by bindOrderData and read by
     * shareFreeProduct. They stay null until order details with a free product have been bound.
     */
    private var shareMessage: String? = null
    private var productImageUrl: String? = null
    val viewModel: CheckoutViewModel by activityViewModels()
    /**
     * Resolved lazily from the arguments. It is null only when there is no arguments bundle; a
     * bundle without "order_crn" gives 0, because Bundle.getInt defaults to 0.
     */
    val orderCrn: Int? by lazy {
        arguments?.getInt("order_crn")
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments and is expected to carry "order_crn".
         */
        fun newInstance(data: Bundle?) =
            OrderSuccessFreeFragment().apply {
                arguments = data
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_success_free, container, false)
    }

    private fun observeOrderData(view: View, freeSection: FreeSection?) {
       // The observer is scoped to the view lifecycle, and every new emission of order details
       // re-runs the full binding.
       viewModel.getOrderDetails(orderCrn)
           .observe(viewLifecycleOwner) {
            bindOrderData(view, freeSection,it)
        }
    }

    private fun bindOrderData(view: View, freeSection: FreeSection?,orderBrandMapper: OrderBrandMapper) {
        // Only the first free product is bound. A null or empty product list skips every binding
        // below, and the share data stays unset.
        orderBrandMapper.orderDetails.orderFreeProducts?.firstOrNull()?.apply {

            shareMessage = orderBrandMapper.orderDetails.freeProductShareMessage
            // The outer qualifier is needed because inside apply the bare name refers to the
            // product's own productImageUrl.
            this@OrderSuccessFreeFragment.productImageUrl = productImageUrl

            ImageLoader.loadCircleImage(
                requireContext(),
                productImageUrl,
                view.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivFreeProductImage),
                R.drawable.img_default
            )

            // The original price is the trimmed currency symbol at sp_10 followed by the amount at
            // sp_12, then struck through. The offer price below uses the same pattern at sp_18 and
            // sp_20.
            val strikeThroughPriceValue = SpannableTextBuilder()
            val currencySymbol = this.currencySymbol.trim()
            val currencyPriceSpanBuilder = SpanBuilder(view.context)
            currencyPriceSpanBuilder.addAbsoluteSize(R.dimen.sp_10)
            strikeThroughPriceValue.appendWithSpans(
                currencySymbol,
                currencyPriceSpanBuilder
            )
            val priceFormatted =
                BusinessUtils.getFloatWithPrecision(displayPrice, currencyPrecision)
            val priceSpanBuilder = SpanBuilder(view.context)
            priceSpanBuilder.addAbsoluteSize(R.dimen.sp_12)
            strikeThroughPriceValue.appendWithSpans(
                priceFormatted,
                priceSpanBuilder
            )
            view.findViewById<TextView>(ViewIds.tvFreeProductPrice).text = strikeThroughPriceValue.build()
            AppUtils.setStrikeThrough(view.findViewById<TextView>(ViewIds.tvFreeProductPrice))

            val offerPriceValue = SpannableTextBuilder()
            val currencyOfferSymbol = this.currencySymbol.trim()
            val currencyOfferPriceSpanBuilder = SpanBuilder(view.context)
            currencyOfferPriceSpanBuilder.addAbsoluteSize(R.dimen.sp_18)
            offerPriceValue.appendWithSpans(
                currencyOfferSymbol,
                currencyOfferPriceSpanBuilder
            )
            val offerPriceFormatted =
                BusinessUtils.getFloatWithPrecision(displayOfferPrice, currencyPrecision)
            val offerPriceSpanBuilder = SpanBuilder(view.context)
            offerPriceSpanBuilder.addAbsoluteSize(R.dimen.sp_20)
            offerPriceValue.appendWithSpans(
                offerPriceFormatted,
                offerPriceSpanBuilder
            )
            view.findViewById<TextView>(ViewIds.tvOfferPrice).text = offerPriceValue.build()

            ImageLoader.loadImage(
                view.context,
                brandLogo,
                view.findViewById<ProportionateRoundedCornerImageView>(ViewIds.ivBrandIcon)
            )

            // The elite and default themes change the overlay, the type icon, the circle border
            // and both price colours together, so any new themed view must be set in both
            // branches.
            if (viewModel.isElite()) {
                view.findViewById<ConstraintLayout>(ViewIds.clProductOverlay)
                    .setBackgroundColor(view.context.getColorCompat(R.color.elite_80))

                view.findViewById<AppCompatImageView>(ViewIds.ivFreeProductType)
                    .setImageResource(R.drawable.ic_elite_product)

                view.findViewById<ClipView>(ViewIds.flCircle)
                    .setBackgroundResource(R.drawable.border_free_product_category_elite)

                view.findViewById<TextView>(ViewIds.tvFreeProductPrice)
                    .setTextColor(view.context.getColorCompat(R.color.pale_elite))

                view.findViewById<TextView>(ViewIds.tvOfferPrice)
                    .setTextColor(view.context.getColorCompat(R.color.pale_elite))
            } else {
                view.findViewById<ConstraintLayout>(ViewIds.clProductOverlay)
                    .setBackgroundColor(view.context.getColorCompat(R.color.blue_80))

                view.findViewById<AppCompatImageView>(ViewIds.ivFreeProductType)
                    .setImageResource(R.drawable.ic_trophy)

                view.findViewById<ClipView>(ViewIds.flCircle)
                    .setBackgroundResource(R.drawable.border_free_product_category)

                view.findViewById<TextView>(ViewIds.tvFreeProductPrice)
                    .setTextColor(view.context.getColorCompat(R.color.white))

                view.findViewById<TextView>(ViewIds.tvOfferPrice)
                    .setTextColor(view.context.getColorCompat(R.color.white))
            }

            // "{user_name}" becomes a newline plus the user's name, which puts the name on its own
            // line. A missing title gives empty text.
            view.findViewById<AppCompatTextView>(ViewIds.tvCustomerName).text =
                (freeSection?.orderPlaceTitle ?: "").toString()
                    .replace("{user_name}", "\n${viewModel.getUserName()}")

            // Styled text is built only when both the product name and the subtitle have content.
            // Otherwise the raw subtitle is shown, which may be null and still contains any "$"
            // markers.
            if (!productName.isNullOrBlank() && !freeSection?.orderPlaceSubtitle.isNullOrBlank()) {
                view.findViewById<AppCompatTextView>(ViewIds.tvFreeProductMessage).text =
                    buildFreeProductMessage(
                        view,
                        productName ?: "",
                        freeSection?.orderPlaceSubtitle ?: ""
                    )
            } else {
                view.findViewById<AppCompatTextView>(ViewIds.tvFreeProductMessage).text =
                    freeSection?.orderPlaceSubtitle
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The free section is passed into the order observer, so order binding always has the
        // section that was current when the view was created.
        viewModel.getFreeSection().observeOnce(viewLifecycleOwner) {
            observeOrderData(view, it)
        }

        // All four views route to onClick below, which dispatches on the view id.
        AppUtils.setOnClickListeners(
            this,
            view.findViewById<Button>(ViewIds.btnTrackMyOrder),
            view.findViewById<TextView>(ViewIds.tvMoreGoodness),
            view.findViewById<AppCompatImageView>(ViewIds.ivClose),
            view.findViewById<AppCompatTextView>(ViewIds.tvShareWithFriends)
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvShareWithFriends -> {
                shareFreeProduct()
            }
            R.id.btnTrackMyOrder -> {
                listener?.onTrackOrder()
            }
            R.id.tvMoreGoodness -> {
                listener?.onGoToHome()
            }
            R.id.ivClose -> {
                listener?.onGoToHome()
            }
        }
    }

    fun shareFreeProduct() {
        // Tracking runs first, so it is recorded even when nothing can be shared yet.
        viewModel.trackShareButtonClicked(screenDeepLinkPath)
        val context = view?.context
        // Sharing needs the image URL from bindOrderData and an attached view. The bitmap is
        // cached as "free_product_image", and its path is shared with shareMessage. The view's
        // context is cast to Activity for the share call.
        productImageUrl?.let { imgUrl ->
            context?.let {
                ImageLoader.loadBitmapIntoTarget(context, imgUrl, object : BitmapListener {
                    override fun onBitmapReady(bitmap: Bitmap) {
                        FileUtils.saveBitmapToCache(context, bitmap, "free_product_image").also {
                            FileUtils.shareFile(context as Activity, it?.absolutePath, shareMessage)
                        }
                    }
                })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getScreenName(): String {
        return "orderSuccessFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement LifecycleListener leaves the listener null, so track and
        // home clicks have no effect.
        if (context is LifecycleListener)
            listener = context
    }

    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }

    override fun getContainerId(): Int {
        return R.id.fragment_container
    }

    /**
     * Called only with a non-blank product name and subtitle. It fills "{free_product_name}",
     * badges the text between the first and last "$", and sets the product name in black medium
     * type.
     */
    fun buildFreeProductMessage(view: View, productName: String, message: String): SpannableString {

        // Text between the two "$" markers is shown as a badge; the markers themselves are removed
        val modifiedMessage = message.replace("{free_product_name}", productName)
        val startBadge = modifiedMessage.indexOf("$")
        // Subtracting 1 corrects for the opening "$" that removal shifts out. For "Get $FREE$
        // now", the markers are at 4 and 9, giving the range 4..8, which is "FREE" in "Get FREE
        // now". With one marker or none, start is not below end and no badge is drawn.
        val endBadge = modifiedMessage.lastIndexOf("$") - 1
        val removedBadge = modifiedMessage.replace("$","")

        // The name is searched in the marker-free text. An empty name gives a zero-length range,
        // which is skipped.
        val startTextMedium = removedBadge.indexOf(productName)
        val endTextMedium = startTextMedium + productName.length

        val spannable = SpannableString(removedBadge)

        // Any exception from setSpan, such as indices out of range, is printed. The text is still
        // returned with whatever spans were already applied.
        try {
            if(startBadge < endBadge) {
                val backgroundColor = ContextCompat.getColor(view.context, R.color.primary_green)
                val textColor = ContextCompat.getColor(view.context, R.color.white)

                val customBackgroundSpan = BadgeSpan(backgroundColor, textColor, resources.getDimensionPixelSize(R.dimen.dp_5), 10f)

                spannable.setSpan(customBackgroundSpan, startBadge, endBadge, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(CustomTypefaceSpan("", FontUtils.getAllotropeBold(view.context)), startBadge, endBadge, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            if(startTextMedium < endTextMedium) {
                val colorBlack = ContextCompat.getColor(view.context, R.color.black)
                spannable.setSpan(ForegroundColorSpan(colorBlack), startTextMedium, endTextMedium, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(CustomTypefaceSpan("", FontUtils.getAllotropeMedium(view.context)), startTextMedium, endTextMedium, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return spannable
    }
}
