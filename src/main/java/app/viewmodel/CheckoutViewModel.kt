/*
 * A view model for the order-placed screen that mostly forwards calls to the singleton managers
 * (UserManager, CartManager, OrderManager, ProductManager, PreferenceManager) and hands back their
 * LiveData or results. Its own logic is trackOrderCharged. That method reads an OrderBrandMapper,
 * collects brand names and ids, and counts product and combo entries. It then saves the
 * last-ordered brand name and id to preferences, derives firstOrderFlag from the stored
 * first-order value, and resolves the payment fields from the split payments before sending one
 * charged event through SavorEventManager. The firstOrderFlag field is set only inside
 * trackOrderCharged.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.wallet.RebelCredits
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.whatsapp.ConsentRequest
import com.minetra.faasos.library.usermgmt.model.whatsapp.WhatsAppConsentResponse
import com.minetra.faasos.library.usermgmt.model.whatsapp.WhatsAppConsentSetResponse

class CheckoutViewModel : ViewModel() {
    /**
     * The getter is renamed so it does not clash on the JVM with the explicit getUserName()
     * function below, since a delegated property still gets a generated getter.
     */
    @get:JvmName("userNameLazy")
    private val userName by lazy {
        UserManager.getUserName()
    }
    /**
     * Stays 0 until trackOrderCharged runs, then holds 1 if the stored first-order value was 0 at
     * that moment, otherwise 0.
     */
    var firstOrderFlag: Int = 0

    fun getWhatsAppConsent(brandIds: String): LiveData<DataResponse<WhatsAppConsentResponse>> =
        UserManager.getWhatsAppConsentHere(
        UserManager.getUserId().toString(),
        PreferenceManager.getOauthPreference().oauthToken,
        brandIds
    )
    fun isElite(): Boolean = UserManager.getIsUserElite()
    fun clearAllCart() = CartManager.clearAllCart()
    fun cartClearResult(): LiveData<DataResponse<CartEntity>> = CartManager.clearCart()
    /**
     * Only the consent value is put in the request; the user id and OAuth token are read fresh on
     * every call.
     */
    fun setWhatsAppConsent(consent: Int, brandIds: String): LiveData<DataResponse<WhatsAppConsentSetResponse>>{
        val consentRequest = ConsentRequest()
        consentRequest.consent = consent
        return UserManager.setWhatsAppConsent(
            UserManager.getUserId().toString(),
            PreferenceManager.getOauthPreference().oauthToken,
            consentRequest,
            brandIds
        )
    }

    fun getFreeSection(): LiveData<FreeSection> = ProductManager.getFreeSectionLiveData()

    fun getOrderDetails(orderId: Int?): LiveData<OrderBrandMapper> =
        OrderManager.getOrderDetails(orderId)


    fun getOrderSummary(orderId: Int?): LiveData<DataResponse<OrderBrandMapper>> =
        OrderManager.getOrderSummary(orderId)


    fun getUserCredits(brandIds : String): LiveData<DataResponse<RebelCredits>> =
        CartManager.getUserCredits(brandIds)

    fun getUserName(): String = userName

    fun isReorder(): LiveData<Boolean> = CartManager.isReorder()

    fun saveLastOrderedBrandId(lastOrderBrandId: String) =
        PreferenceManager.getAppPreference().saveLastOrderedBrandID(lastOrderBrandId)

    fun saveLastOrderedBrandName2(lastOrderBrand: String) =
        PreferenceManager.getAppPreference().saveLastOrderedBrandName(lastOrderBrand)

    fun trackOrderCharged(orderBrandMapper: OrderBrandMapper, screenDeepLinkPath: String, checkNetworkConnected: Boolean) {
        // The `!!` throws a NullPointerException if the mapper carries no order details.
        val orderDetailsResponse = orderBrandMapper.orderDetailsResponse!!
        // For example, a net amount of 200 and tax of 10 give 210, which is passed to the event
        // unformatted.
        val totalAmount = orderDetailsResponse.netAmount + orderDetailsResponse.taxAmount

        val trackedBrands = ArrayList<String>();
        val trackedBrandIds = ArrayList<Int>();
        var totalItems = 0
        var brandOrdered:String?
        var orderBrandId:String?
        val currentStore = orderDetailsResponse.orderBrands[0].orderStore!!
        val orderType = orderBrandMapper.orderDetailsResponse?.orderType
        orderBrandMapper.orderBrands.orEmpty().forEach{
            it.orderBrand?.brandName?.let { brandName -> trackedBrands.add(brandName) }
            it.orderBrand?.let { orderBrand -> trackedBrandIds.add(orderBrand.brandId) }
            // Counts list entries, not quantities. For example, one brand with 2 products and 1
            // combo plus another with 3 products gives 6.
            if (it.getOrderBrandsWithProducts().orderProducts!=null && it.getOrderBrandsWithProducts().orderProducts!!.isNotEmpty()) totalItems+=it.getOrderBrandsWithProducts().orderProducts!!.size;
            if (it.getOrderBrandsWithProducts().orderCombo!=null && it.getOrderBrandsWithProducts().orderCombo!!.isNotEmpty()) totalItems+=it.getOrderBrandsWithProducts().orderCombo!!.size;


        }

        // Joins the collected list's text form without brackets or spaces. For example, [Alpha,
        // Beta] becomes "Alpha,Beta", and an empty list gives "".
        brandOrdered = trackedBrands.toString().replace("[", "").replace("]", "").replace(", ", ",")
        orderBrandId = trackedBrandIds.toString().replace("[", "").replace("]", "").replace(", ", ",")

        // Both values are written to preferences before the event is sent, whatever the event
        // outcome.
        saveLastOrderedBrandName2(brandOrdered)
        saveLastOrderedBrandId(orderBrandId)


        // The stored value 0 maps to a flag of 1, and any other value maps to 0.
        firstOrderFlag = if (PreferenceManager.getAppPreference().isFirstOrder == 0) 1 else 0

        // The string "NULL" is sent when the order has no payment mode; the three split fields
        // below stay null unless split payments exist.
        var paymentMode: String = orderDetailsResponse.paymentMode ?: "NULL"
        val splitPaymentList = orderDetailsResponse.splitPayments;

        var firstPaymentMethodType: String? = null
        var paymentMethodPartiallyFunded: String? = null
        var secondPaymentMethodType: String? = null
        var remainderPaidFlag = false;

        when(splitPaymentList.size){
            0 -> {
                // no split payments: the order's own payment mode is tracked
            }
            1 -> {
                // With one split, its amount becomes firstPaymentMethodType and its display name
                // replaces the order's payment mode.
                firstPaymentMethodType = splitPaymentList[0].amount?.toString() ?: "NULL" // get amount here
                paymentMode = splitPaymentList[0].displayName ?: "NULL"
            }
            else -> {

                val splitGiftCardList = splitPaymentList.filter {
                    it.isGiftcard == 1

                }
                // A single gift-card split anywhere in the list switches every split to the
                // gift-card branch below.
                if(splitGiftCardList.size > 0) remainderPaidFlag = true

                splitPaymentList.forEach {

                    // Each split overwrites the same variables, so the last matching split wins.
                    // For example, a gift card of 100 followed by UPI of 50 gives first "100" with
                    // the gift-card name as paymentMode, and second "50" with "UPI" as the
                    // partially funded method.
                    when (remainderPaidFlag) {
                        false -> {
                            firstPaymentMethodType = it.amount?.toString() ?: "NULL"
                            paymentMode = it.displayName ?: "NULL";
                        }
                        else -> {
                            if(it.isGiftcard!=1){
                                secondPaymentMethodType = it.amount?.toString() ?: "NULL"
                                paymentMethodPartiallyFunded = it.displayName ?: "NULL"
                            } else {
                                firstPaymentMethodType = it.amount?.toString() ?: "NULL"
                                paymentMode = it.displayName ?: "NULL"
                            }
                        }
                    }
                }
            }
        }



        // Missing text fields are sent as the string "NULL", while absent payment-split fields are
        // passed as null.
        SavorEventManager.trackCharged(
            checkNetworkConnected,
            firstOrderFlag,
            !orderDetailsResponse.deliverySlot.isNullOrEmpty(),
            orderDetailsResponse.orderSuccessTime ?: "NULL",
            orderDetailsResponse.actualOrderDateTime ?: "NULL",
            currentStore.id.toString(),
            orderDetailsResponse.orderLocation?.cityName ?: "NULL",
            currentStore.countryCode ?: "NULL",
            orderDetailsResponse.coupon?.couponCode
                ?: "NULL",
            paymentMode,
            firstPaymentMethodType,
            paymentMethodPartiallyFunded,
            secondPaymentMethodType,
            orderDetailsResponse.usedWalletAmount.toString(),
            totalItems.toString(),
            orderDetailsResponse.netAmount.toString(),
            totalAmount,
            orderDetailsResponse.payableAmount.toString(),
            orderDetailsResponse.currencySymbol,
            orderDetailsResponse.orderCrn.toString(),
            brandOrdered,
            screenDeepLinkPath,
            orderType
        )
    }

    fun trackShareButtonClicked(screenDeepLinkPath: String) =
        SavorEventManager.trackShareButtonClicked(screenDeepLinkPath)

    fun updateCustomerCredits(rebelCredits: RebelCredits) = UserManager.updateCustomerCredits(rebelCredits)

    /**
     * Writes 1 through saveFirstOrderFlag, which is separate from firstOrderFlag on this view
     * model.
     */
    fun markFirstOrder() {
        PreferenceManager.getAppPreference().saveFirstOrderFlag(1);
    }
}
