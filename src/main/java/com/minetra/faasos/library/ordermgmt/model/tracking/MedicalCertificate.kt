/*
 * A Jackson-bound certificate record tied to a store id. Each parameter maps one snake_case JSON
 * key and has a default, so absent keys stay null, except isActive, which defaults to false.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

data class MedicalCertificate(
    @JsonProperty("id") var id: Int? = null,
    @JsonProperty("store_id") var storeId: Int? = null,
    @JsonProperty("name") var name: String? = null,
    @JsonProperty("link") var link: String? = null,
    @JsonProperty("created_at") var createdAt: String? = null,
    @JsonProperty("updated_at") var updatedAt: String? = null,
    @JsonProperty("is_active") var isActive: Boolean? = false
)
