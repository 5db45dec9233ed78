/*
 * Groups a product's nutrition rows, ingredients, tags and text fields for Jackson mapping; the
 * two lists start empty but are nullable.
 */
package com.minetra.faasos.library.productmgmt.model.productdetails

import com.fasterxml.jackson.annotation.JsonProperty

class ProductDetails {
    /**
     * Has no JsonProperty annotation, unlike every other field here.
     */
    var parentProductId = 0;

    @JsonProperty("nutritional_information")
    var nutritionalInformationList: List<NutritionalInformation>? = ArrayList()

    @JsonProperty("ingredients")
    var ingredientsList: List<Ingredients>? = ArrayList()

    @JsonProperty("tags")
    var tags: List<Tag> = ArrayList()

    @JsonProperty("big_description")
    var bigDescription: String? = null

    @JsonProperty("facts")
    var facts: String? = ""
    constructor()
}
