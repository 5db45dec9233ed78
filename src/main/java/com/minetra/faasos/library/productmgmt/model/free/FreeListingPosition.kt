/*
 * Holds three Jackson-mapped integers, start, repeat_interval and end, each defaulting to zero
 * when absent.
 */
package com.minetra.faasos.library.productmgmt.model.free

import com.fasterxml.jackson.annotation.JsonProperty

data class FreeListingPosition(val start: Int = 0,
                               @JsonProperty("repeat_interval") val repeatInterval: Int = 0,
                               val end: Int = 0)
