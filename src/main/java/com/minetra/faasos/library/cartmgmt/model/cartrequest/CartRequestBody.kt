/*
 * Builds the body of a cart request, which Jackson serializes under snake_case keys. Callers set
 * fields on a fresh instance before sending it. NON_NULL drops nullable fields that are still
 * null, but the Int and String fields with defaults are always written, so an unset flag goes out
 * as 0.
 */
package com.minetra.faasos.library.cartmgmt.model.cartrequest

import com.minetra.faasos.library.cartmgmt.model.CartFreeProductGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class CartRequestBody {



    @JsonProperty("source")
    var source: String? = null

    @JsonProperty("selected_location_id")
    var selectedLocationId: Int? = null

    @JsonProperty("coupon_code")
    var couponCode: String? = null

    /**
     * Starts as an empty mutable list, so callers can add brands directly; it is never null and is
     * always sent, even as an empty array.
     */
    @JsonProperty("brands")
    var brands: MutableList<CartBrand> = arrayListOf()

    @JsonProperty("customer_id")
    var customerId: Int = 0


    /**
     * This key stays in camel case, unlike the others.
     */
    @JsonProperty("isAllInOneSdk")
    var allInOneSdk: Int = 0



    @JsonProperty("payment_method")
    var paymentMethod: String? = null

    @JsonProperty("store_id")
    var storeId : Long? = null



    @JsonProperty("order_type")
    var orderType: String = "delivery"

    /**
     * Serialized under the key leave_package_status, not under a name matching the property.
     */
    @JsonProperty("leave_package_status")
    var deliveryInstructionId: Int = 0


    @JsonProperty("is_go_green")
    var isGoGreen: Int = 0


    @JsonProperty("special_instructions")
    var specialInstructions: String? = null

    @JsonProperty("payment_type_id")
    var paymentTypeId: Int? = null

    @JsonProperty("app_version")
    var appVersion: Int = 0

    @JsonProperty("client_os")
    var clientOs: String? = null



    @JsonProperty("elite_product_id")
    var eliteProductId: Int = 0

    @JsonProperty("is_elite_purchased")
    var eliteProductPurchased: Int = 0



    @JsonProperty("gcm_id")
    var gcmId: String? = null

    @JsonProperty("d2c_source")
    var d2cSource: String? = null



    @JsonProperty("brand_specific_credit_used")
    var isCreditApplied: Int = 0

    @JsonProperty("is_validate")
    var isValidate: Int? = null

    @JsonProperty("free_product")
    var freeProductGroup: CartFreeProductGroup? =null


}
