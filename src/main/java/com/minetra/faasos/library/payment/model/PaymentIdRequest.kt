/*
 * Request body whose fields each map to the JSON key named in their annotation. There is no
 * ignoreUnknown annotation, so how extra keys are handled depends on the mapper's settings.
 */
package com.minetra.faasos.library.payment.model

import com.fasterxml.jackson.annotation.JsonProperty

class PaymentIdRequest {

    @JsonProperty(value = "customer_id")
    var customerId: Int? = null

    @JsonProperty(value = "brand_id")
    var brandId: Int? = null

    @JsonProperty(value = "charge_details")
    var chargeDetails: ChargeDetails? = null

    @JsonProperty(value = "client_os")
    var clientOs: String? = null

    @JsonProperty(value = "darthvader")
    var darthvader: String? = null

    @JsonProperty(value = "store_id")
    var storeId: Long? = null

    @JsonProperty(value = "upi_packages")
    var upiPackages: ArrayList<String>? = null

    /**
     * Unlike the other fields, this defaults to 0, so an unset tip is written as 0 rather than
     * null.
     */
    @JsonProperty(value = "driver_tip_amount")
    var driverTipAmount: Int? = 0

    @JsonProperty(value = "d2cFlag")
    var d2cFlag: String? = null

}
