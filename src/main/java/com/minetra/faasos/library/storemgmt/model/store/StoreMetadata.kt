package com.minetra.faasos.library.storemgmt.model.store

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Model class for keeping mapping for store meta data.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class StoreMetadata {

    /**
     * Keys here are camelCase, unlike the snake_case keys in the other store models.
     */
    @JsonProperty("titleMsg")
    var titleMsg: String? = ""

    @JsonProperty("titleSubMsg")
    var titleSubMsg: String? = ""

    @JsonProperty("iconUrl")
    var iconUrl: String? = ""


}
