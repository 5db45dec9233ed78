/*
 * Shows a screen that presents the signed-in user's point balance, or a login prompt, and lists
 * the discount offers for one brand. onCreate reads brandId from the intent extras and then calls
 * setupViewModel, which wires the click listeners and the list layout, fetches the view model and
 * starts two observers: one on login status and one on the brand's offers. When the user is logged
 * in, the login observer starts observeWalletBalance, which rounds the balance and hands it to
 * updateZalriRex to choose between redeem and earn texts. All observers are tied to this
 * activity's lifecycle, and brandId is shared state that every brand lookup reads.
 */
package com.minetra.faasos.activity.offer

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import app.ui.offers.DiscountOffersAdapter
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.DiscountInfo
import com.minetra.faasos.library.utils.BusinessUtils
import app.text.span.SpanBuilder
import app.text.span.SpannableTextBuilder
import app.checkout.ProfileViewModel as SurePointOfferViewModel
import kotlinx.android.synthetic.main.activity_sure_point_offer.*
import kotlin.math.roundToLong

/**
 * Also acts as the click listener for the close icon, the know-more link and the login button, all
 * routed through onClick.
 */
class SurePointOfferActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in setupViewModel; touching it before then throws, because it is lateinit.
     */
    lateinit var surePointViewModel: SurePointOfferViewModel
    /**
     * Stays null until the first non-empty offer list arrives; showDiscountList uses that null to
     * decide whether to create the adapter or reuse it.
     */
    internal var offerAdapter: DiscountOffersAdapter? = null
    /**
     * Stays 0 unless the intent carries brand_id_key, so brand lookups run with 0 when the extra
     * is absent.
     */
    var brandId: Int = 0
    /**
     * Replaced with a fresh copy each time the brand emits a non-empty offer list; it holds what
     * was last passed to showDiscountList.
     */
    var discountInfoList: ArrayList<DiscountInfo>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sure_point_offer)
        // This must run before setupViewModel, because observeBrandOffers and updateZalriRex
        // read brandId when they subscribe; reading it later would query brand 0.
        readBrandIdFromIntent()
        setupViewModel()
    }

    /**
     * Only overwrites brandId when the key is present. A missing intent, missing extras or a
     * missing key all leave the field at its default of 0.
     */
    fun readBrandIdFromIntent() {
        val extras = intent?.extras
        if((extras != null) && (extras.containsKey("brand_id_key"))) {
            brandId = extras.getInt("brand_id_key", 0)
        }
    }

    override fun onNavigationClick() {
        finishAfterTransition()
    }

    override fun getNavigationIcon(): Drawable {
        return resources.getDrawable(R.drawable.cross_btn)
    }

    /**
     * setClickListeners and the layout manager must be in place before the observers fire, because
     * the observers may change visibility and hand the list its adapter as soon as they subscribe.
     */
    fun setupViewModel() {
        setClickListeners()
        rv_offer_listing.layoutManager = LinearLayoutManager(this)
        surePointViewModel = ViewModelProviders.of(this).get(SurePointOfferViewModel::class.java)
        // Switches between the two layouts on every login-status change. Only the logged-in branch
        // starts watching the wallet.
        surePointViewModel.getLogInStatusLiveData().observe(
            this,
            Observer { isLoggedIn ->
                if(isLoggedIn) {
                    without_login_layout.visibility = View.GONE
                    with_sure_point_layout.visibility = View.VISIBLE
                    observeWalletBalance()
                }
                else{
                    // Logged-out users see the sign-up point amount from the view model instead of
                    // a wallet balance.
                    tv_sure_points_value.setText(surePointViewModel.getSignupZalriRex().toString())
                    val sureString = SpannableTextBuilder()
                    val logInText = getString(R.string.login_to_use_your)
                    val logInTextStyle = SpanBuilder(this).apply {
                        addAbsoluteSize(R.dimen.sp_16)
                        addForegroundColor(R.color.black)
                        addRegularFont()
                    }
                    sureString.appendWithSpans(logInText, logInTextStyle)
                    sureString.appendText(" ")
                    val points = getString(R.string.sure_tm_points)
                    val pointsStyle = SpanBuilder(this).apply {
                        addAbsoluteSize(R.dimen.sp_16)
                        addForegroundColor(R.color.points_text_color)
                        addRegularFont()
                    }
                    sureString.appendWithSpans(points, pointsStyle)
                    tv_sure_points_title.text = sureString.build()
                    without_login_layout.visibility = View.VISIBLE
                    with_sure_point_layout.visibility = View.GONE
                }
            }
        )
        observeBrandOffers()
    }

    /**
     * getCustomer may return null; in that case the safe call skips observe and no balance is
     * shown.
     */
    fun observeWalletBalance() {
        surePointViewModel.getCustomer()?.observe(
            this,
            Observer { customer ->
                if ((customer != null) && (customer.wallet?.balance != null)) {
                    val sureValue = customer.wallet?.balance!!.toFloat()
                    // The balance is converted to Float and rounded to the nearest whole number
                    // before display. For example, 12.4 becomes 12 and 12.6 becomes 13.
                    val zalriRexValue = sureValue.roundToLong()
                    val pointValuesSpannable = SpannableTextBuilder()
                    // The rounded value goes through BusinessUtils for display, followed by a
                    // space and the sure label; the points label is then appended with the same
                    // style.
                    val sureValueText = BusinessUtils.getDisplayBoughtCount(zalriRexValue) + " " + getString(R.string.sure)
                    val sureSpan = SpanBuilder(this).apply {
                        addAbsoluteSize(R.dimen.sp_18)
                        addForegroundColor(R.color.points_text_color)
                        addLightFont()
                    }
                    pointValuesSpannable.appendWithSpans(sureValueText, sureSpan)
                    pointValuesSpannable.appendText(" ")
                    val pointText = getString(R.string.points)
                    val pointTextStyle = SpanBuilder(this).apply {
                        addAbsoluteSize(R.dimen.sp_18)
                        addForegroundColor(R.color.points_text_color)
                        addLightFont()
                    }
                    pointValuesSpannable.appendWithSpans(pointText, pointTextStyle)
                    tv_single_sure_points_value.text = pointValuesSpannable.build()

                    // The same rounded value drives the redeem/earn texts, so both places show the
                    // same number.
                    updateZalriRex(zalriRexValue)
                }
            }
        )
    }

    /**
     * The five offer views are shown or hidden together, so the title, divider, instructions and
     * list always agree.
     */
    fun observeBrandOffers() {
        surePointViewModel.getBrandLiveData(brandId).observe(
            this,
            Observer { brand ->
                if((brand?.discountInfo != null) && (brand.discountInfo!!.size > 0)) {
                    brand.discountInfo?.let { discountInfo ->
                        discountInfoList = ArrayList()
                        discountInfoList!!.addAll(discountInfo)
                        tv_or_apply_our_offers.visibility = View.VISIBLE
                        offer_divider.visibility = View.VISIBLE
                        tv_offers_available.visibility = View.VISIBLE
                        tv_apply_coupon_inst.visibility = View.VISIBLE
                        rv_offer_listing.visibility = View.VISIBLE
                        showDiscountList(discountInfoList!!)
                    }
                } else {
                    // No offers for this brand: hide the whole offers section
                    tv_or_apply_our_offers.visibility = View.GONE
                    offer_divider.visibility = View.GONE
                    tv_offers_available.visibility = View.GONE
                    tv_apply_coupon_inst.visibility = View.GONE
                    rv_offer_listing.visibility = View.GONE
                }
            }
        )
    }

    /**
     * The currency symbol is read once, when the adapter is built; later calls only hand over the
     * new list.
     */
    fun showDiscountList(offerList: ArrayList<DiscountInfo>) {
        if(offerAdapter == null) {
            val currencySymbol = surePointViewModel.getCurrencySymbol()
            offerAdapter = DiscountOffersAdapter(offerList, currencySymbol)
            rv_offer_listing.adapter = offerAdapter
        } else {
            // Reuses the existing adapter so the RecyclerView keeps its adapter across brand
            // updates.
            offerAdapter?.updateOffers(offerList)
        }
    }

    fun setClickListeners() {
        iv_close.setOnClickListener(this)
        tv_know_more.setOnClickListener(this)
        btn_login.setOnClickListener(this)
    }

    // Shows the redeem texts when the brand allows redeeming the points, otherwise the earn texts
    fun updateZalriRex(zalriRexValue: Long) {
        // Read once per call and captured by the observer below, so later emissions reuse this
        // symbol.
        val currencySymbol = surePointViewModel.getCurrencySymbol()
        // Subscribes to the same brand data as observeBrandOffers, using the brandId read in
        // onCreate.
        surePointViewModel.getBrandLiveData(brandId).observe(
            this,
            Observer { brand ->
                if(brand != null) {
                    val zalriRexData = brand.zalriRexData
                    if(zalriRexData != null) {
                        // Redeem texts need both flags; if either is false the earn texts are
                        // shown, and if brand or zalriRexData is null nothing is changed.
                        if(zalriRexData.haveEnoughZalriRex && zalriRexData.shouldShowZalriRex) {
                            val sureString = SpannableTextBuilder()
                            val string1 = getString(R.string.redeem_your)
                            val logInTextStyle = SpanBuilder(this).apply {
                                addAbsoluteSize(R.dimen.sp_16)
                                addForegroundColor(R.color.black)
                                addMediumFont()
                            }
                            sureString.appendWithSpans(string1, logInTextStyle)
                            sureString.appendText(" ")
                            val points = getString(R.string.sure_tm_points)
                            val pointsStyle = SpanBuilder(this).apply {
                                addAbsoluteSize(R.dimen.sp_16)
                                addForegroundColor(R.color.points_text_color)
                                addMediumFont()
                            }
                            sureString.appendWithSpans(points, pointsStyle)
                            tv_redeem_sure_points.text = sureString.build()
                            tv_redeem_sure_points_sub_title.text = getString(R.string.redeem_points_description)
                            // The format receives the displayed point count, the currency symbol
                            // and the brand's zalriRexDiscount, in that order.
                            tv_eared_point_description.text = getString(R.string.sure_point_discount_description, BusinessUtils.getDisplayBoughtCount(zalriRexValue), currencySymbol, zalriRexData.zalriRexDiscount)
                        } else {
                            val sureString = SpannableTextBuilder()
                            val string1 = getString(R.string.running_low_description)
                            val logInTextStyle = SpanBuilder(this).apply {
                                addAbsoluteSize(R.dimen.sp_16)
                                addForegroundColor(R.color.black)
                                addMediumFont()
                            }
                            sureString.appendWithSpans(string1, logInTextStyle)
                            sureString.appendText(" ")
                            val points = getString(R.string.sure)
                            val pointsStyle = SpanBuilder(this).apply {
                                addAbsoluteSize(R.dimen.sp_16)
                                addForegroundColor(R.color.points_text_color)
                                addLightFont()
                            }
                            sureString.appendWithSpans(points, pointsStyle)
                            sureString.appendText(" ")
                            // The exclamation mark is joined to the points label so that both
                            // share one span.
                            val pointText = getString(R.string.points) + "!"
                            val pointTextStyle = SpanBuilder(this).apply {
                                addAbsoluteSize(R.dimen.sp_16)
                                addForegroundColor(R.color.points_text_color)
                                addLightFont()
                            }
                            sureString.appendWithSpans(pointText, pointTextStyle)
                            tv_redeem_sure_points.text = sureString.build()
                            tv_redeem_sure_points_sub_title.text = getString(R.string.sure_point_earn_description)
                            // Unlike the redeem text, this format takes no point count, only the
                            // currency symbol and the discount.
                            tv_eared_point_description.text = getString(R.string.low_sure_point_discount_description, currencySymbol, zalriRexData.zalriRexDiscount)
                        }
                    }
                }
            }
        )
    }

    /**
     * screenDeepLinkPath is passed along so the opened screen receives this screen's path together
     * with the title and url.
     */
    fun openProfileWebview(title: String, url: String) {
        val screenPath = screenDeepLinkPath
        ScreenNavigator.openScreen("ProfileWebviewScreen", this, BundleFactory.termsPrivacyBundle("SURE POINT OFFER", title, url, -1, screenPath))
    }

    /**
     * Ids that are not listed fall through without any action.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.btn_login -> {
                val screenPath = screenDeepLinkPath
                ScreenNavigator.openScreen("loginScreen", this, BundleFactory.sourceScreenPathBundle("SURE POINT OFFER", screenPath))
            }
            R.id.iv_close -> {
                finish()
            }
            R.id.tv_know_more -> {
                openProfileWebview("ZalriRexScreen", surePointViewModel.getSurePointLink())
            }
        }
    }

    /**
     * The same label is passed as the source in the login and web view bundles.
     */
    override fun getScreenName(): String = "SURE POINT OFFER"

    companion object {
        /**
         * The returned intent has no brand_id_key extra, so callers that need a specific brand
         * must add it themselves.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, SurePointOfferActivity::class.java)
        }
    }
}
