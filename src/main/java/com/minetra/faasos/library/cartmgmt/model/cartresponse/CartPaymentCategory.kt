/*
 * Holds a payment category's name, id, sequence and optional child payment types for Jackson.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
public class CartPaymentCategory {

    public var applicableMode:Int=0

    @JsonProperty("children_payment_types")
    public var cartChildrenPaymentTypes:MutableList<CartChildrenPaymentTypes>?=null

    public var expanded:Int=0

    @JsonProperty("is_itself_payment_type")
    public var itSelfPaymentType:Int=0

    @JsonProperty("sequence")
    public var sequence:Int=0

    @JsonProperty("category_name")
    public var categoryName:String?=""

    /**
     * Defaults to -1 rather than 0, and because it is non-null it is always written.
     */
    @JsonProperty("category_id")
    public var categoryId:Int=-1
}
