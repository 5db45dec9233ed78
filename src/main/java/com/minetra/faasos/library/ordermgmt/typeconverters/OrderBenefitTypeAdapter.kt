/*
 * Serializes a list of OrderBenefit to JSON text and rebuilds it through ParsingUtils. On failure,
 * each direction prints the stack trace and returns an empty value instead of throwing.
 */
package com.minetra.faasos.library.ordermgmt.typeconverters

import com.minetra.faasos.library.ordermgmt.model.details.OrderBenefit
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.util.Collections

class OrderBenefitTypeAdapter {
    fun objectListToString(objects: List<OrderBenefit>): String {
        return try{
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Null input returns an empty list before parsing starts. JsonProcessingException extends
     * IOException, so Jackson parse errors land in this catch, while other exception types still
     * propagate.
     */
    fun stringToObjectList(data: String?) : List<OrderBenefit>{
        if (data == null) {
            return Collections.emptyList<OrderBenefit>()
        }
        return try{
            ParsingUtils.readValue(data, object: TypeReference<List<OrderBenefit>>(){})
        } catch (e: IOException) {
            e.printStackTrace()
            Collections.emptyList<OrderBenefit>()
        }
    }

}
