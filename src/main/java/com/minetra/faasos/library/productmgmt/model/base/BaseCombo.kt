/*
 * Holds one combo as exchanged through Jackson, with annotated properties mapping the payload's
 * snake_case keys. The class is open, so subclasses inherit every field. The "sets" array binds to
 * BaseComboSet entries, and yes/no attributes such as veg, featured, availability and switch-off
 * are Int values that stay 0 when their key is absent.
 */
package com.minetra.faasos.library.productmgmt.model.base

import com.minetra.faasos.library.productmgmt.model.FeatureTag
import com.minetra.faasos.library.productmgmt.model.combodetails.ComboDetails
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

open class BaseCombo {

    @JsonProperty("combo_id")
    var comboId = 0

    @JsonProperty("combo_name")
    var comboName = ""

    /**
     * This key mixes snake and camel case and must match the payload exactly, or the URL stays
     * null.
     */
    @JsonProperty("combo_imageUrl")
    var comboImageUrl: String? = null

    @JsonProperty("is_veg")
    var vegCombo = 0

    @JsonProperty("price")
    var price = 0F

    @JsonProperty("details")
    var comboDetails: ComboDetails? = null

    @JsonProperty("small_description")
    var smallDescription: String? = null

    @JsonProperty("rating")
    var rating = 0.0

    @JsonProperty("sure_points")
    var zalriRex = 0

    @JsonProperty("bought_count")
    var boughtCount = 0

    @JsonProperty("is_featured")
    var featuredCombo = 0

    @JsonProperty("offer_price")
    var offerPrice = 0F

    @JsonProperty("is_available")
    var availableCartCombo = 0

    @JsonProperty("is_switched_off")
    var switchedOff = 0

    @JsonProperty("tax_category")
    var taxCategory: Int? = null

    @JsonProperty("is_back_calculate_tax")
    var backCalculatedTax = 0

    @JsonProperty("sets")
    var baseComboSets: List<BaseComboSet>? = null

    /**
     * This field and switchOffReason default to empty rather than null, so an absent key yields ""
     * while an explicit JSON null still sets null.
     */
    @JsonProperty("switch_off_msg")
    var switchOffMsg: String? = ""

    @JsonProperty("switch_off_reason")
    var switchOffReason: String? = ""

    @JsonProperty("brand_id")
    var brandId: Int = 0

    @JsonProperty("sequence")
    var sequence: Int? = null

    @JsonProperty("feature_tags")
    var featureTags: List<FeatureTag>? = null

    var quantity: Int = 0

    var shouldUseOfferPrice = 0

    //    Display Variables
    var orderOpeningStatus = 1
    /**
     * None of the display fields are annotated, so Jackson binds them by their Kotlin names;
     * orderOpeningStatus above starts at 1, unlike the other Int flags.
     */
    var displayPrice: Float = 0F
    var displayOfferPrice: Float = 0F
    var displayBoughtCount = ""
    var displayRating = ""
    var brandRectLogo: String = ""
    var brandName: String = ""
    var brandLogo: String = ""

    var spiceLevel = 0

    @JsonIgnore
    var currencySymbol: String = ""

    @JsonIgnore
    var shouldShowSurePointInfo = false

    @JsonIgnore
    var currencyPrecision: Int = 0
}
