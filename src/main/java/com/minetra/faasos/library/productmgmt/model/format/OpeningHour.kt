package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One opening slot of a category; it is only kept and handed back as JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class OpeningHour
