/*
 * Jackson data class for a content card: deeplink, title, background image URL from bg_image_url,
 * text lines and an action label; all optional.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

data class ZalriRexData(
    @JsonProperty("deeplink") var deeplink: String? = null,
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("bg_image_url") var backgroundImage: String? = null,
    @JsonProperty("content") var content: ArrayList<String>? = null,
    @JsonProperty("action_title") var actionTitle: String? = null
)
