/*
 * Holds payment mode labels, flag values, activity request codes and string hooks matched against
 * webview payment callbacks.
 */
package com.minetra.faasos.library.utils

object PaymentConstants {

    const val CREDIT_CARD = "Credit Card"
    const val DEBIT_CARD = "Debit Card"
    const val COD = "COD"
    /**
     * Several flags are 0/1 pairs (applicable, default, eligible, expanded) that compare against
     * Int fields.
     */
    const val APPLICABLE_MODE = 1
    /**
     * -1 is outside the 0/1 flag range, so it cannot be mistaken for an applicable or default
     * value.
     */
    const val NO_ICON_FOR_MODE = -1
    const val NOT_APPLICABLE_MODE = 0
    const val DEFAULT_MODE = 1
    const val NON_DEFAULT_MODE = 0
    /**
     * The two request codes must differ so a result handler can tell which launch returned.
     */
    const val REQUEST_CODE_FOR_PAYTM = 32
    const val REQUEST_CODE_FOR_PHONEPE = 31
    const val PAYMENT_SUCCESS = "payment_success"
    const val ELIGIBILITY_REQUEST_MADE = 1
    const val ELIGIBILITY_NOT_REQUEST_MADE = 0


    const val NOT_EXPANDED = 0

    const val EXPANDED = 1



    const val WEBVIEW_PAYMENT =  "showMessageInNative"

    const val PAYMENT_SCREEN = "Web Payment Screen"

    const val ITSELF_PAYMENT_TYPE = 1

    const val NOT_SELF_PAYMENT_TYPE = 0

    const val ELIGIBLE = 1

    const val NOT_ELIGIBLE = 0

    const val PAYPAL_LINK_REDIRECT = "REDIRECT"

    const val NET_BANKING = "Net Banking"

    const val WEBVIEW_HOOK_OLA_MONEY_POSTPAID = "Olamoney"

    const val WEBVIEW_HOOK_PAYPAL = "Paypal"

    /**
     * The two card-length constants differ by one (16 vs 15), so a length check picks its limit by
     * card type.
     */
    const val NON_AMEX_CARD_DIGITS = 16

    const val AMEX_CARD_DIGITS = 15

    const val WEBVIEW_HOOK_PAYTM  = "Paytm"

    const val WEBVIEW_HOOK_TELR ="Telr"
    const val PHONEPE_TRANSACTION_RESULT = "key_txn_result"

    const val SIMPL_PARAM_VALUE = "amount_in_paise"

}
