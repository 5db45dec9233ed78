package com.minetra.faasos.library.storemgmt.model.store

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Data class that represent store promise data time
 */
data class StorePdt(@JsonProperty("store_promise_time") val promiseTime: Int,
                    @JsonProperty("toast_message") val toastMesssage: String)
