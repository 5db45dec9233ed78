/*
 * One selectable delivery choice inside PackageDeliveryOptions, pairing a numeric id with display
 * text under the JSON keys delivery_id and description.
 */
package com.minetra.faasos.library.cartmgmt.model.checkout_options;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "delivery_id",
    "description"
})
public class DeliveryOption implements Serializable {

    // Boxed Integer, so a missing delivery_id stays null instead of becoming 0; with NON_NULL it
    // is then left out on write, and callers that unbox it must check for null first.
    @JsonProperty("delivery_id")
    public Integer deliveryId;
    @JsonProperty("description")
    public String description;

    /**
     * 
     * @return
     *     The deliveryId
     */
    @JsonProperty("delivery_id")
    public Integer getDeliveryId() {
        return deliveryId;
    }

    /**
     * 
     * @param deliveryId
     *     The delivery_id
     */
    @JsonProperty("delivery_id")
    public void setDeliveryId(Integer deliveryId) {
        this.deliveryId = deliveryId;
    }

    /**
     * 
     * @return
     *     The description
     */
    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The description
     */
    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

}
