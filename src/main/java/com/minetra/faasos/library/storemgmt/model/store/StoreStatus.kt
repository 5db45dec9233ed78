/*
 * Holds a store's open, pause and service flags plus time strings from JSON; NON_NULL omits unset
 * strings on output.
 */
package com.minetra.faasos.library.storemgmt.model.store

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Model class for providing store status details.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class StoreStatus {

    @JsonProperty("status")
    var status: String? = null

    @JsonProperty("reopen_time")
    var reopenTime: String? = null

    @JsonProperty("time_diff")
    var timeDiff: String? = null

    /**
     * Nullable, unlike the other Int flags, so a missing key stays null and is omitted, rather
     * than reading as 0.
     */
    @JsonProperty("is_opened")
    var openedStore: Int? = null

    @JsonProperty("is_default")
    var defaultStore: Int = 0

    @JsonProperty("is_temp_paused")
    var storeTempPaused: Int = 0

    @JsonProperty("delivery")
    var deliveryStatus: Int = 0

    @JsonProperty("takeaway")
    var pickUpStatus: Int = 0

    @JsonProperty("offtime")
    var offtime: String? = null

    @JsonProperty("ontime")
    var ontime: String? = null

}
