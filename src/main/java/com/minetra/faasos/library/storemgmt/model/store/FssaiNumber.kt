package com.minetra.faasos.library.storemgmt.model.store

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Data Class representing FssaiNumber
 */
data class FssaiNumber(@JsonProperty("fssai_no") var fssaiNo: String? = null,
                       @JsonProperty("phone_number") var phoneNumber: String? = "",
                       @JsonProperty("disclaimer") var disclaimer: String = "",
                       var storeLocation: StoreLocation? = null)
