/*
 * Pairs an optional generic content mapper with a content option that starts as a new default
 * instance rather than null.
 */
package com.minetra.faasos.library.ordermgmt.mapper

import com.minetra.faasos.library.productmgmt.model.format_dalbetor.HomeOptionsDalbeTor

class TrackingContentOptionMapper {
    var trackingGenericContentMapper: TrackingGenericContentMapper? = null
    var contentOption: HomeOptionsDalbeTor = HomeOptionsDalbeTor()
}
