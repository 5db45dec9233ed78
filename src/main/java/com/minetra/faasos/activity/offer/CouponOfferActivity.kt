/*
 * Runs the screen where a shopper picks a listed coupon or types one, applies it to the cart, and
 * then closes or shows an error. On creation it reads the cart subtotal, asks the view model for
 * coupons at that subtotal and fills the list. Applying a coupon saves it, updates the cart and
 * watches the result. A success may wait for a further cart update, then checks payment offers
 * before confirming. Each one-shot LiveData observer removes itself once it has handled a result,
 * so the steps run in that order only once per apply.
 */
package com.minetra.faasos.activity.offer

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import cart.options.CouponAdapter
import app.cart.callback.TextListener
import app.dialogs.BundleFactory
import app.dialogs.DialogFactory
import app.media.AppUtils
import app.checkout.CartViewModel as CouponViewModel

import com.behrouzbiryani.R
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.library.cartmgmt.model.CartUpdateStatus
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.zalrirex.models.response.CouponInfo
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.ErrorResponse
import com.minetra.faasos.library.payment.enums.PaymentTypeEnum
import com.minetra.faasos.library.userexperior.UserExperiorConstant

import kotlinx.android.synthetic.main.activity_coupon_offer_new.*

class CouponOfferActivity : BaseActivity(), View.OnClickListener, TextListener {

    // Assigned in setupViews; any use before that throws, so onCreate must run setupViews before
    // any coupon work.
    private lateinit var couponViewmodel: CouponViewModel
    // Stays 0.0 when the launching intent lacks "cart_sub_total"; it is passed both to the coupon
    // query and to the adapter.
    private var cartSubTotal: Float = 0.0f
    // Null until the first non-empty list arrives; after that the same adapter is reused and only
    // its data is swapped.
    private var couponAdapter: CouponAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_up, R.anim.anim_fade_out)
        setContentView(R.layout.activity_coupon_offer_new)
        // The subtotal must be read before setupViews, because observeCoupons uses it for the
        // query.
        readCartSubTotal()
        setupViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 19 && resultCode == RESULT_OK) {
            finish()
        }
    }

    private fun readCartSubTotal() {
        intent?.extras?.let { bundle ->
            if (bundle.containsKey("cart_sub_total")) {
                cartSubTotal = bundle.getFloat("cart_sub_total", 0.0f)
            }
        }
    }

    private fun setupViews() {
        setListeners()
        rvCouponList.layoutManager = LinearLayoutManager(this)
        // Must precede observeCoupons, which dereferences the lateinit view model.
        couponViewmodel = ViewModelProviders.of(this).get(CouponViewModel::class.java)
        observeCoupons()
    }

    private fun observeCoupons() {
        // A null list is ignored. An empty list hides the header and list and shows the no-coupon
        // layout, so screen-view tracking in updateCouponList runs only when at least one coupon
        // exists.
        couponViewmodel.getZalriRexCouponInfo(cartSubTotal).observe(this, Observer { couponList ->
            couponList?.let {
                if (it.size > 0) {
                    ll_no_coupon_available.visibility = View.GONE
                    updateCouponList(it)
                } else {
                    tvCouponHeader.visibility = View.GONE
                    rvCouponList.visibility = View.INVISIBLE
                    ll_no_coupon_available.visibility = View.VISIBLE
                }
            }
        })
    }

    fun showCouponList(couponList: List<CouponInfo>) {
        if (couponAdapter == null) {
            // The first call builds the adapter and sets this activity as its apply and T&C
            // listener; later calls go to setCoupons with a mutable copy.
            couponAdapter = CouponAdapter(couponList as ArrayList<CouponInfo>, cartSubTotal)
            couponAdapter?.setCouponClickListener(this)
            rvCouponList.adapter = couponAdapter
        } else {
            couponAdapter?.setCoupons(couponList.toMutableList())
        }
    }

    // Counts coupons for analytics: eligible ones have discountEligibility 1, and T&C ones have
    // non-empty HTML. For example, 5 coupons with 3 eligible and 2 with terms are tracked as (5,
    // path, "3", "2").
    private fun updateCouponList(coupons: List<CouponInfo>?) {
        var  totalCount = 0
        var  tcCount = 0
        var  applicableCount = 0
        if (coupons != null && coupons.size > 0) {
            totalCount = coupons.size
            tvCouponHeader.visibility = View.VISIBLE
            rvCouponList.visibility = View.VISIBLE
            showCouponList(coupons)

            var applicableCoupon = coupons
                .filter {
                it.discountEligibility == 1
            }
            var tcCoupon = coupons
                .filter {
                it.termsAndConditionsHtml != ""
            }
            applicableCount =  applicableCoupon.count()
            tcCount = tcCoupon.count()
        }
        couponViewmodel.trackCouponScreenViewed(totalCount, screenDeepLinkPath, applicableCount.toString(), tcCount.toString())
    }

    override fun onCouponApplyClick(couponName: String, couponIndex: Int) {
        // Clearing first makes the TextWatcher take its empty branch, which hides any earlier
        // error before the coupon name is filled in.
        etCoupon.setText("")
        etCoupon.setText(couponName)
        etCoupon.requestFocus()
        etCoupon.setSelection(couponName.length)
        setApplyButtonState(true)
        // List taps are tagged "OFFER LIST" with the adapter index; typed codes use "SELF" and -1.
        applyCoupon(couponName, "OFFER LIST", couponIndex)
    }

    override fun onCouponTncClick(couponName: String) {
        couponViewmodel.trackTncClicked(couponName)
    }


    private fun setListeners() {
        ivApplyCoupon.setOnClickListener(this@CouponOfferActivity)
        ivBackButton.setOnClickListener(this)
        etCoupon.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming every char up to ' ' treats text made only of spaces or control
                // characters as empty, which disables Apply and hides the error views.
                if (!TextUtils.isEmpty(charSequence.toString().trim { it <= ' ' })) {
                    setApplyButtonState(true)
                } else {
                    setApplyButtonState(false)
                    tvCouponError.visibility = View.INVISIBLE
                    ivCouponError.visibility = View.INVISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
    }


    private fun resetCouponState() {

        // Called on every failed update so the rejected code does not stay saved in the view
        // model.
        couponViewmodel.removeCoupon()
    }

    // Saves the code and counts the attempt before updateCart runs, so the update carries the new
    // coupon.
    fun applyCoupon(coupon: String, couponSource: String, couponIndex: Int) {

        couponViewmodel.saveCoupon(coupon)
        couponViewmodel.incrementDiscountAttempt()
        observeCouponValidation(couponSource, couponIndex)
    }

    private fun observeCouponValidation(source: String, couponIndex: Int) {
        // Each call gets a new LiveData from updateCart. The observer removes itself on SUCCESS or
        // ERROR, so the loading dialog shown on LOADING is always dismissed on one of those two
        // states.
        val updateValidateCouponLiveData = couponViewmodel.updateCart()

        updateValidateCouponLiveData.observe(this, Observer<DataResponse<CartEntity>?> { dataResponse ->
            dataResponse?.let { response ->
                when (response.status) {
                    DataResponse.Status.LOADING -> {
                        AppUtils.showLoading(this, false)
                    }
                    DataResponse.Status.SUCCESS -> {
                        UserExperiorConstant.startTimer("UPDATE CART SCREEN RENDERING")
                        AppUtils.dismissLoading()
                        updateValidateCouponLiveData.removeObservers(this)
                        val cartEntity = response.data
                        // A zero total with a coupon on a non-COD payment: wait for the cart update, then validate again
                        val cartTotalSuccess =
                                cartEntity?.cartChargeDetails?.orderTotal
                                        ?: -1.0f == 0F && !TextUtils.isEmpty(cartEntity?.couponCode) && PaymentTypeEnum.COD != PaymentTypeEnum.PaymentTypeEnumCompanion.getPaymentTypeEnumObject(cartEntity?.paymentMethod)
                        // With a null order total the fallback -1 never equals 0, so such carts go
                        // straight to the payment-offer check. A total of exactly 0 with a coupon
                        // and a non-COD method waits for observeCartUpdate instead.
                        if (cartTotalSuccess) {
                            observeCartUpdate(source, couponIndex)
                        } else {
                            checkPaymentOffers(cartEntity, source, couponIndex)
                        }
                        UserExperiorConstant.endTimer("UPDATE CART SCREEN RENDERING")
                    }
                    DataResponse.Status.ERROR -> {
                        UserExperiorConstant.startTimer("UPDATE CART SCREEN RENDERING")
                        AppUtils.dismissLoading()
                        // Only the listed business error codes show their message inline and log a
                        // failed apply, and only when that message is non-null. Every other code
                        // goes to handleErrorResponse.
                        resetCouponState()
                        val errorResponse: ErrorResponse? = response.errorResponse
                        errorResponse?.let {
                            when (it.businessErrorCode) {
                                301
                                    , 1301
                                    , 1304
                                    , 1307
                                    , 1308 -> {
                                    if (it.message != null) {
                                        validateCoupon(source, couponIndex, it.businessErrorCode, it.message ?: "")
                                        showCouponError(it.message)
                                    }
                                }
                                else -> {
                                    handleErrorResponse(it)
                                }
                            }
                        }
                        updateValidateCouponLiveData.removeObservers(this)
                        UserExperiorConstant.endTimer("UPDATE CART SCREEN RENDERING")

                    }
                    else -> {
                    }
                }
            }
        })
    }


    // Reads the cart once. If the cart has no coupon code, it fills in the trimmed field text so
    // the failed-apply event still names the attempted coupon.
    private fun validateCoupon(source: String, couponIndex: Int, errorCode: Int, errorMsg: String) {
        val cartEntityLiveData = couponViewmodel.getCartEntity()
        cartEntityLiveData.observe(this, Observer { cartEntity: CartEntity? ->
            cartEntityLiveData.removeObservers(this)
            if (cartEntity?.couponCode.isNullOrEmpty()) {
                cartEntity?.couponCode = etCoupon.text.toString().trim()
            }
            if (cartEntity != null) {
                //analytics
                val path = screenDeepLinkPath
                couponViewmodel.trackCouponApplied(false, cartEntity, source, couponIndex, path, errorCode, errorMsg)
            }
        })
    }

    private fun showCouponError(errorMessage: String?) {
        tvCouponError.text = errorMessage
        tvCouponError.visibility = View.VISIBLE
        ivCouponError.visibility = View.VISIBLE
        ivCouponError.setImageResource(R.drawable.ic_error)
        // clearCouponError does not restore this background, so the error box stays until
        // something else resets it.
        etCoupon.setBackgroundResource(R.drawable.ic_error_box)
    }

    private fun clearCouponError() {
        tvCouponError.text = ""
        tvCouponError.visibility = View.INVISIBLE
        ivCouponError.visibility = View.INVISIBLE
    }

    // Enabled state, clickability and background always change together, so the button looks
    // exactly as usable as it is.
    private fun setApplyButtonState(isEnabled: Boolean) {
        if (isEnabled) {
            ivApplyCoupon.isEnabled = true
            ivApplyCoupon.isClickable = true
            ivApplyCoupon.background = resources.getDrawable(R.drawable.btn_enable_apply_coupon)
        } else {
            ivApplyCoupon.isEnabled = false
            ivApplyCoupon.isClickable = false
            ivApplyCoupon.background = resources.getDrawable(R.drawable.btn_disabled_apply_coupon)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivApplyCoupon -> {
                if (!TextUtils.isEmpty(etCoupon.text.toString())) {
                    // The typed code is trimmed before saving. An empty field shows a toast
                    // instead of applying.
                    applyCoupon(etCoupon.text.toString().trim { it <= ' ' }, "SELF", -1)
                } else {
                    AppUtils.showCustomToast(this, resources.getString(R.string.ca_please_select_coupon))
                }
            }
            R.id.ivBackButton -> finish()
        }
    }

    // An empty or unrecognised payment method applies the coupon at once. A recognised one fetches
    // the payments the coupon allows: an empty list opens the payment-offers dialog, a non-empty
    // list confirms, and a null list leaves the screen waiting.
    private fun checkPaymentOffers(cartEntity: CartEntity?, source: String, couponIndex: Int) {
        cartEntity?.let { entity ->
            if (!TextUtils.isEmpty(entity.paymentMethod)) {
                PaymentTypeEnum.PaymentTypeEnumCompanion.getPaymentTypeEnumObject(entity.paymentMethod)?.let { paymentTypeEnum ->
                    val cartPaymentsLiveData = couponViewmodel.getCouponApplicablePayments(paymentTypeEnum.paymentTypeIdentifier)
                    cartPaymentsLiveData.observe(this, Observer<List<*>?> { paymentOffers ->
                        cartPaymentsLiveData.removeObservers(this)
                        paymentOffers?.let {
                            if (it.isEmpty()) {
                                showPaymentOffersDialog(entity.couponCode, entity.paymentMethod)
                            } else {
                                onCouponApplied(entity, source, couponIndex)
                            }
                        }
                    })
                } ?: onCouponApplied(entity, source, couponIndex)
            } else {
                onCouponApplied(entity, source, couponIndex)
            }
        }
    }

    fun showPaymentOffersDialog(couponCode: String?, paymentType: String?) {
        val showPaymentOffersDialogEntrance = screenDeepLinkPath
        val bundle = BundleFactory.couponPaymentScreen(showPaymentOffersDialogEntrance, couponCode, paymentType)
        DialogFactory.showDialog(
                supportFragmentManager, "coupon_payment_offers_dialog",
                bundle)
        // Clearing the field also runs the watcher, which disables Apply and hides error views
        // while the dialog is open.
        etCoupon.setText("")
    }

    private fun observeCartUpdate(source: String, position: Int) {
        val cartUpdateStatusLiveData = couponViewmodel.getCartUpdateStatus()
        cartUpdateStatusLiveData.observe(this, Observer<CartUpdateStatus> { status ->
            val (code, _) = status
            cartUpdateStatusLiveData.removeObservers(this)
            if (code) {
                observeCouponValidation(source, position)
            }
        })
    }

    fun onCouponApplied(cartEntity: CartEntity, couponSource: String, couponIndex: Int) {
        clearCouponError()
        AppUtils.showCustomToast(this, resources.getString(R.string.ca_coupon_applied_suucessfully))
        val path = screenDeepLinkPath
        // A success is tracked with error code -1 and an empty message, mirroring the failure call
        // in validateCoupon.
        couponViewmodel.trackCouponApplied(true, cartEntity, couponSource, couponIndex, path, -1, "")
        finishAfterTransition()
    }

    override fun getScreenName(): String {
        return "APPLY COUPON"
    }

    override fun onNavigationClick() {
        finishAfterTransition()
    }

    override fun hasHeader(): Boolean {
        return true
    }

    override fun getNavigationIcon(): Drawable? {
        return resources.getDrawable(R.drawable.cross_btn)
    }

    override fun getPageTitle(): String? {
        return resources.getString(R.string.apply_coupon)
    }

    companion object {
        /**
         * Adds no extras, so callers must put "cart_sub_total" themselves or the coupon query runs
         * with 0.0.
         */
        fun createIntent(context: Context?): Intent {
            return Intent(context, CouponOfferActivity::class.java)
        }
    }
}
