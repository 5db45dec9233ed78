/*
 * Holds coordinates, location_id and parent_order_id for Jackson; every field defaults to null, so
 * under NON_NULL only the fields a caller sets are written.
 */
package com.minetra.faasos.library.usermgmt.model.address

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
data class UpdateUserLocation(@JsonProperty("darthvader")
                              var   darthvader:String?=null,

                              @JsonProperty("latitude")
                              var   latitude:Double?=null,

                              @JsonProperty("client_os")
                              var   clientOs:String?=null,

                              @JsonProperty("source")
                              var   source:String?=null,

                              @JsonProperty("parent_order_id")
                              var   parentOrderId:String?=null,

                              @JsonProperty("location_id")
                              var   locationId:Int?=null,

                              @JsonProperty("longitude")
                              var   longitude:Double?=null

)
