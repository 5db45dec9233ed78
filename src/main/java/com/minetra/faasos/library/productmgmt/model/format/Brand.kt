/*
 * Holds one brand as parsed from the catalogue JSON. @JsonProperty maps the snake_case keys,
 * unknown keys are skipped, and null fields are left out when it is written back to JSON.
 * parentStoreId and parentHomePosition have no snake_case key and stay 0 unless set.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.minetra.faasos.library.productmgmt.model.format_dalbetor.DiscountInfo
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.ZalriRexData
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A brand of the store (table collection_brand). The sure points fields of zalriRexData are
 * stored as columns of the same row.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class Brand {

    /**
     * brandId and clientSourceId default to 0 when their keys are absent.
     */
    @JsonProperty("brand_id")
    var brandId: Int = 0

    @JsonProperty("client_source_id")
    var clientSourceId: Int = 0

    var parentStoreId: Int = 0

    @JsonProperty("sequence")
    var sequence: Int? = null

    @JsonProperty("brand_name")
    var brandName: String? = null

    @JsonProperty("inclusive_mrp")
    var inclusiveMrp: Int? = null

    /**
     * is_open and is_switched_off arrive as Ints rather than Booleans, so callers compare them
     * with numbers.
     */
    @JsonProperty("is_open")
    var brandOpened: Int? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("background_url")
    var backgroundUrl: String? = null

    @JsonProperty("logo")
    var logo: String? = null

    @JsonProperty("rectangle_logo")
    var rectangleLogo: String? = null

    @JsonProperty("background_url_large")
    var backgroundUrlLarge: String? = null

    @JsonProperty("discount_info")
    var discountInfo: List<DiscountInfo>? = null

    var parentHomePosition: Int = 0

    /**
     * Defaults to empty text, and is_switched_off to 0, when these keys are absent; an explicit
     * JSON null still sets null.
     */
    @JsonProperty("switch_off_msg")
    var switchOffMsg: String? = ""

    @JsonProperty("is_switched_off")
    var switchedOff: Int? = 0

    /**
     * Read from the sure_points key.
     */
    @JsonProperty("sure_points")
    var zalriRexData: ZalriRexData? = null
}
