/*
 * Builds a typed object from a loosely typed map: request type 10 copies four keys into a
 * UVSureBagData, with the nested packaging charge converted through Jackson, and every other type,
 * null included, yields null.
 */
package com.minetra.faasos.library.utils.extension

import com.minetra.faasos.library.ordermgmt.model.tracking.PackagingCharge
import com.minetra.faasos.library.ordermgmt.model.tracking.UVSureBagData
import com.fasterxml.jackson.databind.ObjectMapper

object JacksonDeserializer {
fun deserializeJackson(requiredType: Int?, data: LinkedHashMap<Any, Any>):Any?{
    val mapper = ObjectMapper()

    return when(requiredType){
        10-> {
            val uvSureBagData = UVSureBagData()
            // getValue throws when a key is absent, and each cast throws if the stored value has
            // another type.
            uvSureBagData.videoLink = data.getValue("video_link") as String?
            uvSureBagData.packagingCharge =
                mapper.convertValue(data.getValue("packaging_charge"), PackagingCharge::class.java)
            uvSureBagData.isApplicable = data.getValue("is_applicable") as Int?
            uvSureBagData.videoViewLimit = data.getValue("video_view_limit") as Int?
            uvSureBagData
        }

        else->null
    }
}
}
