/*
 * Share content with a type code, share text and a deep link; type and text are left out of output
 * while null.
 */
package com.minetra.faasos.library.productmgmt.model.collections

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class Content {
    @field:JsonProperty("type")
    var type: Int? = null

    @field:JsonProperty("share_content")
    var share_content: String? = null

    /**
     * Defaults to an empty string, so NON_NULL still writes it.
     */
    @field:JsonProperty("deep_link")
    var deep_link: String? = ""
}
