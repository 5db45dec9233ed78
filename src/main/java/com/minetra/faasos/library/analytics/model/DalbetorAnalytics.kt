/*
 * Holds one generic analytics event, serialised with the snake_case keys set by @JsonProperty.
 */
package com.minetra.faasos.library.analytics.model

import com.fasterxml.jackson.annotation.JsonProperty

class DalbetorAnalytics {

    @JsonProperty("device_id")
    var deviceId: String? = null

    @JsonProperty("event_name")
    var eventName: String? = null

    /**
     * Non-nullable, so it is sent as 0 when never set.
     */
    @JsonProperty("analytics_id")
    var analyticsId: Int = 0

    @JsonProperty("event_attribute")
    var eventAttribute: String? = null

}
