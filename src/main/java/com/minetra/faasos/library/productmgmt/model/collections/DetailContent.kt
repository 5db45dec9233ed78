/*
 * Like Content but without NON_NULL, so null fields are written too; type is non-null and defaults
 * to 0.
 */
package com.minetra.faasos.library.productmgmt.model.collections

import com.fasterxml.jackson.annotation.JsonProperty

class DetailContent {
    @field:JsonProperty("type")
    var type: Int = 0

    @field:JsonProperty("share_content")
    var shareContent: String? = ""

    @field:JsonProperty("deep_link")
    var deeplink: String? = ""
}
