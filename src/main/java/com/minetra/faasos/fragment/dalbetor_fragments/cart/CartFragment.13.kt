package com.minetra.faasos.fragment.dalbetor_fragments.cart

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.behrouzbiryani.R
import com.minetra.faasos.activity.cart.CartActivity
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.minetra.faasos.widget.elitetooltip.widget.TouchView
import com.google.android.material.imageview.ShapeableImageView
import app.delivery.base.BaseViewModelFragment
import app.dialogs.BundleFactory
import app.dialogs.DialogFactory
import app.dialogs.ScreenNavigator
import app.cart.callback.BooleanListener
import app.cart.callback.CartItemListener
import app.cart.callback.UpsellListener
import app.cart.callback.UvSureListener
import app.media.ImageLoader
import app.media.DrawableUtils.getTintedDrawable
import app.media.setStrikeThrough
import app.ui.benefits.CartViewModel
import app.ui.ext.helpers.getColorCompat
import app.ui.ext.helpers.getDrawableCompat
import app.ui.ext.helpers.setGrayscale
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import tooltip.listener.TooltipHighlighter
import tooltip.popup.ArrowCustomizer
import tooltip.popup.Tooltip2 as Tooltip

class CartFragment : BaseViewModelFragment<CartViewModel>(),
        CartItemListener,
        UpsellListener, View.OnClickListener, BooleanListener, TooltipHighlighter {

    private var isCouponApplied: Boolean = false
    private var offerCount: Int = 0
    private var itemCount: Int = 0
    private var isCartPopulated = false
    private var deliveryInstructionId = 0
    private var freeProduct: CartFreeProduct? = null
    private var parentBrandId = 0
    private var cartPresenter: UvSureListener? = null
    private var isCouponApplied2 = false
    private var couponUpdateType: Int = 0
    /**
     * Cached views. They are dropped in clearViewCache.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    private val screenName: String? = "CART"

    private var isEmptyCartShown = false
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment.
     */
    private val handler = Handler()
    /**
     * Posted to hide the free product swap view. Only one instance is pending at a time.
     */
    private var hideFreeProductTask: Runnable? = null

    override val containerId: Int
        get() = R.id.flSurePointLoginContainer

    override fun getViewModelClass() = CartViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_eat_sure_cart

    override fun getScreenName(): String? = "CART"

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Uses the child fragment manager, so the dialog is tied to this fragment rather than the
     * activity.
     */
    fun showDeliverySlotsDialog() {
        DialogFactory.showDialog(
                childFragmentManager,
                DIALOG_TYPE,
                BundleFactory.deepLinkPathBundle(screenDeepLinkPath)
        )
    }

    /**
     * Shows the cart when the entity has at least one brand or a non-zero validateCart; a null
     * entity or one with neither falls through to the empty-cart layout. Observing cart updates
     * happens only when refresh is true.
     */
    fun renderCart(entity: CartEntity?, refresh: Boolean) {
        if (entity != null && ((entity.cartBrands.size != 0) || (entity.validateCart != 0))) {
            hideEmptyCartLayout()

            if (refresh) {
                observeCartUpdate(entity)
            }

            deliveryInstructionId = entity.deliveryInstructionId

            // Credits info is only shown for other app flavours
            if ("flavor_one_android" != "flavor_one_android" &&
                    "flavor_one_android" != "flavor_two_android"
            ) {
                showCreditsInfo()
            }

            bindCartItems()
            bindSelectedAddress(entity)
            bindCartBreakup(entity)
            observeCartData()

        } else {
            // Counters and the cooking instruction are reset so a later non-empty cart does not
            // show stale values.
            offerCount = 0
            itemCount = 0
            rootView.findViewById<EditText>(R.id.etCookingInstruction).setText("")
            showEmptyCartLayout()
        }
    }

    /**
     * Entries with ineligibleProduct 1 are handled as the current free product and entries with 0
     * as the eligible one. An entry with any other value matches neither.
     */
    fun renderFreeProducts(data: List<CartFreeProduct>, freeSection: FreeSection) {

        val currentFreeProduct = data.firstOrNull { it.ineligibleProduct == 1 }

        val firstFreeProduct = data.firstOrNull { it.ineligibleProduct == 0 }

        freeProduct = data.firstOrNull { it.ineligibleProduct == 0 }

        // The ineligible product is stored in the view model and bound before the ineligible list
        // is cleared, so binding still sees it.
        if (null != currentFreeProduct) {
            viewModel.setFreeProduct(currentFreeProduct)
            bindFreeProduct(data, freeSection, currentFreeProduct)
            viewModel.clearIneligibleFreeProducts()
        }

        if (null != firstFreeProduct) {

            if (isEmptyCartShown)
                rootView.findViewById<View>(R.id.layoutFreeDishUpload).isVisible = false


            val firstFreeProductTags = firstFreeProduct.productTags


            // Only the first tag is shown. A null or empty tag list gives an empty label.
            val firstFreeProductTag = if (!firstFreeProductTags.isNullOrEmpty()) {
                firstFreeProductTags[0]
            } else {
                ""
            }
            rootView.findViewById<AppCompatTextView>(R.id.tvFreeProductTag).text = firstFreeProductTag


            val isEliteMember = viewModel.isUserElite()
            // This is true when productLocked is 0, and that case gets the active styling: "select
            // now", full colour and no lock icon.
            val isFirstLocked = firstFreeProduct.productLocked == 0


            val vFreeProductView = rootView.findViewById<View>(R.id.vFreeProductView);
            vFreeProductView?.isVisible = true


            // The "new" free product card is filled only when the view model already holds a free
            // product with a different freeProductId. With none stored, or the same id, the
            // product is bound through bindFreeProduct instead.
            if (viewModel.freeProduct != null && viewModel.freeProduct?.freeProductId != firstFreeProduct.freeProductId) {

                rootView.findViewById<AppCompatTextView>(R.id.tvNewFreeProductTag).text = firstFreeProductTag

                // Both prices are the trimmed currency symbol followed by the amount formatted at
                // precision 0.
                var newFreeProductDisplayPrice =
                        firstFreeProduct.currencySymbol.trim() + BusinessUtils.getFloatWithPrecision(
                                firstFreeProduct.displayPrice,
                                0
                        )


                var newFreeProductDisplayOffer =
                        firstFreeProduct.currencySymbol.trim() + BusinessUtils.getFloatWithPrecision(
                                firstFreeProduct.displayOfferPrice,
                                0
                        )

                // Kept in a field so later elite-offer loads use the brand of this free product.
                parentBrandId = firstFreeProduct.parentBrandId
                loadEliteOffers(parentBrandId, false)

                rootView.findViewById<AppCompatTextView>(R.id.tvNewFreeProductTitle).text =
                        firstFreeProduct.productName
                rootView.findViewById<AppCompatTextView>(R.id.tvNewFreeProductSlashedPrice)
                        .setStrikeThrough(true)
                rootView.findViewById<AppCompatTextView>(R.id.tvNewFreeProductSlashedPrice).text =
                        newFreeProductDisplayPrice
                rootView.findViewById<AppCompatTextView>(R.id.tvNewFreeProductDisplayPrice).text =
                        newFreeProductDisplayOffer

                ImageLoader.loadImageFragment(
                        this,
                        firstFreeProduct.productImageUrl,
                        rootView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivNewFreeProductImage)
                )

                ImageLoader.loadImageFragment(
                        this,
                        firstFreeProduct.brandLogo,
                        rootView.findViewById<ShapeableImageView>(R.id.ivNewFreeProductBrandImage)
                )

                if (firstFreeProduct.vegFreeProduct == 1) {
                    rootView.findViewById<AppCompatImageView>(R.id.ivNewFreeProductType)
                            .setImageResource(R.drawable.ic_veg_icon)
                } else {
                    rootView.findViewById<AppCompatImageView>(R.id.ivNewFreeProductType)
                            .setImageResource(R.drawable.ic_non_veg_icon)
                }

                var title = freeSection.sectionTitle ?: ""

                if (isFirstLocked) {
                    // The part before "**" is shown in blue, the part after it in green
                    if (title.contains("**")) {
                        val splitTitle = title.split("**").toTypedArray()
                        val spannableText = SpannableTextBuilder()
                        spannableText.appendWithSpans(splitTitle[0], context?.let {
                            SpanBuilder(it).apply {
                                addForegroundColor(R.color.primary_blue)
                            }
                        })
                        spannableText.appendWithSpans(splitTitle[1], context?.let {
                            SpanBuilder(it).apply {
                                addForegroundColor(R.color.primary_green)
                            }
                        })

                        rootView.findViewById<AppCompatTextView>(R.id.tvNewCartFreeTitle).text =
                                spannableText.build()
                    } else {
                        rootView.findViewById<AppCompatTextView>(R.id.tvNewCartFreeTitle).text =
                                title
                    }
                    // Elite members get the elite background on all three containers, and everyone
                    // else gets the active background. The three must stay in step, or the old and
                    // new cards will look different.
                    if (isEliteMember) {
                        rootView.findViewById<ConstraintLayout>(R.id.vFreeProductBgTop)
                                .background = getDrawableCompat(
                                requireHostActivity(),
                                R.drawable.bg_cart_free_product_upper_elite
                        )
                        rootView.findViewById<ConstraintLayout>(R.id.constraint_layout_new_view)
                                .background = getDrawableCompat(
                                requireHostActivity(),
                                R.drawable.bg_cart_free_product_upper_elite
                        )
                        rootView.findViewById<ConstraintLayout>(R.id.constraint_layout_old_view)
                                .background = getDrawableCompat(
                                requireHostActivity(),
                                R.drawable.bg_cart_free_product_upper_elite
                        )
                    } else {
                        rootView.findViewById<ConstraintLayout>(R.id.vFreeProductBgTop)
                                .background = getDrawableCompat(
                                requireHostActivity(),
                                R.drawable.bg_cart_free_product_upper_active
                        )
                        rootView.findViewById<ConstraintLayout>(R.id.constraint_layout_new_view)
                                .background = getDrawableCompat(
                                requireHostActivity(),
                                R.drawable.bg_cart_free_product_upper_active
                        )
                        rootView.findViewById<ConstraintLayout>(R.id.constraint_layout_old_view)
                                .background = getDrawableCompat(
                                requireHostActivity(),
                                R.drawable.bg_cart_free_product_upper_active
                        )
                    }
                    rootView.findViewById<AppCompatTextView>(R.id.tvNewFreeProductTag).background =
                            getTintedDrawable(
                                    requireHostActivity(),
                                    R.drawable.bg_cart_free_tag,
                                    R.color.primary_green
                            )
                    rootView.findViewById<AppCompatTextView>(R.id.tvNewCartFreeTitle).setTextColor(
                            getColorCompat(requireHostActivity(), R.color.primary_blue)
                    )
                    rootView.findViewById<AppCompatTextView>(R.id.tvNewFreeProductTitle)
                            .setTextColor(
                                    getColorCompat(requireHostActivity(), R.color.black)
                            )
                    rootView.findViewById<AppCompatTextView>(R.id.tvNewFreeProductSlashedPrice)
                            .setTextColor(
                                    getColorCompat(requireHostActivity(), R.color.brownish_grey)
                            )
                    rootView.findViewById<AppCompatTextView>(R.id.btnSelectFreeDish)
                            .setText(R.string.select_now)
                    rootView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivNewFreeProductImage)
                            .clearColorFilter()
                    rootView.findViewById<ShapeableImageView>(R.id.ivNewFreeProductBrandImage)
                            .clearColorFilter()
                    rootView.findViewById<AppCompatImageView>(R.id.ivNewFreeProductLock).isVisible =
                            false
                } else {

                    rootView.findViewById<ConstraintLayout>(R.id.vFreeProductBgTop).background =
                            getDrawableCompat(
                                    requireHostActivity(), R.drawable.bg_cart_free_product_upper_inactive
                            )
                    rootView.findViewById<ConstraintLayout>(R.id.constraint_layout_new_view)
                            .background = getDrawableCompat(requireHostActivity(), R.drawable.bg_cart_free_product_upper_inactive
                    )
                    rootView.findViewById<ConstraintLayout>(R.id.constraint_layout_old_view).background = getDrawableCompat(requireHostActivity(), R.drawable.bg_cart_free_product_upper_inactive
                    )

                    rootView.findViewById<AppCompatTextView>(R.id.tvNewFreeProductTag).background =
                            getTintedDrawable(
                                    requireHostActivity(), R.drawable.bg_cart_free_tag, R.color.warm_grey
                            )

                    rootView.findViewById<AppCompatImageView>(R.id.ivNewFreeProductLock)
                            .setImageDrawable(
                                    ResourcesCompat.getDrawable(
                                            resources,
                                            R.drawable.ic_lock_black,
                                            null
                                    )
                            )

                    title = title.replace("**", "")

                    rootView.findViewById<AppCompatTextView>(R.id.tvNewCartFreeTitle).text = title
                    rootView.findViewById<AppCompatTextView>(R.id.tvNewCartFreeTitle).setTextColor(
                            getColorCompat(requireHostActivity(), R.color.brownish_grey))
                    rootView.findViewById<AppCompatTextView>(R.id.tvNewFreeProductTitle)
                            .setTextColor(
                                    getColorCompat(requireHostActivity(), R.color.brownish_grey))
                    rootView.findViewById<AppCompatTextView>(R.id.tvNewFreeProductSlashedPrice)
                            .setTextColor(
                                    getColorCompat(requireHostActivity(), R.color.warm_grey))
                    rootView.findViewById<AppCompatTextView>(R.id.btnSelectFreeDish)
                            .setText(R.string.add_a_dish)
                    rootView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivNewFreeProductImage)
                            .setGrayscale()
                    rootView.findViewById<ShapeableImageView>(R.id.ivNewFreeProductBrandImage)
                            .setGrayscale()
                    rootView.findViewById<AppCompatImageView>(R.id.ivNewFreeProductLock).isVisible =
                            true
                }

                // The old card is shown and the new card hidden until the delayed hide task runs.
                rootView.findViewById<ConstraintLayout>(R.id.constraint_layout_old_view)
                        .isVisible = true
                rootView.findViewById<View>(R.id.strikeUpper).isVisible = false
                rootView.findViewById<View>(R.id.strikeLower).isVisible = false
                rootView.findViewById<ConstraintLayout>(R.id.constraint_layout_new_view).isVisible =
                        false


                // Pending hide tasks are removed first, so repeated renders leave only one
                // scheduled run and restart its delay.
                handler.removeCallbacks(hideFreeProductTask)

                // The hide task runs 4000 ms after render when a coupon is applied, otherwise
                // after 500 ms.
                if (isCouponApplied) {
                    handler.postDelayed(hideFreeProductTask, 4000)
                } else {
                    handler.postDelayed(hideFreeProductTask, 500)
                }

            } else {
                bindFreeProduct(data, freeSection, firstFreeProduct)
            }


            // The listener captures data, freeSection and isFirstLocked as they were at this
            // render. It is replaced on every call.
            rootView.findViewById<ConstraintLayout>(R.id.vFreeProductBgBottom).setOnClickListener {
                onFreeProductClicked(
                        this,
                        firstFreeProduct,
                        data,
                        freeSection,
                        isFirstLocked,
                        it
                )
            }


        } else {
            // With no eligible free product, both the free product view and the upload layout are
            // hidden.
            rootView.findViewById<View>(R.id.vFreeProductView)?.isVisible = false

            rootView.findViewById<View>(R.id.layoutFreeDishUpload).isVisible = false

        }

        // firstFreeProduct is null here when no eligible product exists. It is passed on as is.
        viewModel.freeDishRemaining.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            updateChooseFreeProductText(this, firstFreeProduct, it)
        })
    }

    /**
     * Sets the flags read by renderFreeProducts and renderCart before showing the layout.
     */
    fun showEmptyCartLayout() {
        isCartPopulated = false
        isEmptyCartShown = true


        rootView.findViewById<View>(R.id.layoutEmptyCart).isVisible = true

    }

    fun observeCartUpdates() {
        viewModel.cartEmptyStatus.observe(this, Observer {
            updateCheckoutButtons(this, it)
        })
    }

    /**
     * Assumes the host is CartActivity; the cast throws otherwise. The cart screen is popped after
     * the login screen is opened.
     */
    fun openLoginScreen(pageName: String) {
        ScreenNavigator.openScreen("loginScreen"
                , requireContext()
                , BundleFactory.sourceScreenPathBundle(pageName, screenDeepLinkPath)
        )
        (activity as CartActivity).onBackPressed()
    }

    /**
     * Inflated against the products container for its layout params but not attached. The caller
     * must add the returned view.
     */
    fun createBrandRemovedHeader(cartBrand: CartBrand): View {
        val brandView = layoutInflater.inflate(R.layout.multi_brand_removed_header,
                rootView.findViewById<LinearLayout>(R.id.cartProductsContainer),
                false)
        brandView.findViewById<AppCompatTextView>(R.id.btnExploreOther).setOnClickListener {
            openBrandList(this, cartBrand, it)
        }
        return brandView
    }

    fun hideEmptyCartLayout() {
        rootView.findViewById<View>(R.id.layoutEmptyCart).isVisible = false
    }

    /**
     * The tooltip spans the full width, closes on outside touch, and has a white arrow.
     */
    override fun attachToContainer(anchorView: ViewGroup, position: Int) {
        val infoBarTooltip = Tooltip.TooltipBuilder(requireContext())
                .withContentLayout(R.layout.infobar_tooltip)
                .withOutsideTouchable(true)
                .withWidthRatio(1.0)
                .withArrowCustomizer(ArrowCustomizer.ArrowCustomizerBuilder(requireContext()).withColor(
                        ContextCompat.getColor(requireContext(), R.color.white))
                        .build())
                .build()

        showInfoBarTooltip(infoBarTooltip, anchorView)
        rootView.findViewById<TouchView>(R.id.tvCartInfo).showTooltip(anchorView, position, infoBarTooltip, 5, 10)
    }

    override fun highlightText(anchorView: TextView, wordSelected: String, startIndex: Int, endIndex: Int) {

    }

    /**
     * Loads the animation with the options layout's own context, then hides the layout.
     */
    fun hideAddOptionsLayout() {
        val animation: Animation = AnimationUtils.loadAnimation(
                rootView.findViewById<View>(R.id.layoutCartProductAddOptions).context,
                R.anim.slide_down_animation
        )
        rootView.findViewById<View>(R.id.layoutCartProductAddOptions).animation = animation
        rootView.findViewById<View>(R.id.layoutCartProductAddOptions).isVisible = false
    }

    fun openPaymentWebview(cashfreeHtmlString: String, totalAmount: String, url: String) {

        // 11 is the request code the payment result comes back under.
        ScreenNavigator.openScreenForResult(
                "paymentWebview",
                requireActivity(),
                11,
                BundleFactory.paymentMethodBundle(
                        totalAmount,
                        cashfreeHtmlString,
                        screenDeepLinkPath
                )
        )

    }

    companion object {
        private const val DIALOG_TYPE = "delivery_slots_dialog"
    }
}
