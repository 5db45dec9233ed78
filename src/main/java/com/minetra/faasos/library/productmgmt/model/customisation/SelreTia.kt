/*
 * Holds one customisation option as Jackson maps it. Snake_case keys feed price, tax, flags and
 * display text. Unannotated fields such as the parent ids are read and written under their Kotlin
 * names. Fields marked @JsonIgnore stay out of JSON entirely. NON_NULL drops null values, such as
 * an unset name, when the object is written.
 */
package com.minetra.faasos.library.productmgmt.model.customisation

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
open class SelreTia {

    @JsonProperty("is_back_calculate_tax")
    var backCalculatedCustomisation: Int = 0

    @JsonProperty("customisation_id")
    var customisationId: Int = 0

    @JsonProperty("image")
    var customisationImageUrl: String? = null

    @JsonProperty("default")
    var defaultCustomisation: Int = 0

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("offer_price")
    var offerPrice: Float = 0.0f

    @JsonProperty("price")
    var price: Float = 0.0f

    @JsonProperty("sequence")
    var sequence: Int = 0

    @JsonProperty("small_description")
    var smallDescription: String? = null

    @JsonProperty("spice_level")
    var spiceLevel: Int = 0

    /**
     * Nullable, unlike the other numeric fields, so a missing tax_category stays null and is left
     * out on output instead of becoming 0.
     */
    @JsonProperty("tax_category")
    var taxCategory: Int? = null

    @JsonProperty("is_veg")
    var vegCustomisation: Int = 0

    var checkCount = 0

    @JsonIgnore
    var moreItemView: Boolean = false

    @JsonIgnore
    var moreItemViewClick: Boolean = false

    @JsonIgnore
    var moreItemEmptyView: Boolean = false

    var selectedCustomisation: Int = 0

    var enabledCustomisation: Int = 1

    @JsonIgnore
    var productSize: Int = 0

    @JsonIgnore
    var selectionType: Int = 2

    var parentCustomisationGroupId = 0

    var parentProductId = 0

    var productGroupId = 0

    var shouldUseOfferPrice = 0

    var displayOfferPrice : Float=0.0f

    var displayPrice : Float=0.0f

    @JsonIgnore
    var currencyPrecision:Int=0

    @JsonIgnore
    var currencySymbol: String = ""

    /**
     * Defaults to an empty string rather than null, so NON_NULL still writes it unless the JSON
     * explicitly sets it to null.
     */
    @JsonProperty("switch_off_msg")
    var switchOffMsg:String?=""

    @JsonProperty("is_switched_off")
    var switchedOff: Int? = 0


}
