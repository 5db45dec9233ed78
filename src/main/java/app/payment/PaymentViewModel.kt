/*
 * Serves the payment screen by forwarding cancel, UPI and web-payment events to SavorEventManager
 * and by exposing the cart order response and the customer as LiveData. It also parses a raw
 * payment response string through PaymentManager. It holds no state of its own.
 */
package app.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.model.CartOrderResponse
import com.minetra.faasos.library.payment.manager.PaymentManager
import com.minetra.faasos.library.payment.model.PaymentWebResponse
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager

import java.util.HashMap

class PaymentViewModel : ViewModel() {
    fun onCancelClicked() = SavorEventManager.cancelButtonClicked()
    fun onUpiInvoked() = SavorEventManager.eventUpiInvoke()
    /**
     * paymentPending is passed unchanged to the UPI result event.
     */
    fun onUpiResult(paymentPending: Boolean) = SavorEventManager.eventUpiResult(paymentPending)
    fun getCartOrderResponse(): LiveData<CartOrderResponse> = PaymentManager.getCartOrderResponse()
    fun getCustomer():LiveData<CustomerEntity> = UserManager.getCustomer()
    fun parsePaymentWebResponse(paymentResponse: String): PaymentWebResponse {
        return PaymentManager.getPaymentRespose(paymentResponse)
    }
    /**
     * The event name and the attribute map go to the tracker as given.
     */
    fun trackWebPayment(eventName: String, eventAttributes: HashMap<String, String>) {
        SavorEventManager.trackWebPayments(eventName, eventAttributes)
    }
    /**
     * Hands the screen name to UserExperiorConstant for its screen tracking.
     */
    fun logScreenName(screenName :String){
        UserExperiorConstant.screenNameForUE(screenName)
    }

}
