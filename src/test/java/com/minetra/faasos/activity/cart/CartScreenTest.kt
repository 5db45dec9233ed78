package com.minetra.faasos.activity.cart

import androidx.lifecycle.LiveData
import app.address.viewmodel.AddressViewModel
import app.catalog.viewmodel.ComboSetViewModel
import app.startup.FeedbackNotificationViewModel
import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.managers.CartDbManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.storemgmt.model.store.Store
import android.net.Uri
import android.os.Looper
import com.minetra.faasos.library.productmgmt.managers.customisation.CustomisationManager
import com.minetra.faasos.viewholder.cart.CartViewHolder
import java.time.Duration
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.behrouzbiryani.R
import com.minetra.faasos.activity.orderTracking.DalbeTorOrderTrackingBetaActivity
import com.minetra.faasos.activity.payment.PaymentWebViewActivity
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.RadioButton
import android.widget.TextView
import app.dialogs.ScreenIntents
import com.minetra.faasos.activity.home.Browse
import com.minetra.faasos.activity.more.CreditsActivity
import com.minetra.faasos.activity.offer.CouponOfferActivity
import com.minetra.faasos.activity.surepointsbreakup.ui.ZalriRexBreakupActivity
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.minetra.faasos.library.network.datahelper.ErrorResponse
import com.minetra.faasos.fragment.dalbetor_fragments.cart.CartFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import host.PastOrders
import host.Screens
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import replacement.ReplacementServer
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The cart screen's jobs, from a signed-in customer with a saved address and items added from the menu. */
@RunWith(RobolectricTestRunner::class)
class CartScreenTest {

    private lateinit var start: CartStart
    private val biryani get() = start.biryani

    @Before
    fun signInWithAddressAndCart() {
        Screens.server()
        idle(2000)
        val phone = "98" + (10000000 + (Math.random() * 89999999).toInt())
        PastOrders.logIn(phone, "")
        start = homeAndABiryaniInTheCart()
    }

    /** Lets the app's answers still on their way land in this test, not the next one. */
    @After
    fun settle() {
        cartController?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        idle(3000)
    }

    private fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        Screens.waitFor { System.currentTimeMillis() > end }
    }

    private fun <T> await(data: LiveData<DataResponse<T>>): T? {
        data.observeForever { }
        assertTrue(Screens.waitFor { data.value?.status == DataResponse.Status.SUCCESS || data.value?.status == DataResponse.Status.ERROR })
        assertTrue("${data.value?.errorResponse}", data.value?.status == DataResponse.Status.SUCCESS)
        return data.value?.data
    }

    private var cartController: ActivityController<CartActivity>? = null

    private fun openCart(meanwhile: (CartActivity) -> Unit = {}): CartActivity {
        cartController = Robolectric.buildActivity(CartActivity::class.java, CartActivity.createIntent(app())).setup()
        val cart = cartController!!.get()
        assertTrue(Screens.texts(cart), Screens.waitFor { meanwhile(cart); Screens.texts(cart).contains("Total bill") })
        // the cart then fills in the saved address and asks again: it shows that address, done loading, once the answer is
        // in, which a change made earlier would lose to; a cart opened while an earlier update was out may ask once more
        assertTrue(Screens.texts(cart), Screens.waitFor { Screens.texts(cart).contains("Delivering to\nHome\n12, Lake View") && !cart.findViewById<View>(R.id.shimmerCartLayout).isShown })
        idle(2000)
        return cart
    }

    private fun app() = RuntimeEnvironment.getApplication()

    @Test
    fun cartShowsTheMenuItemsAtTheServersTotalAndFollowsQuantity() {
        // until its bill comes, the cart shows no total: no lone ₹
        val cart = openCart { assertFalse(Screens.texts(it), "₹" in Screens.texts(it).lines()) }
        assertEquals(View.GONE, cart.findViewById<View>(R.id.layoutEmptyCart).visibility)
        // every control the cart shows (a button, or a view that takes a tap) has a word or an image
        assertEquals(listOf<String>(), Screens.roots(cart).flatMap(::wordless))
        // one biryani at the list price the menu shows a customer who is no member, 299; delivery 30 (below 399),
        // 5% tax 15: the rows add up to the total
        assertTrue(Screens.texts(cart), Screens.texts(cart).contains("Subtotal\n₹ 299\nDelivery charge\n₹ 30\nTaxes\n₹ 15\nTotal bill\n₹ 344"))
        // a line without an offer shows no slashed price (nor a lone ₹ in its place)
        assertEquals(View.GONE, (rows(cart.findViewById(R.id.rvProductInfo)).single() as CartViewHolder).tvSlashedPrice.visibility)

        // back on the menu, one more biryani; the cart opened again is priced anew
        cartController!!.pause().stop().destroy()
        CartProductManager.addProductToCart(biryani)
        val again = openCart()
        assertTrue(Screens.texts(again), Screens.waitFor { Screens.texts(again).contains("Subtotal\n₹ 598") })
    }

    @Test
    fun theServersPaymentOptionsAreKeptWithTheCart() {
        openCart()
        // the server's cart offers one way to pay, online, as the payment and coupon screens read it
        val options = CartManager.allPaymentOptions.apply { observeForever { } }
        assertTrue(Screens.waitFor { options.value?.map { it.cartPaymentCategory.categoryName to it.childrenPaymentTypeList?.map { t -> t.paymentTypeName } } ==
            listOf("Pay online" to listOf("ONLINE")) })
    }

    @Test
    fun emptyCartShowsTheEmptyState() {
        CartManager.clearAllCart()
        val brands = CartDbManager.brandMappers.apply { observeForever { } }
        assertTrue(Screens.waitFor { brands.value?.isEmpty() == true })
        cartController = Robolectric.buildActivity(CartActivity::class.java, CartActivity.createIntent(app())).setup()
        val empty = cartController!!.get().findViewById<View>(R.id.layoutEmptyCart)
        // the cart is asked of the server (which hides the empty state meanwhile), then shown empty
        val answered = CartDbManager.cartEntityLiveData.apply { observeForever { } }
        assertTrue(Screens.waitFor { answered.value != null && answered.value!!.cartBrands.isEmpty() })
        assertTrue(Screens.waitFor { empty.visibility == View.VISIBLE })
    }

    @Test
    fun takingTheLastItemOffShowsTheEmptyStateAlone() {
        val cart = openCart()
        rows(cart.findViewById(R.id.rvProductInfo)).single().itemView.findViewById<View>(R.id.tvSubProduct).performClick()
        val empty = listOf(R.string.empty_cart_title, R.string.empty_cart_desc, R.string.empty_cart_button).joinToString("") { cart.getString(it) + "\n" }
        assertTrue(Screens.texts(cart), Screens.waitFor {
            // the removal waits 750 ms before the cart is asked again: the clock moves on as a person waits
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Screens.texts(cart) == empty
        })
    }

    @Test
    fun aCustomisedLineShowsTheServersPrice() {
        val cart = openCart()
        val groups = await(CustomisationManager.getSelreTia(start.store.storeId, 8, 1001, 0, false))!!.flatMap { it.productCustomisations.orEmpty() }
        for (name in listOf("Large (serves 2)", "Boiled egg")) {
            CustomisationManager.setCustomisationSelection(groups.first { it.name == name }.apply { selectedCustomisation = 1 })
            idle(500)
        }
        CartProductManager.addProductAndCustomisation(1001, 8)
        // the server's answer: the plain biryani (299) and the customised one, 299 with 120 for the large size and 25 for the egg
        assertTrue(Screens.texts(cart), Screens.waitFor { Screens.texts(cart).contains("Subtotal\n₹ 743") })
        idle(2000)
        val line = rows(cart.findViewById(R.id.rvProductInfo)).map { it as CartViewHolder }.first { it.customisationTextView.text.contains("Boiled egg") }
        assertEquals("₹444", line.tvCartProductSpecialPrice.text.toString())
    }

    @Test
    fun aComboLineShowsTheComboScreensPriceAndTheBillFollows() {
        // Wrap Duo as its screen builds it: its sets from the server, a wrap picked in each, priced as the screen prices it
        val combo = await(ComboManager.getComboDetails(start.store.storeId, 9, 502))!!
        await(ComboManager.getComboSets(start.store.storeId, 9, 502, -1, false))!!.forEach { ComboManager.selectSetProduct(it.collectionComboSet!!.setId, 2002) }
        val chosen = ComboSetViewModel().getChosenSetProducts(9, 502, -1, false).apply { observeForever { } }
        assertTrue(Screens.waitFor { chosen.value?.size == 2 })
        val price = ComboManager.getTotalComboPrice(combo, chosen.value!!.filterNotNull()).apply { observeForever { } }
        assertTrue(Screens.waitFor { price.value != null })
        // the combo screen's price: its two sets, 150 and 149
        assertEquals(299f, price.value)
        CartComboManager.addComboToCart(502, 9, price.value!!)
        val cart = openCart()
        // the server's bill: the biryani (299) and the combo at that price
        assertTrue(Screens.texts(cart), Screens.waitFor { Screens.texts(cart).contains("Subtotal\n₹ 598") })
        // the combo's line shows its unit price and its total on its own views (not on its set rows' hidden ones)
        val line = Browse.find(cart.window.decorView) { it is TextView && it.text.toString() == "Wrap Duo" }!!.parent as ViewGroup
        assertEquals(listOf("₹299", "₹299"), line.children.filter { it.id == R.id.tvCartProductPrice || it.id == R.id.tv_cart_price }
            .map { (it as TextView).text.toString() }.toList())
    }

    @Test
    fun unpaidPaymentShowsThePaymentFailedDialog() {
        val cart = openCart()
        cart.findViewById<View>(R.id.btnProceedToPay).performClick()
        val payIntent = waitForStarted(cart)
        assertEquals(PaymentWebViewActivity::class.java.name, payIntent.intent.component?.className)
        val pay = Robolectric.buildActivity(PaymentWebViewActivity::class.java, payIntent.intent).setup().get()
        val web = shadowOf(pay.webView)
        assertTrue(Screens.waitFor { web.lastLoadedUrl != null })
        // the device's web view loads the page: the billing service answers
        val page = Uri.parse(web.lastLoadedUrl)
        val http = URL(System.getProperty("savor.server") + page.path).openConnection() as HttpURLConnection
        http.setRequestProperty("X-Original-Host", page.host)
        val status = http.responseCode
        assertEquals(402, status)
        web.webViewClient.onReceivedHttpError(pay.webView, object : WebResourceRequest {
            override fun getUrl() = page
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, WebResourceResponse("text/html", "utf-8", status, "Payment Required", emptyMap(), ByteArrayInputStream(ByteArray(0))))
        assertTrue(pay.isFinishing)
        val result = shadowOf(pay)
        shadowOf(cart).receiveResult(payIntent.intent, result.resultCode, result.resultIntent)
        val cartScreen = cartScreen(cart)
        assertTrue(Screens.waitFor { cartScreen.childFragmentManager.findFragmentByTag("payment_failed_dialog") != null })
        val failed = cartScreen.childFragmentManager.findFragmentByTag("payment_failed_dialog") as DialogFragment
        assertTrue(Screens.waitFor { failed.dialog?.isShowing == true })
    }

    @Test
    fun paidOrderClearsTheCartAndGoesOnToTheServersOrderInItsTracking() {
        val cart = openCart()
        ReplacementServer.paid = true
        try {
            cart.findViewById<View>(R.id.btnProceedToPay).performClick()
            val placed = waitForStarted(cart)
            // a delivery order opens its tracking, which shows the order-placed dialog
            assertEquals(DalbeTorOrderTrackingBetaActivity::class.java.name, placed.intent.component?.className)
            assertTrue(placed.intent.getBooleanExtra("from_cart", false))
            val crn = placed.intent.getIntExtra("order_crn", -1)
            val brands = CartDbManager.brandMappers.apply { observeForever { } }
            assertTrue(Screens.waitFor { brands.value?.isEmpty() == true })
            val order = await(OrderManager.getOrderSummary(crn))!!
            val details = order.orderDetailsResponse!!
            assertEquals(crn, details.orderCrn)
            // the order summary's rows (items, delivery, taxes) add up to the total the server charged
            assertEquals(details.payableAmount, details.netAmount + details.actualDeliveryCharges + details.taxAmount, 0.01f)
            // the tracking screen the cart opened shows the server's order, with the order-placed dialog over it
            val trackingController = Robolectric.buildActivity(DalbeTorOrderTrackingBetaActivity::class.java, placed.intent).setup()
            val tracking = trackingController.get()
            assertTrue(Screens.texts(tracking), Screens.waitFor { Screens.texts(tracking).contains("1 items | ₹344") })
            val arrival = { (tracking.supportFragmentManager.findFragmentByTag("orderPlacedDialog") as DialogFragment?)
                ?.takeIf { it.dialog?.isShowing == true }?.view?.findViewById<TextView>(R.id.tvOrderPlacedArriveMin)?.text.toString() }
            assertTrue(arrival(), Screens.waitFor { arrival() == "35 mins" })
            trackingController.pause().stop().destroy()
        } finally {
            ReplacementServer.paid = false
        }
    }

    private fun openCoupons(cart: CartActivity): CouponOfferActivity {
        cart.findViewById<View>(R.id.applyCouponParent).performClick()
        val coupons = waitForStarted(cart).intent
        assertEquals(CouponOfferActivity::class.java.name, coupons.component?.className)
        return Robolectric.buildActivity(CouponOfferActivity::class.java, coupons).setup().get()
    }

    private fun apply(coupons: CouponOfferActivity, code: String) {
        coupons.findViewById<EditText>(R.id.etCoupon).setText(code)
        coupons.findViewById<View>(R.id.ivApplyCoupon).performClick()
    }

    @Test
    fun couponIsAppliedAndAnUnknownOrEmptyCodeIsRefused() {
        val cart = openCart()
        val coupons = openCoupons(cart)
        apply(coupons, "")
        assertEquals(coupons.getString(R.string.ca_please_select_coupon),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.custom_toast_message).text.toString())
        apply(coupons, "NOSUCH")
        assertTrue(Screens.waitFor { coupons.findViewById<TextView>(R.id.tvCouponError).isShown })
        assertEquals("This coupon does not exist", coupons.findViewById<TextView>(R.id.tvCouponError).text.toString())
        assertTrue(!coupons.isFinishing)
        val saved = CartDbManager.cartEntityLiveData.apply { observeForever { } }
        assertTrue(Screens.waitFor { saved.value?.couponCode.isNullOrEmpty() })
        // the refused code is dropped and the cart asked of the server again: that answer lands before the next code is tried
        idle(2000)

        apply(coupons, "WELCOME50")
        assertTrue(Screens.waitFor { coupons.isFinishing })
        // the cart shows the coupon the server accepted
        assertTrue(Screens.texts(cart), Screens.waitFor { Screens.texts(cart).contains("WELCOME50 Applied") })
        // and its bill the discount the server computed: 50% of 299 capped at 100, 5% tax on 199
        assertTrue(Screens.texts(cart), Screens.waitFor {
            Screens.texts(cart).contains("Subtotal\n₹ 199\nCoupon discount\n₹ 100\nDelivery charge\n₹ 30\nTaxes\n₹ 10\nTotal bill\n₹ 239") })
    }

    @Test
    fun pointsAreAppliedAndTheBillAndBreakupShowTheServersValues() {
        val cart = openCart()
        // a new customer's 100 sign-up points, of which 20% of the 299 sub total, 59, apply: the row offers them
        val points = cart.findViewById<TextView>(R.id.tvSurePointInfo)
        assertTrue(points.text.toString(), Screens.waitFor { points.isEnabled && points.text.endsWith(cart.getString(R.string.tv_apply_label)) })
        points.performClick()
        // the bill follows the server's answer: 299 less 59 points, delivery 30, 5% tax on 299
        assertTrue(Screens.texts(cart), Screens.waitFor { Screens.texts(cart).contains("Subtotal\n₹ 240\n") &&
            Screens.texts(cart).contains("\n₹ 59\nDelivery charge\n₹ 30\nTaxes\n₹ 15\nTotal bill\n₹ 285") })
        // the bill's points row opens their breakup
        (cart.findViewById<View>(R.id.tvBillRowInfoItem).parent as View).performClick()
        val breakup = waitForStarted(cart).intent
        assertEquals(ZalriRexBreakupActivity::class.java.name, breakup.component?.className)
        val screen = Robolectric.buildActivity(ZalriRexBreakupActivity::class.java, breakup).setup().get()
        // the breakup shows the same figures: items 299, 59 points off, total 285
        assertTrue(Screens.waitFor { screen.findViewById<TextView>(R.id.tvTotalAmount).text.toString() == "₹ 285" })
        assertEquals("₹ 299", screen.findViewById<TextView>(R.id.tvItemTotal).text.toString())
        assertEquals("-₹ 59", screen.findViewById<TextView>(R.id.tvDiscount).text.toString())

        val credits = Robolectric.buildActivity(CreditsActivity::class.java, ScreenIntents.buildScreenIntent("creditCouponScreen", app())!!).setup().get()
        // a new customer's sign-up credits
        assertTrue(Screens.waitFor { credits.findViewById<TextView>(R.id.ca_tv_credits).text.toString() == "50.0" })
    }

    @Test
    fun cookingNoteIsSavedOnTheServersCart() {
        val cart = openCart()
        cart.findViewById<EditText>(R.id.etCookingInstruction).setText("Less spicy please")
        cart.findViewById<View>(R.id.tv_sp_inst_save).performClick()
        assertEquals(cart.getString(R.string.remove), cart.findViewById<TextView>(R.id.tv_sp_inst_save).text.toString())
        val saved = CartDbManager.cartEntityLiveData.apply { observeForever { } }
        assertTrue(Screens.waitFor { saved.value?.specialInstructions == "Less spicy please" })
        // the cart opened again shows the note the server's cart holds
        cartController!!.pause().stop().destroy()
        val again = openCart().findViewById<EditText>(R.id.etCookingInstruction)
        assertTrue(again.text.toString(), Screens.waitFor { again.text.toString() == "Less spicy please" })
    }

    @Test
    fun deliveryOptionIsChosen() {
        val cart = openCart()
        cart.findViewById<View>(R.id.zz_delivery_method).performClick()
        val dialog = shown(cart, "delivery_options_dialog")
        val options = rows(dialog.requireView().findViewById(R.id.ca_lv_delivery_method))
        options.last().itemView.performClick()
        assertTrue(Screens.waitFor { cart.findViewById<TextView>(R.id.tvDeliveryMethodType).text.toString() == "Leave it at the door" })
    }

    @Test
    fun upsellItemIsAddedAndTheBillShowsTheServersTotal() {
        val cart = openCart()
        val upsell = rows(cart.findViewById(R.id.rv_horizontal_scroll))
            .first { it.itemView.findViewById<TextView>(R.id.tvProductName).text.toString() == "Chicken Seekh Kebab" }
        upsell.itemView.findViewById<View>(R.id.btn_add).performClick()
        // the server's cart holds the kebab (249) beside the biryani (299): delivery is free above 399, 5% tax on 548
        assertTrue(Screens.texts(cart), Screens.waitFor {
            Screens.texts(cart).contains("Subtotal\n₹ 548\nDelivery charge\n₹ 30\nTaxes\n₹ 27\nTotal bill\n₹ 575") })
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.llBillItemContainer).findViewById<View>(R.id.tvBillRowTextFree).visibility)
    }

    @Test
    fun pickUpIsPricedByTheServer() {
        val cart = openCart()
        val pickUp = cart.findViewById<RadioButton>(R.id.rbPickUp)
        assertTrue(Screens.waitFor { pickUp.isShown })
        pickUp.performClick()
        // a pick-up order has no delivery charge: the server's total drops by 30, the row shows the charge as free
        assertTrue(Screens.texts(cart), Screens.waitFor { Screens.texts(cart).contains("Taxes\n₹ 15\nTotal bill\n₹ 314") })
        assertEquals(View.VISIBLE, cart.findViewById<View>(R.id.llBillItemContainer).findViewById<View>(R.id.tvBillRowTextFree).visibility)
    }

    private fun waitForStarted(activity: android.app.Activity): org.robolectric.shadows.ShadowActivity.IntentForResult {
        var next: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        assertTrue(Screens.waitFor { next = shadowOf(activity).nextStartedActivityForResult; next != null })
        return next!!
    }

    @Test
    fun theHomeNudgeHearsOfTheWaitingCart() {
        openCart()
        // home's nudge for a cart left waiting, read as the nudge reads it: every item is available
        val note = FeedbackNotificationViewModel().getCartNotification().apply { observeForever { } }
        assertTrue(Screens.waitFor { note.value?.isAllAvailable() == true })
    }

    @Test
    fun dismissingTheCouponErrorKeepsTheDeliveryCart() {
        val cart = openCart()
        assertEquals("delivery", CartManager.orderType)
        // the server refuses the cart's coupon: its error dialog is dismissed with its one button
        (cartScreen(cart) as CartFragment).handleErrorResponse(ErrorResponse().apply { businessErrorCode = 1308; message = "This coupon has expired" })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the cart is asked of the server again, still for delivery: the bill keeps its delivery charge
        assertEquals("delivery", CartManager.orderType)
        assertTrue(Screens.texts(cart), Screens.waitFor { Screens.texts(cart).contains("Delivery charge\n₹ 30\nTaxes\n₹ 15\nTotal bill\n₹ 344") })
    }
}

/** The cart fragment the cart activity shows. */
fun cartScreen(cart: CartActivity) = cart.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first()

/** The cart's dialog of that tag, once it shows. */
fun shown(cart: CartActivity, tag: String): Fragment {
    assertTrue(Screens.waitFor { cartScreen(cart).childFragmentManager.findFragmentByTag(tag) != null })
    return cartScreen(cart).childFragmentManager.findFragmentByTag(tag)!!
}

/** Lays a sheet's list out as the device would and returns its rows. */
fun rows(list: RecyclerView): List<RecyclerView.ViewHolder> {
    assertTrue(Screens.waitFor { (list.adapter?.itemCount ?: 0) > 0 })
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
}

/** The shown buttons and tappable views under view that show no text, image or drawable. */
private fun wordless(view: View): List<String> = if (!view.isShown) listOf() else
    listOfNotNull(view.takeIf { (it is Button || it.hasOnClickListeners()) && !showsSomething(it) }?.toString()) +
        ((view as? ViewGroup)?.children?.flatMap(::wordless)?.toList() ?: listOf())

private fun showsSomething(view: View): Boolean = view.isShown && when (view) {
    is TextView -> view.text.isNotBlank() || !view.hint.isNullOrBlank() || view.compoundDrawables.any { it != null }
    is ImageView -> view.drawable != null
    else -> view is ViewGroup && view.children.any(::showsSomething)
}

/** What a cart test starts from: the store, the customer's "Home" as the app holds it and as the server saved it, the biryani in the cart. */
class CartStart(val store: Store, val home: UserSelectedAddress, val homeLocation: UserLocation, val biryani: BaseProduct)

/** Saves a "Home" address in Koramangala for the signed-in customer through the app, selects it, and adds a biryani from the store's menu to the cart. */
fun homeAndABiryaniInTheCart(): CartStart {
    val store = PastOrders.await(StoreManager.getStoreByLatLngLocalityName(12.9352, 77.6245, "Koramangala")).data!!
    val home = UserSelectedAddress().apply {
        latitude = 12.9352; longitude = 77.6245; localityName = "Koramangala"; societyName = "Lake View"
        flatNumber = "12"; nickName = "Home"; storeId = store.storeId; cityId = 1L; cityName = "Bengaluru"
        deliveryLocalityId = 5001
    }
    val saved = PastOrders.await(AddressViewModel(RuntimeEnvironment.getApplication()).addUserAddress(home, store, true)).data!!
    UserManager.saveUserSelectedAddress(home.apply { id = saved.id })
    val biryani = PastOrders.await(ProductManager.getProductDetails(store.storeId, 1001, 8)).data!!.productWithDetails
    val menu = ProductManager.getFormatOptions(store.storeId).apply { observeForever { } }
    assertTrue(Screens.waitFor { menu.value == true })
    CartProductManager.addProductToCart(biryani)
    val brands = CartDbManager.brandMappers.apply { observeForever { } }
    assertTrue(Screens.waitFor { brands.value?.isNotEmpty() == true })
    return CartStart(store, home, saved, biryani)
}
