/*
 * Jackson-mapped holder for two checkout option groups, package delivery and driver tip, each read
 * from and written under its snake_case JSON key. Callers reach the nested PackageDeliveryOptions
 * and DriverTipOptions objects through plain getters and setters, with no checks or defaults
 * applied here.
 */
package com.minetra.faasos.library.cartmgmt.model.checkout_options;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

/**
 * NON_NULL drops null fields when writing, so a group that was never set is absent from the output
 * JSON rather than written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "package_delivery_options",
    "driver_tip_options"
})
public class CheckoutOptions implements Serializable {

    // The public field and its accessors carry the same JSON name, so Jackson treats them as one
    // property instead of two.
    @JsonProperty("package_delivery_options")
    public PackageDeliveryOptions packageDeliveryOptions;
    @JsonProperty("driver_tip_options")
    public DriverTipOptions driverTipOptions;

    /**
     * 
     * @return
     *     The packageDeliveryOptions
     */
    @JsonProperty("package_delivery_options")
    public PackageDeliveryOptions getPackageDeliveryOptions() {
        return packageDeliveryOptions;
    }

    /**
     * 
     * @param packageDeliveryOptions
     *     The package_delivery_options
     */
    @JsonProperty("package_delivery_options")
    public void setPackageDeliveryOptions(PackageDeliveryOptions packageDeliveryOptions) {
        this.packageDeliveryOptions = packageDeliveryOptions;
    }

    /**
     * 
     * @return
     *     The driverTipOptions
     */
    @JsonProperty("driver_tip_options")
    public DriverTipOptions getDriverTipOptions() {
        return driverTipOptions;
    }

    /**
     * 
     * @param driverTipOptions
     *     The driver_tip_options
     */
    @JsonProperty("driver_tip_options")
    public void setDriverTipOptions(DriverTipOptions driverTipOptions) {
        this.driverTipOptions = driverTipOptions;
    }

}
