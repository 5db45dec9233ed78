/*
 * Carries a whole cart as mutable Jackson properties: scalar settings, nested charge, delivery,
 * validation, information-bar and payment objects, and brand and tax lists. NON_NULL drops only
 * nullable fields left null, so Int, Double and list fields are always written with their
 * defaults.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.minetra.faasos.library.cartmgmt.model.CartFreeProductGroup
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
public class CartEntity {

    @JsonProperty("app_version")
    public var appVersion:Int=0

    @JsonProperty("bolt_assured")
    public var boltAssured:Int=0

    /**
     * Fields like this are Int rather than Boolean, so the payload carries numbers, not true or
     * false.
     */
    @JsonProperty("is_all_available")
    public var cartAllAvailable:Int=0

    @JsonProperty("is_all_unavailable")
    public var cartAllUnavailable:Int=0

    @JsonProperty("charge_details")
    public var cartChargeDetails:CartChargeDetails?=null

    @JsonProperty("delivery_options")
    public var cartDeliveryOptions:CartDeliveryOptions?=null

    @JsonProperty("free_product")
    public var cartFreeProduct:CartFreeProductGroup?=null

    @JsonProperty("validation_error")
    public var cartValidationError:CartValidationError?=null

    @JsonProperty("coupon_code")
    public var couponCode:String?=null

    /**
     * The property name and JSON key differ here, as they do for deliveryInstructionId and
     * zalriRexWorthValue, so search by the key when matching payloads.
     */
    @JsonProperty("brand_specific_credit_used")
    public var creditApplied:Int=0

    @JsonProperty("credit_balance")
    public var creditBalance:Int=0

    @JsonProperty("leave_package_status")
    public var deliveryInstructionId:Int=0

    @JsonProperty("elite_product_id")
    public var eliteProductId:Int=0

    @JsonProperty("is_elite_purchased")
    public var eliteProductPurchased:Int=0

    @JsonProperty("is_go_green")
    public var goGreen:Int=0

    @JsonProperty("information_bar")
    public var informationBar:CartInformationBar?=null

    @JsonProperty("minimum_delivery_amount")
    public var minimumDeliveryAmount:Int=0

    @JsonProperty("payment_method")
    public var paymentMethod:String?=null

    /**
     * Nullable, so it is omitted from output until set, unlike the Int fields above that default
     * to 0.
     */
    @JsonProperty("payment_type_id")
    public var paymentTypeId:Int?=null

    @JsonProperty("payments")
    public var payments:Payments?=null

    @JsonProperty("selected_location_id")
    public var selectedLocationId:Int?=null

    @JsonProperty("special_instructions")
    public var specialInstructions:String?=null

    @JsonProperty("store_id")
    public var storeId:Int=0

    @JsonProperty("sure_points_worth_value")
    public var zalriRexWorthValue:Double=0.0

    @JsonProperty("is_validate")
    public var validateCart:Int=0

    @JsonProperty("customer_id")
    public var customerId:String=""

    @JsonProperty("brands")
    public var cartBrands:MutableList<CartBrand> = mutableListOf()

    /**
     * The type is inferred as Int, and it starts at 1, unlike the other Int flags that start at 0.
     */
    @JsonProperty("is_credit_applicable")
    public var creditApplicable=1

    @JsonProperty("taxes")
    public var cartTaxes:MutableList<CartTax> = mutableListOf()

    /**
     * Inferred as String with a default of delivery, so it is sent even when callers never set it.
     */
    @JsonProperty("order_type")
    public var orderType = "delivery"
}
