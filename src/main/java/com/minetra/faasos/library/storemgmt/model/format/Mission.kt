/*
 * Jackson-mapped model of one mission entry, each nullable property bound to its annotated JSON
 * key, with null properties omitted on serialization.
 */
package com.minetra.faasos.library.storemgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class Mission {
    @JsonProperty("mission_id")
    var missionId: Int? = null

    @JsonProperty("display_name")
    var displayName: String? = null

    @JsonProperty("display_image_url")
    var displayImageUrl: String? = null

    /**
     * Held as an Int here, unlike the Boolean isOpen in BrandList.
     */
    @JsonProperty("is_open")
    var isOpen: Int? = null

    /**
     * Typed Any so any JSON value for this key is kept without a fixed type.
     */
    @JsonProperty("opens_at")
    var opensAt: Any? = null

    @JsonProperty("marketing_tag")
    var marketingTag: String? = null

    @JsonProperty("marketing_tag_type")
    var marketingTagType: Int? = null

    @JsonProperty("mission_type")
    var missionType: Int? = null

    @JsonProperty("marketing_line")
    var marketingLine: String? = null

}
