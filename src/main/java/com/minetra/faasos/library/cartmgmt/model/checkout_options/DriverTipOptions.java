/*
 * Jackson-mapped tip settings: a show flag, an amount limit and a list of TipOption entries.
 * Besides the three declared keys, any other key in the incoming JSON is kept in
 * additionalProperties through the any-setter and written back as a top-level key through the
 * any-getter. An object read and then written again therefore keeps fields this class does not
 * model.
 */
package com.minetra.faasos.library.cartmgmt.model.checkout_options;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "should_show",
        "amount_limit",
        "tip_options"
})
public class DriverTipOptions {

    // Integer, not boolean, so callers compare the number; it is null when should_show is absent.
    @JsonProperty("should_show")
    public Integer shouldShow;
    @JsonProperty("amount_limit")
    public Integer amountLimit;
    // Starts null, not empty, so when tip_options is missing getTipOptions returns null and
    // callers must check before iterating.
    @JsonProperty("tip_options")
    public List<TipOption> tipOptions = null;
    // JsonIgnore keeps the map itself from being written as a property named additionalProperties;
    // its entries reach JSON only through the any-getter.
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The shouldShow
     */
    @JsonProperty("should_show")
    public Integer getShouldShow() {
        return shouldShow;
    }

    /**
     * @param shouldShow The should_show
     */
    @JsonProperty("should_show")
    public void setShouldShow(Integer shouldShow) {
        this.shouldShow = shouldShow;
    }

    /**
     * @return The amountLimit
     */
    @JsonProperty("amount_limit")
    public Integer getAmountLimit() {
        return amountLimit;
    }

    /**
     * @param amountLimit The amount_limit
     */
    @JsonProperty("amount_limit")
    public void setAmountLimit(Integer amountLimit) {
        this.amountLimit = amountLimit;
    }

    /**
     * @return The tipOptions
     */
    @JsonProperty("tip_options")
    public List<TipOption> getTipOptions() {
        return tipOptions;
    }

    /**
     * @param tipOptions The tip_options
     */
    @JsonProperty("tip_options")
    public void setTipOptions(List<TipOption> tipOptions) {
        this.tipOptions = tipOptions;
    }

    // Returns the live map, so entries a caller adds here are written out on the next
    // serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each key not matched to a declared property; a repeated key replaces
    // the earlier value, since HashMap put overwrites.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
