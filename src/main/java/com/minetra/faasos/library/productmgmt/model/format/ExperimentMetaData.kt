/*
 * Carries which search experiment variant applies; the field stays null when the JSON lacks that
 * key.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ExperimentMetaData {

    @JsonProperty("search_algolia_variant")
    var searchAlgoliaVariant: String? = null
}
