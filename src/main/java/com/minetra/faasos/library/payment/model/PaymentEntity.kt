/*
 * Pairs a payment method name, which defaults to empty text rather than null, with optional string
 * data.
 */
package com.minetra.faasos.library.payment.model

class PaymentEntity {
    var paymentMethod:String = ""
    var data:String?=null
}
