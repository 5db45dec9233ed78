/*
 * Jackson-mapped group of delivery choices: a show flag and a list of DeliveryOption entries under
 * the keys should_show and delivery_options. Unlike DriverTipOptions it has no catch-all map for
 * extra keys, and both fields pass through plain accessors without checks.
 */
package com.minetra.faasos.library.cartmgmt.model.checkout_options;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "should_show",
    "delivery_options"
})
public class PackageDeliveryOptions implements Serializable {

    @JsonProperty("should_show")
    public Integer shouldShow;
    // Starts null, not empty, so a response without delivery_options leaves getDeliveryOptions
    // returning null.
    @JsonProperty("delivery_options")
    public List<DeliveryOption> deliveryOptions = null;

    /**
     * 
     * @return
     *     The shouldShow
     */
    @JsonProperty("should_show")
    public Integer getShouldShow() {
        return shouldShow;
    }

    /**
     * 
     * @param shouldShow
     *     The should_show
     */
    @JsonProperty("should_show")
    public void setShouldShow(Integer shouldShow) {
        this.shouldShow = shouldShow;
    }

    /**
     * 
     * @return
     *     The deliveryOptions
     */
    @JsonProperty("delivery_options")
    public List<DeliveryOption> getDeliveryOptions() {
        return deliveryOptions;
    }

    /**
     * 
     * @param deliveryOptions
     *     The delivery_options
     */
    @JsonProperty("delivery_options")
    public void setDeliveryOptions(List<DeliveryOption> deliveryOptions) {
        this.deliveryOptions = deliveryOptions;
    }

}
