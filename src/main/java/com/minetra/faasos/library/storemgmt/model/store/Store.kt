/*
 * Maps one store from JSON through Jackson, nesting country, location, status and metadata objects
 * under their keys.
 */
package com.minetra.faasos.library.storemgmt.model.store

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Model class for keeping mapping for store items for view.
 */
class Store{

    var storeDbId:Int = 0

    @JsonProperty("store_id")
    var storeId:Int = 0

    @JsonProperty("name")
    var name:String ? = null

    @JsonProperty("fssai_no")
    var fssaiNo:String ? = null


    @JsonProperty("is_rebel_plus")
    var rebelPlus:Int = 0

    @JsonProperty("delivery_locality_id")
    var deliveryLocalityId:Long = 0

    @JsonProperty("country_specification")
    var countrySpecification: CountrySpecification? = null

    @JsonProperty("location")
    var storeLocation:StoreLocation ? = null

    @JsonProperty("is_credits_applicable")
    var creditsApplicable:Int = 0

    @JsonProperty("phone_number")
    var phoneNumber:String? = ""

    @JsonProperty("disclaimer")
    var disclaimer:String = ""

    /**
     * Defaults to an empty instance, so it is non-null unless the payload sends an explicit null.
     */
    @JsonProperty("store_status")
    var storeStatus:StoreStatus? = StoreStatus()

    @JsonProperty("store_metadata")
    var storeMetadata:StoreMetadata? = StoreMetadata()

}
