package com.minetra.faasos.fragment.dalbetor_fragments.cart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.behrouzbiryani.R
import com.minetra.faasos.activity.cart.CartActivity
import app.delivery.base.BaseViewModelFragment
import app.dialogs.BundleFactory
import app.dialogs.DialogFactory
import app.address.list.viewmodel.AddressListViewModel
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.network.datahelper.ErrorResponse
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.utils.observeOnce
import app.cart.callback.BooleanListener
import app.cart.callback.CartItemListener
import com.minetra.faasos.listener.UVSureVideoLaunchListener
import app.cart.callback.UpsellListener
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import tooltip.listener.TooltipHighlighter
import app.media.AppUtils
import app.ui.benefits.CartViewModel
import com.minetra.faasos.viewmodel.dalbetor.cart.DeliveryOptionsViewModel
import com.minetra.faasos.widget.elitetooltip.widget.TouchView

open class CartFragment : BaseViewModelFragment<CartViewModel>(), CartItemListener,
    UpsellListener, View.OnClickListener, BooleanListener, TooltipHighlighter {

    private val binding: Lazy<HashSet<Int>>
    private lateinit var addressListViewModel: AddressListViewModel
    private var freeProduct: CartFreeProduct? = null
    private var cartPresenter: UVSureVideoLaunchListener? = null
    private var deliveryInstructionId: Int = 0

    private var isCustomizationRefreshPending = false
    private var couponUpdateType = FOOD_WITH_OFFER

    val idSet: HashSet<Int>
        get() = binding.value

    private val screenName: String

    private var hideFreeProductTask: Runnable? = null
    private val handler: Handler

    private var isCouponApplied2 = false
    private var isAddressLoaded: Boolean = false
    private var hasSentCartStatus: Boolean = false
    private var hasLoggedCartInfo: Boolean = false


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result of the payment screen
            11 -> {

                when (resultCode) {
                    // With no extras nothing is reported. coupon_sync decides whether coupons are
                    // re-observed or the cooking instruction is re-synced with the cart kept open.
                    Activity.RESULT_CANCELED -> {
                        val bundle = data?.extras
                        if (bundle != null) {
                            if (bundle.getBoolean("coupon_sync")) {
                                viewModel.reportPaymentError(
                                    bundle.getString("payment_type").orEmpty(),
                                    "NO",
                                    bundle.getInt("error_code"), bundle.getString("error_message").orEmpty(),
                                    bundle.getInt("business_error_code")
                                )
                                observeCartCoupons()

                            } else {
                                viewModel.reportPaymentError(
                                    bundle.getString("payment_type").orEmpty(),
                                    "NO",
                                    bundle.getInt("error_code"), bundle.getString("error_message").orEmpty(),
                                    bundle.getInt("business_error_code")
                                )
                                updateCookingInstruction(isRedirectToPayment = false, isOpenCart = true )

                            }
                        }
                    }
                    Activity.RESULT_OK -> {

                        val bundle = data?.extras
                        bundle?.getString("payment_type")
                        val orderId = bundle?.getString("order_id")
                        // Bundle.getInt returns 0 for a missing key, so orderCrn is non-null
                        // whenever extras exist. In practice only a missing order_id or missing
                        // extras skips selectSurePoint.
                        val orderCrn = bundle?.getInt("order_crn")
                        if (orderId != null && orderCrn != null) {
                            selectSurePoint(orderCrn, orderId)
                        }
                    }

                    else -> {
                        val bundle = data?.extras
                        if (bundle != null && bundle.containsKey("payment_type")) {

                            viewModel.reportPaymentError(
                                bundle.getString("payment_type").orEmpty(),
                                "NO",
                                0, resources.getString(R.string.pfd_payment_failed), 0
                            )
                            observeCartCoupons()

                        }

                    }
                }
            }
            // Only flags the refresh; nothing is reloaded here.
            14 -> isCustomizationRefreshPending = true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement UVSureVideoLaunchListener, or this cast throws on
        // attach.
        cartPresenter = activity as UVSureVideoLaunchListener
    }

    override fun onClick(view: View?) {
        // Runs on every click, before dispatch, including a null view.
        refreshCart2()
        when (view?.id) {
            R.id.tvSelectAddress -> observeAddressLocations(isPickup = false)
            R.id.btnAddAddress, R.id.tvAddAddress -> {
                viewModel.trackSelectAddressClicked(screenDeepLinkPath)
                openAddAddressScreen()
            }
            R.id.btnProceedToPay, R.id.btnPlaceZeroAmtOrder -> {
                var cartLiveDate: LiveData<CartEntity>? = null
                cartLiveDate = viewModel.cartEntity
                cartLiveDate.observe(this) { entity ->
                    onCartEntityLoaded(cartLiveDate, entity)
                }


            }
            R.id.btnAddAddressPayment -> {
                // The same button serves two roles, chosen by its current label. When it reads the
                // add-address text it opens address entry, otherwise it loads the cart.
                if (rootView.findViewById<Button>(R.id.btnAddAddressPayment).text.toString() == getString(
                        R.string.add_address_text_small_case
                    )
                ) {
                    viewModel.trackSelectAddressClicked(screenDeepLinkPath)
                    openAddAddressScreen()
                } else {

                    val cartEntityLiveData = viewModel.cartEntity
                    cartEntityLiveData.observe(this) { entity ->
                        onInitialCartLoaded(cartEntityLiveData, entity)
                    }

                }
            }

            // Valid only when hosted by CartActivity.
            R.id.btnEmptyCartError, R.id.ivBackButton -> (activity as CartActivity).onBackPressed()
            R.id.btnLogInBottomBar -> openLoginScreen("CART")
            R.id.rbDeliverLater -> showDeliverySlotsDialog()
            R.id.rbDeliverNow -> viewModel.saveDeliveryOrderType()
            R.id.rbPickUp -> refreshCartData()
            R.id.zz_delivery_method -> {
                // With pickup checked, the delivery options dialog is not opened and delivery
                // instructions are hidden instead.
                if (rootView.findViewById<RadioButton>(R.id.rbPickUp).isChecked.not()) {
                    openDeliveryOptionsDialog()
                } else {
                    setDeliveryInstructionsVisible(false)
                }
            }
            R.id.tvCartInfo -> {
                rootView.findViewById<TouchView>(R.id.tvCartInfo).setToolTipListener(this)
                rootView.findViewById<TouchView>(R.id.tvCartInfo)
                    .showToolTip(
                        rootView.findViewById(R.id.tvCartInfo),
                        rootView.findViewById<TouchView>(R.id.tvCartInfo).width / 3
                    )
            }
            R.id.tv_sp_inst_save -> toggleCookingInstruction()
            R.id.etCookingInstruction -> scrollToCookingInstruction()


        }
    }

    fun observeOrderSummary(orderCrn: Int) {
        // -1 means there is no order, so nothing is observed.
        if (orderCrn != -1) {
            val orderSummary = viewModel.getOrderSummary(orderCrn)
            orderSummary.observe(this) { response ->
                handleOrderSummary(orderSummary, orderCrn, response)
            }
        }
    }

     /**
      * The discount-applied row is always hidden and the coupon-credit header is always shown.
      * Full details appear only when points are selected, credit is above 0 and info is empty. For
      * example, selected with credit 0 still shows the info text, with null treated as "".
      */
     fun updateZalriRexBanner(
        surePointSelected: Boolean,
        couponCredit: Int,
        info: String?
    ) {
        rootView.findViewById<View>(R.id.layoutDiscountApplied).visibility = View.GONE
        when {
            surePointSelected && couponCredit > 0 && TextUtils.isEmpty(info) -> {
                showZalriRexDetails()
            }

            else -> {
                setZalriRexInfo(info.orEmpty())
            }

        }
        rootView.findViewById<View>(R.id.layoutCouponCreditHeader).visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the delivery method value is shared across the activity. It
        // is observed with viewLifecycleOwner, so the observer ends with the view rather than the
        // fragment.
        ViewModelProvider(requireActivity()).get(DeliveryOptionsViewModel::class.java).message.observe(
            viewLifecycleOwner
        ) { deliveryMethodType -> setDeliveryMethodType(deliveryMethodType) }
        // Reset on every view creation, so one-time loads and logs run again for a recreated view.
        isAddressLoaded = false
        hasSentCartStatus = false
        hasLoggedCartInfo = false


    }


    override fun onDestroyView() {
        // Drops the pending free-product hide task so it cannot run after the view is gone.
        handler.removeCallbacks(hideFreeProductTask)
        super.onDestroyView()
    }


    /**
     * Joins every customisation product name across all groups with a bare comma. For example,
     * groups [[Cheese, Mayo], [Extra Spicy]] give "Cheese,Mayo,Extra Spicy". A null or empty list
     * gives "". The separator is added before the null check on each product, so [A, null, B]
     * gives "A,,B".
     */
    fun customisationNames(customisationGroups: List<CartCustomisationGroup>?): String {
        val nameBuilder = StringBuilder()
        if (customisationGroups != null && customisationGroups.size > 0) {
            val customisationGroupCount = customisationGroups.size
            for (i in 0 until customisationGroupCount) {
                val cartCustomisationGroup = customisationGroups[i]
                if (cartCustomisationGroup != null && cartCustomisationGroup.cartCustomisationProducts != null) {
                    val customisationProducts =
                        cartCustomisationGroup.cartCustomisationProducts
                    val productCount = customisationProducts!!.size
                    for (j in 0 until productCount) {
                        if (nameBuilder.isNotEmpty()) {
                            nameBuilder.append(",")
                        }
                        val cartCustomisationProduct =
                            customisationProducts[j]
                        if (cartCustomisationProduct != null) {
                            nameBuilder.append(cartCustomisationProduct.name)
                        }
                    }
                }
            }
        }

        return nameBuilder.toString()
    }


    fun observeDeliveryModeData() {
        // The current couponUpdateType, FOOD_WITH_OFFER until changed, selects the delivery mode
        // data.
        viewModel.getDeliveryModeData(couponUpdateType).let { data ->
            data.observe(this) { deliveryModeData ->
                updateDeliveryModeViews(data, deliveryModeData)
            }
        }
    }






    override fun onComboSelected(cartCombo: CartCombo) {
        // The removal is reported before the combo is deleted.
        viewModel.reportComboRemoved(cartCombo, screenDeepLinkPath)
        viewModel.deleteCartCombo(cartCombo)
    }


    fun observeUpsellProducts() {
        viewModel.upsellProducts.let { data ->
            data.observe(this) { response ->
                handleUpsellResponse(data, response)
            }
        }
    }





    fun addProductDetailViews(cartProduct: CartProduct) {
        // Views are inflated without a parent, so the root's XML layout params are not applied.
        // Each call appends a name row and a customisation row; earlier rows are never cleared.
        val vI = LayoutInflater.from(rootView.findViewById<LinearLayout>(R.id.llCartProductAddDetailLayout).context)
        val productNameLayout =
            vI.inflate(R.layout.element_product_name_layout, null, false)
        val selreTiaLayout =
            vI.inflate(
                R.layout.element_product_customisation_layout,
                null,
                false
            )
        val productName = productNameLayout.findViewById<TextView>(R.id.tv_product_name)
        val customisationName =selreTiaLayout.findViewById<TextView>(R.id.tv_product_customisation_name)
        productName.setText(cartProduct.productName)

        // With null groups, the customisation row keeps its layout default text.
        if (cartProduct.cartCustomisationGroups != null) {
            customisationName.setText(customisationNames(cartProduct.cartCustomisationGroups))
        }

        rootView.findViewById<LinearLayout>(R.id.llCartProductAddDetailLayout)
            .addView(productNameLayout)
        rootView.findViewById<LinearLayout>(R.id.llCartProductAddDetailLayout)
            .addView(selreTiaLayout)
    }



    fun showAddressDetails(address: UserSelectedAddress, isPickup: Boolean) {
        rootView.findViewById<TextView>(R.id.tvSelectedAddress).text = viewModel.getCartLocationString(
            address, )
        rootView.findViewById<View>(R.id.layoutAddressType).findViewById<TextView>(R.id.tvSelectedAddressIcon).text =
            address.nickName

        // Pickup shows a fixed "pickup from" label. Only delivery fetches user locations, and only
        // once.
        if (isPickup) {
            rootView.findViewById<TextView>(R.id.tvDeliveringAt).text = getString(R.string.pickup_from)
        } else {
            rootView.findViewById<TextView>(R.id.tvDeliveringAt).text = getString(R.string.cart_deliver_at_address_selected)
            observeOnce(addressListViewModel.userLocations, this) { locations ->
                showSelectedAddress(locations)
            }
        }
        val drawable= getDrawable(rootView.context, if (address.nickName.equals(
                getString(R.string.home))
        ) R.drawable.ic_home_address_white else R.drawable.ic_home_address_white)
        rootView.findViewById<View>(R.id.layoutAddressType).findViewById<TextView>(R.id.tvSelectedAddressIcon).setCompoundDrawablesRelativeWithIntrinsicBounds( drawable, null, null, null )
        // Only the home nickname starts the shine animation.
        if (address.nickName.equals(getString(R.string.home))) {
            rootView.findViewById<View>(R.id.layoutAddressType).findViewById<TextView>(R.id.tvSelectedAddressIcon).setBackgroundColor(
                getColor(rootView.context, R.color.green_address))
            rootView.findViewById<View>(R.id.layoutAddressType).findViewById<TextView>(R.id.tvSelectedAddressIcon).setTextColor(
                getColor(rootView.context, R.color.white))
            startAddressShineAnimation()
        } else {
            rootView.findViewById<View>(R.id.layoutAddressType).findViewById<TextView>(R.id.tvSelectedAddressIcon).setBackgroundColor(
                getColor(rootView.context, R.color.green_address))
            rootView.findViewById<View>(R.id.layoutAddressType).findViewById<TextView>(R.id.tvSelectedAddressIcon).setTextColor(
                getColor(rootView.context, R.color.white))
        }
    }


    fun openDeliveryOptionsDialog() {
        val bundle = BundleFactory.screenPathDeepLink(screenDeepLinkPath)
        // Sends the current instruction id, 0 until set, along with the deep-link path.
        bundle.putInt("delivery_instruction_id", deliveryInstructionId)
        DialogFactory.showDialog(childFragmentManager, "delivery_options_dialog", bundle)
    }

    override fun onProductOptionsChanged(cartProduct: CartProduct, customizations: ArrayList<Int>) {
        // Customisation ids are joined with ", ", for example [12, 45] gives "12, 45".
        viewModel.reportCustomizationUnavailable(
            cartProduct.parentBrandId,
            cartProduct.productId,
            cartProduct.productName,
            customizations.joinToString(", ")
        )

    }

    /**
     * A null response is ignored. For any non-null response, the error is reported after the
     * code-specific handling, even when that branch showed nothing because message was null.
     */
    fun handleErrorResponse(errorResponse: ErrorResponse?) {
        errorResponse?.let { response ->
            when (response.businessErrorCode) {
                301 -> observeCouponApplied()
                1301 -> response.message?.let {
                    AppUtils.showCustomToast(
                        activity,
                        it
                    )
                }
                1302 -> response.message?.let {
                    showConfirmDialog(
                        it
                    )
                }
                // Both codes show the coupon error without its text, but only when the server sent
                // a message.
                1304, 1307 -> response.message?.let {
                    showCouponError(
                        null
                    )
                }
                1305 -> response.message?.let {
                    showConfirmDialog2(
                        it
                    )
                }
                1306 -> response.message?.let {
                    AppUtils.showCustomToast(
                        activity,
                        it
                    )
                }
                1308 -> {
                    response.message?.let {
                        showCouponError(
                            it
                        )
                    }
                }
                else -> handleGenericError(response)
            }

            viewModel.reportUpdateCartError(response.code.toString(), response.message.orEmpty())


        }
    }

    
    /**
     * The watcher is set up first on every call. A null instruction leaves the views untouched,
     * but the Done listener is still attached below.
     */
    fun showCookingInstruction(cartEntity: CartEntity) {
        setupCookingInstructionWatcher()
        cartEntity.specialInstructions?.let {

            // A saved instruction shows the text with a remove action. An empty one shows an
            // editable text field instead.
            if( !TextUtils.isEmpty(it)) {
                rootView.findViewById<AppCompatTextView>(R.id.tv_sp_inst_save).visibility = View.VISIBLE
                rootView.findViewById<AppCompatTextView>(R.id.tvCookingInstructionHeader).visibility = View.VISIBLE
                (rootView.findViewById<AppCompatTextView>(R.id.tvCookingInstructionHeader).layoutParams as ConstraintLayout.LayoutParams).let { params ->
                    params.topMargin = 8
                    // Margins here are raw pixels, not dp.
                    params.leftMargin = 40
                    rootView.findViewById<AppCompatTextView>(R.id.tvCookingInstructionHeader).layoutParams = params
                }

                rootView.findViewById<ConstraintLayout>(R.id.rlCookingInstruction).visibility = View.VISIBLE
                rootView.findViewById<AppCompatTextView>(R.id.tvCookingInstructionToggle).visibility = View.GONE
                rootView.findViewById<EditText>(R.id.etCookingInstruction).setText(it)
                rootView.findViewById<AppCompatTextView>(R.id.tv_sp_inst_save).setText(
                    SpannableTextBuilder().apply {
                        appendWithSpans(
                            getString(R.string.remove), SpanBuilder(
                                rootView.context
                            )
                        )
                    }.build()
                )

            }

            else {
                rootView.findViewById<AppCompatTextView>(R.id.tvCookingInstructionHeader).visibility = View.VISIBLE
                (rootView.findViewById<AppCompatTextView>(R.id.tvCookingInstructionHeader).layoutParams as ConstraintLayout.LayoutParams).let { params ->
                    params.topMargin = 8
                    // The wider left margin is used only in the empty-instruction state.
                    params.leftMargin = 60
                    rootView.findViewById<AppCompatTextView>(R.id.tvCookingInstructionHeader).layoutParams = params
                }
                rootView.findViewById<ConstraintLayout>(R.id.rlCookingInstruction)?.background = getDrawable(rootView.context, R.drawable.edit_text_instructions_background)
                rootView.findViewById<ConstraintLayout>(R.id.rlCookingInstruction).visibility = View.VISIBLE
                rootView.findViewById<AppCompatTextView>(R.id.tvCookingInstructionToggle).visibility = View.GONE
                rootView.findViewById<EditText>(R.id.etCookingInstruction).inputType = InputType.TYPE_CLASS_TEXT


            }

        }

        rootView.findViewById<EditText>(R.id.etCookingInstruction).setOnEditorActionListener( object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning true consumes Done. Any other action returns false so the default
                // handling still runs.
                return if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onCookingInstructionDone()
                    true
                } else false
            }
        })
    }
}
