package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

import com.google.gson.annotations.Expose as a

class TrackingFrontProduct {


    @a
    @JsonProperty("actual_price")
    var actualPrice: Double? = null

    /**
     * Price fields mix types: this field and discountPriceWithTax are Int, while the other prices
     * are Double, so arithmetic across them needs conversion.
     */
    @a
    @JsonProperty("actual_price_with_tax")
    var actualPriceWithTax: Int? = null

    @a
    @JsonProperty("brand_id")
    var brandId: Int? = null

    @a
    @JsonProperty("customer_name")
    var customerName: Any? = null

    /**
     * Customization entries are typed Any, so callers must cast each element before reading it.
     */
    @a
    @JsonProperty("customization")
    var customization: List<Any>? = null

    @a
    @JsonProperty("discount_price_with_tax")
    var discountPriceWithTax: Int? = null

    @a
    @JsonProperty("gross_amount_with_customization")
    var grossAmountWithCustomization: Double? = null

    @a
    @JsonProperty("hsn_code")
    var hsnCode: String? = null

    @a
    @JsonProperty("image")
    var image: String? = null

    @a
    @JsonProperty("is_active")
    var isActive: Int? = null

    @a
    @JsonProperty("is_back_calculate_tax")
    var isBackCalculateTax: Int? = null

    /**
     * Flags such as is_veg and is_active are Int, not Boolean.
     */
    @a
    @JsonProperty("is_veg")
    var isVeg: Int? = null

    @a
    @JsonProperty("name")
    var name: String? = null

    @a
    @JsonProperty("order_line_discount")
    var orderLineDiscount: Int? = null

    @a
    @JsonProperty("order_line_id")
    var orderLineId: Int? = null

    @a
    @JsonProperty("preparation_time")
    var preparationTime: Int? = null

    @a
    @JsonProperty("price")
    var price: Double? = null

    @a
    @JsonProperty("price_with_tax")
    var priceWithTax: Double? = null

    @a
    @JsonProperty("product_id")
    var productId: Int? = null

    @a
    @JsonProperty("product_price")
    var productPrice: Double? = null

    @a
    @JsonProperty("product_type")
    var productType: String? = null

    @a
    @JsonProperty("quantity")
    var quantity: Int? = null

    @a
    @JsonProperty("receipt_description")
    var receiptDescription: String? = null

    @a
    @JsonProperty("swat_id")
    var swatId: Int? = null

    /**
     * Per-line tax entries, whose amounts are held as Strings.
     */
    @a
    @JsonProperty("tax")
    var tax: List<TrackingFrontProductTax>? = null

    @a
    @JsonProperty("tax_category")
    var taxCategory: Int? = null

    @a
    @JsonProperty("unit_of_measure")
    var unitOfMeasure: String? = null
}
