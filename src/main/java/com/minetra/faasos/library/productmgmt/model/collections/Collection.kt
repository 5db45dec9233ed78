/*
 * Mutable Jackson model of one menu collection, holding its identifiers, display text, switch-off
 * state and the combo and product lists under it. Both lists start empty rather than null.
 */
package com.minetra.faasos.library.productmgmt.model.collections

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class Collection {

    @field:JsonProperty("collection_id")
    var collectionId: Int = 0

    @field:JsonProperty("sequence")
    var sequence : Int? = null

    @field:JsonProperty("collection_name")
    var collectionName: String ?= null

    @field:JsonProperty("is_elite")
    var eliteCollection: Int? = null

    @field:JsonProperty("collection_imageUrl")
    var collectionImageUrl: String ?= null

    @field:JsonProperty("small_description")
    var smallDescription: String ?= null

    /**
     * Has no JsonProperty, so Jackson maps it under its Kotlin name. It keeps 0 when the key is
     * absent.
     */
    var parentCategoryId:Int = 0

    @field:JsonProperty("combos")
    var collectionCombos: MutableList<CollectionCombo> = mutableListOf()

    @field:JsonProperty("products")
    var collectionProducts: MutableList<CollectionProduct> = mutableListOf()


    /**
     * These two default to an empty string and 0 rather than null, so NON_NULL still writes them.
     */
    @field:JsonProperty("switch_off_msg")
    var switchOffMsg : String ?= ""

    @field:JsonProperty("is_switched_off")
    var switchedOff : Int ?= 0

    var parentSwitchedOff : Int ?= 0
    var parentSwitchOffMsg : String ?= ""
}
