package com.minetra.faasos.library.cartmgmt.model.checkout_options;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One driver tip the checkout offers; its fields are not read by the app.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TipOption implements Serializable {
}
