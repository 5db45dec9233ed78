/*
 * Jackson reads tag_name, tag_id and tag_type from snake_case keys; id and productId keep their
 * property names.
 */
package com.minetra.faasos.library.productmgmt.model

import com.fasterxml.jackson.annotation.JsonProperty

class FeatureTag {
    var id: Int = 0
    @JsonProperty("tag_name")
    var tagName: String? = null
    var productId: Int = 0
    @JsonProperty("tag_id")
    var tagId: Int = 0
    @JsonProperty("tag_type")
    var tagType: Int = 0
}
