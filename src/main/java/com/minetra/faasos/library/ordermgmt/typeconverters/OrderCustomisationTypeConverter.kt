/*
 * Converts a list of OrderCustomization to one JSON string and back through ParsingUtils.
 * Serialization errors yield an empty string, and null or failed input yields an empty list, each
 * after printing the stack trace.
 */
package com.minetra.faasos.library.ordermgmt.typeconverters

import com.minetra.faasos.library.ordermgmt.model.details.OrderCustomization
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException

class OrderCustomisationTypeConverter {

    fun objectListToString(orderCustomizations: List<OrderCustomization>): String {
        return try{
            ParsingUtils.writeValueAsString(orderCustomizations)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            return ""
        }
    }

    fun stringToObjectList(data: String?) : List<OrderCustomization> {
        if (data == null) {
            return emptyList<OrderCustomization>()
        }
        return try{
            // The element type is given by the TypeReference because List<OrderCustomization>
            // cannot be passed as a class literal.
            ParsingUtils.readValue(data, object: TypeReference<List<OrderCustomization>>(){})
        } catch (e: IOException) {
            e.printStackTrace()
            return emptyList<OrderCustomization>()
        }
    }
    
}
