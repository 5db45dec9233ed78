/*
 * Backs the cart and coupon screens by passing cart, coupon and payment-mode requests through to
 * CartManager and the app preferences, and adds a few local list operations. Coupon lists are
 * changed in place: the chosen entry gets couponSelectedStatus 1, every other entry gets 0, and
 * the same list is returned. Payment modes are narrowed to eligible, non-COD entries that carry
 * offer text. The tracking methods turn cart charge values into strings before handing them to
 * SavorEventManager.
 */
package app.checkout

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.CartUpdateStatus
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChildrenPaymentTypes
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.coupon.Rfm
import com.minetra.faasos.library.cartmgmt.zalrirex.models.response.CouponInfo
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.payment.enums.PaymentTypeEnum
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.UserManager

import java.util.ArrayList

class CartViewModel : ViewModel() {
    fun getCartCoupons(cartTotalAmount: Float): LiveData<DataResponse<ArrayList<Rfm>>> = CartManager.getCartCoupons(cartTotalAmount)
    fun getCartEntity(): LiveData<CartEntity> = CartManager.getCartEntityLiveData()
    fun getCartUpdateStatus(): LiveData<CartUpdateStatus> = PreferenceManager.appPreference.getCartUpdateLiveData()
    fun getCouponApplicablePayments(requestCode: Int): LiveData<List<CartChildrenPaymentTypes>> = CartManager.getCouponApplicablePayments(requestCode)
    /**
     * Keeps entries whose eligibility equals 1, then drops any whose display name matches COD's
     * (ignoring case) and any with a null or empty offer. For example, an eligible COD entry and
     * an eligible card offering "10% off" leave only the card.
     */
    fun getEligibleOfferPayments(cartPaymentModesList: List<CartChildrenPaymentTypes>) = cartPaymentModesList.filter { it.eligibility == 1 }.toMutableList().filter {
        !it.displayName.equals(PaymentTypeEnum.COD.displayName, true) && !TextUtils.isEmpty(it.offer)
    }.toMutableList()
    fun getPaymentsWithOffer(): LiveData<List<CartChildrenPaymentTypes>> = CartManager.paymentsWithOffer
    fun getZalriRexCouponInfo(amount:Float): LiveData<List<CouponInfo>> = CartManager.getZalriRexCouponInfo(amount)
    fun removeCoupon() = CartManager.removeCouponCart()
    /**
     * Changes the list it is given rather than a copy, so any caller holding that list sees every
     * coupon deselected.
     */
    fun clearCouponSelection(couponList: ArrayList<Rfm>): ArrayList<Rfm> {
        couponList.forEach { it.couponSelectedStatus = 0 }
        return couponList
    }
    fun saveCoupon(couponCode: String) = CartManager.saveCouponOnCart(couponCode)
    fun incrementDiscountAttempt() {
        // Reads the stored count and saves it plus one, so a count of 2 becomes 3.
        PreferenceManager.appPreference.saveDiscountAttempt(PreferenceManager.appPreference.getDiscountAttempt() + 1)
    }
    /**
     * A listPosition outside the list's range matches no index, so every coupon ends up
     * deselected.
     */
    fun selectCoupon(couponList: ArrayList<Rfm>, listPosition: Int): ArrayList<Rfm> {
        couponList.forEachIndexed { index: Int, couponItem: Rfm ->
            if (index == listPosition) {
                couponItem.couponSelectedStatus = 1
            } else {
                couponItem.couponSelectedStatus = 0
            }
        }
        return couponList
    }
    fun trackCouponApplied(
        isValidResult: Boolean,
        cartEntity: CartEntity,
        source: String,
        addressId: Int,
        screenDeepLinkPath: String,
        errorCode: Int,
        errorMsg: String
    ) {
        // Nothing is tracked when the cart has no charge details. A missing coupon code is sent as
        // the text "NULL", and so is an addressId of -1.
        cartEntity.cartChargeDetails?.let { cartChargeDetails ->
            SavorEventManager.trackCouponApplied(
                cartChargeDetails.couponCashback.toString(),
                isValidResult,
                cartEntity.couponCode ?: "NULL",
                source,
                if (addressId != -1) "$addressId" else "NULL",
                cartChargeDetails.couponDiscount.toString(),
                StoreManager.getCurrencySymbol(),
                cartChargeDetails.effectiveCartSubTotal.toString(),
                StoreManager.getCountry().toString(),
                cartChargeDetails.orderTotal.toString(),
                "NULL",
                screenDeepLinkPath,
                errorCode,
                errorMsg
            )
        }
    }


    fun trackCouponScreenViewed(totalCoupons: Int, screenDeepLinkPath: String, activeOffers: String, tncAvailableCount: String) {
        SavorEventManager.trackCouponScreenViewed(
            "" + totalCoupons,
            screenDeepLinkPath,
            UserManager.newUserSession().toString(),
            activeOffers,
            tncAvailableCount
        )
    }

    fun trackTncClicked(offerName: String) {
        SavorEventManager.trackTncClicked(offerName)
    }

    /**
     * Requests a cart update with the flags true and false, and the result arrives through the
     * returned LiveData.
     */
    fun updateCart(): LiveData<DataResponse<CartEntity>> = CartManager.updateCart(true, false)

}
