/*
 * Jackson model of one ordered product line in tracking data: identity, name, pricing, quantity,
 * preparation time and the taxes applied to it. Every field is nullable and starts null, so a
 * missing key leaves null rather than zero. Each product nests its own list of
 * TrackingFrontProductTax entries.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

import com.google.gson.annotations.Expose

class TrackingFrontProduct {


    @Expose
    @JsonProperty("actual_price")
    var actualPrice: Double? = null

    /**
     * Types are mixed: actualPrice is Double while this tax-inclusive figure is Int, so arithmetic
     * across them needs an explicit conversion.
     */
    @Expose
    @JsonProperty("actual_price_with_tax")
    var actualPriceWithTax: Int? = null

    @Expose
    @JsonProperty("brand_id")
    var brandId: Int? = null

    @Expose
    @JsonProperty("customer_name")
    var customerName: Any? = null

    /**
     * Elements are untyped, so each customization entry comes through as whatever generic object
     * the JSON library builds.
     */
    @Expose
    @JsonProperty("customization")
    var customization: List<Any>? = null

    @Expose
    @JsonProperty("discount_price_with_tax")
    var discountPriceWithTax: Int? = null

    @Expose
    @JsonProperty("gross_amount_with_customization")
    var grossAmountWithCustomization: Double? = null

    @Expose
    @JsonProperty("hsn_code")
    var hsnCode: String? = null

    @Expose
    @JsonProperty("image")
    var image: String? = null

    /**
     * Yes/no flags here are plain integers, not booleans.
     */
    @Expose
    @JsonProperty("is_active")
    var isActive: Int? = null

    @Expose
    @JsonProperty("is_back_calculate_tax")
    var isBackCalculateTax: Int? = null

    @Expose
    @JsonProperty("is_veg")
    var isVeg: Int? = null

    @Expose
    @JsonProperty("name")
    var name: String? = null

    @Expose
    @JsonProperty("order_line_discount")
    var orderLineDiscount: Int? = null

    @Expose
    @JsonProperty("order_line_id")
    var orderLineId: Int? = null

    @Expose
    @JsonProperty("preparation_time")
    var preparationTime: Int? = null

    @Expose
    @JsonProperty("price")
    var price: Double? = null

    @Expose
    @JsonProperty("price_with_tax")
    var priceWithTax: Double? = null

    @Expose
    @JsonProperty("product_id")
    var productId: Int? = null

    @Expose
    @JsonProperty("product_price")
    var productPrice: Double? = null

    @Expose
    @JsonProperty("product_type")
    var productType: String? = null

    @Expose
    @JsonProperty("quantity")
    var quantity: Int? = null

    @Expose
    @JsonProperty("receipt_description")
    var receiptDescription: String? = null

    @Expose
    @JsonProperty("swat_id")
    var swatId: Int? = null

    /**
     * Tax breakdown for this line; each entry carries its amounts as strings that must be parsed.
     */
    @Expose
    @JsonProperty("tax")
    var tax: List<TrackingFrontProductTax>? = null

    @Expose
    @JsonProperty("tax_category")
    var taxCategory: Int? = null

    @Expose
    @JsonProperty("unit_of_measure")
    var unitOfMeasure: String? = null
}
