/*
 * Models one brand's share of an order for JSON binding, nesting its combos, products, store,
 * feedback and driver. The fields orderBrandDbId, parentOrderCrn, eliteStatus and
 * orderProductDetail carry no JsonProperty annotation, so Jackson uses their own property names.
 */
package com.minetra.faasos.library.ordermgmt.model.details

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL omits only nullable fields left null, such as brandName or driver. Non-null fields like
 * brandId appear as 0 or empty when unset. eliteStatus starts at 2.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderBrand(var orderBrandDbId: String = "", var parentOrderCrn: Int = 0, @JsonProperty("brand_id") var brandId: Int = 0, @JsonProperty("brand_name") var brandName: String? = null,
                      @JsonProperty("brand_logo") var brandLogo: String? = null,
                      @JsonProperty("order_id") var orderId: Int = 0,
                      @JsonProperty("status") var status: String? = null,
                      var eliteStatus: Int = 2,
                      @JsonProperty("combo") var orderCombo: List<OrderCombo> = mutableListOf<OrderCombo>(),
                      @JsonProperty("products") var orderProducts: MutableList<OrderProduct> = mutableListOf<OrderProduct>(),
                      @JsonProperty("store") var orderStore: OrderStore? = null,
                      @JsonProperty("feedback") var orderFeedback: OrderFeedback? = null, @JsonProperty("driver") var driver: OrderDriver? = null,
                      var orderProductDetail: String? = null)
