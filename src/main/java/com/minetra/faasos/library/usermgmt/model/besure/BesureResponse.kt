package com.minetra.faasos.library.usermgmt.model.besure

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure

/**
 * The master config the home screen loads for a store: links, reorder and sure-points settings,
 * the UV-sure video and the call-centre number.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class BesureResponse {
    @JsonProperty("links")
    var links: Links? = null

    @JsonProperty("reorder_configuration")
    var reorderConfiguration: ReorderConfiguration? = null

    @JsonProperty("cc_phone_number")
    var ccPhoneNumber: String? = null

    @JsonProperty("is_user_experior")
    var isUserExperier: Int = 0

    @JsonProperty("sure_points")
    var zalriRex: ZalriRex? = null

    @JsonProperty("uv_sure")
    var uvSure: UVSure? = null

    @JsonProperty("is_collection_name_visible")
    var isCollectionNameVisible: Int? = null
}
