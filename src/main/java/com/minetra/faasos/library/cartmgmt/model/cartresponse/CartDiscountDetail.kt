/*
 * One labelled discount line: a null label is left out of the JSON, while value is always written,
 * with a default of 0.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
public class CartDiscountDetail {
    @JsonProperty("label")
    public var label:String?=null
    @JsonProperty("value")
    public var value:Long=0
}
