package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The variant of an experiment that the user is in (table ab_test_details; the meta data's
 * search variant is kept as a column of the row).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ABTestDetails {

    @JsonProperty("experiment_id")
    var experimentId: Int = 0

    @JsonProperty("experiment_name")
    var experimentName: String = ""

    @JsonProperty("variant_id")
    var variantId: Int = 0

    @JsonProperty("variant_name")
    var variantName: String = ""

    @JsonProperty("meta_data")
    var experimentMetaData: ExperimentMetaData? = null
}
