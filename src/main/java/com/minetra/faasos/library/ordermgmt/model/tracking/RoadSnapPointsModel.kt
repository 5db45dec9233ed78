package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Answer of the road-snap call for the driver's path; its callers only check that it arrived.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class RoadSnapPointsModel
