/*
 * Holds one product as exchanged through Jackson, with annotated properties mapping the payload's
 * keys. The class is open, so subclasses inherit every field. Details, share text and feature tags
 * bind to their own model types, and most yes/no attributes are Int values defaulting to 0. The
 * unannotated quantity and display fields are still bound under their Kotlin names.
 */
package com.minetra.faasos.library.productmgmt.model.base

import com.minetra.faasos.library.productmgmt.model.FeatureTag
import com.minetra.faasos.library.productmgmt.model.collections.DetailShareMessage
import com.minetra.faasos.library.productmgmt.model.productdetails.ProductDetails
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

open class BaseProduct {

    @JsonProperty("product_id")
    var productId: Int = 0

    @JsonProperty("product_name")
    var productName: String = ""

    /**
     * The image URL is read from the "image_es" key, not from a product-specific name.
     */
    @JsonProperty("image_es")
    var productImageUrl: String? = null

    @JsonProperty("price")
    var price: Float = 0f

    @JsonProperty("is_customizable_group")
    var customisableProduct: Int = 0

    @JsonProperty("rating")
    var rating: Double = 0.0

    @JsonProperty("sure_points")
    var zalriRex: Int = 0

    @JsonProperty("is_available")
    var availableProduct: Int = 0

    @JsonProperty("is_veg")
    var vegProduct: Int = 0

    @JsonProperty("is_featured")
    var featuredProduct: Int = 0

    @JsonProperty("sequence")
    var sequence: Int? = null

    /**
     * This count is a Long here, whereas BaseCombo keeps its bought count as an Int.
     */
    @JsonProperty("bought_count")
    var boughtCount: Long = 0

    @JsonProperty("small_description")
    var smallDescription: String? = null

    @JsonProperty("benefits")
    var benefits: String? = ""

    @JsonProperty("details")
    var productDetails: ProductDetails? = null

    @JsonProperty("offer_price")
    var offerPrice: Float = 0f

    @JsonProperty("is_switched_off")
    var switchedOff: Int = 0

    @JsonProperty("is_back_calculate_tax")
    var backCalculatedTax = 0

    @JsonProperty("tax_category")
    var taxCategory: Int? = null

    @JsonProperty("preparation_time")
    var preparationTime: Long = 0

    @JsonProperty("brand_id")
    var brandId: Int = 0

    @JsonProperty("switch_off_msg")
    var switchOffMsg: String? = ""

    @JsonProperty("switch_off_reason")
    var switchOffReason: String? = ""

    @JsonProperty("spice_level")
    var spiceLevel: Int = 0

    /**
     * Starts as an empty list, so readers get an empty list rather than null when the key is
     * absent.
     */
    @JsonProperty("feature_tags")
    var featureTags: List<FeatureTag> = ArrayList()

    @JsonProperty("share")
    var detailShareMessage: DetailShareMessage? = null

    /**
     * Unlike the other keys, this one is camelCase and must match the payload exactly.
     */
    @JsonProperty("cartGroupId")
    var cartGroupId: Int = 0

    var quantity: Int = 0

    var shouldUseOfferPrice = 0

    //    Display Variables
    var orderOpeningStatus = 1
    var displayPrice: Float = 0F
    var displayOfferPrice: Float = 0F
    var displayBoughtCount = ""
    var displayRating = ""
    var brandRectLogo: String = ""
    var brandName: String = ""
    var brandLogo: String = ""

    /**
     * Neither currencySymbol nor currencyPrecision is ignored here, so Jackson writes and reads
     * both, unlike in BaseCombo.
     */
    var currencySymbol: String = ""

    @JsonIgnore
    var shouldShowSurePointInfo = false

    var currencyPrecision: Int = 0
}
