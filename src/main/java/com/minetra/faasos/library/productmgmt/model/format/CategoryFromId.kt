/*
 * Jackson model of one category's id, name, order, description, background image and open flag; a
 * key absent from the JSON leaves its field at the default shown.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A category fetched on its own by id (table category_from_id).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CategoryFromId {

    @JsonProperty("id")
    var id: Int = 0

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("sequence")
    var sequence: Int? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("background_image")
    var backgroundImage: String? = null

    /**
     * The is_open key arrives as an Int flag and is kept in openedCategory.
     */
    @JsonProperty("is_open")
    var openedCategory: Int = 0
}
