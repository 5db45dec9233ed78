package com.minetra.faasos.library.payment.enums

import com.behrouzbiryani.R
import com.minetra.faasos.library.utils.PaymentConstants

/**
 * Payment modes the app knows by name: the name the cart API takes, the name shown to the user,
 * the payment type id of the cart's payment options, and an icon (NO_ICON_FOR_MODE when none).
 */
enum class PaymentTypeEnum(
    val apiPaymentName: String,
    val displayName: String,
    val paymentTypeIdentifier: Int,
    val icon: Int
) {
    COD("cod", PaymentConstants.COD, 1, R.drawable.ic_cod),
    CREDIT_CARD("credit_card", PaymentConstants.CREDIT_CARD, 2, PaymentConstants.NO_ICON_FOR_MODE),
    DEBIT_CARD("debit_card", PaymentConstants.DEBIT_CARD, 3, PaymentConstants.NO_ICON_FOR_MODE),
    NET_BANKING("netbanking", PaymentConstants.NET_BANKING, 4, PaymentConstants.NO_ICON_FOR_MODE),
    PAYTM("paytm", PaymentConstants.WEBVIEW_HOOK_PAYTM, 5, PaymentConstants.NO_ICON_FOR_MODE),
    PHONEPE("phonepe", "PhonePe", 6, PaymentConstants.NO_ICON_FOR_MODE),
    SIMPL("simpl", "Simpl", 7, PaymentConstants.NO_ICON_FOR_MODE);

    companion object PaymentTypeEnumCompanion {

        /**
         * The mode whose API or display name is paymentMethod, case ignored; null when unknown.
         */
        @JvmStatic
        fun getPaymentTypeEnumObject(paymentMethod: String?): PaymentTypeEnum? =
            values().firstOrNull {
                it.apiPaymentName.equals(paymentMethod, true) || it.displayName.equals(paymentMethod, true)
            }

        @JvmStatic
        fun getPaymentTypeEnumObject(paymentTypeId: Int): PaymentTypeEnum? =
            values().firstOrNull { it.paymentTypeIdentifier == paymentTypeId }
    }
}
