package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * One section of the order tracking detail; kept as JSON in eat_sure_order_tracking_detail.sections.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Sections
