/*
 * Holds a combo's detail block as Jackson maps it from JSON: text, nutrition, ingredients, tags
 * and priced sets. Unknown keys are skipped on read, and null properties are left out on write.
 */
package com.minetra.faasos.library.productmgmt.model.combodetails

import com.minetra.faasos.library.productmgmt.model.productdetails.Ingredients
import com.minetra.faasos.library.productmgmt.model.productdetails.NutritionalInformation
import com.minetra.faasos.library.productmgmt.model.productdetails.Tag
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ComboDetails {

    @JsonProperty("big_description")
    var bigDescription: String? = null

    @JsonProperty("nutritional")
    var nutritional: List<NutritionalInformation>? = ArrayList()

    @JsonProperty("ingredients")
    var ingredientsList: List<Ingredients>? = ArrayList()

    /**
     * Unlike its siblings this list is non-null, so callers can iterate it without a null check.
     */
    @JsonProperty("tags")
    var tags: List<Tag> = ArrayList()

    @JsonProperty("sets")
    var sets: List<ComboDetailsSet>? = ArrayList()

    @JsonProperty("facts")
    var facts: String? = ""

}
