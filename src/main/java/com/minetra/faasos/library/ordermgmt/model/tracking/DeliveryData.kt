/*
 * Holds the content for a delivery-tracking card: a title, a description, an image URL, an action
 * title and deep-link strings. Jackson maps each snake_case JSON key to a camel-case property.
 * Every field is nullable and defaults to null.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

data class DeliveryData(
    @JsonProperty("open_in_app")
    var openInApp: Boolean? = null,

    @JsonProperty("deeplink")
    var deeplink: String? = null,

    @JsonIgnore
    @JsonProperty("deeplink_ios")
    var deeplinkIos: String? = null,

    @JsonIgnore
    @JsonProperty("deeplink_android")
    var deeplinkAndroid: String? = null,

    @JsonProperty("title")
    var title: String? = null,

    @JsonProperty("desc")
    var description: String? = null,

    @JsonProperty("image_url")
    var imageUrl: String? = null,

    @JsonProperty("action_title")
    var actionTitle: String? = null,
)
