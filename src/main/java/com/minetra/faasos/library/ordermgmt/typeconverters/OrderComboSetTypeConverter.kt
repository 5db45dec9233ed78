/*
 * Turns a list of OrderSetProduct into a JSON string and back through ParsingUtils. Write errors
 * become an empty string, and a null or unreadable string becomes an empty list.
 */
package com.minetra.faasos.library.ordermgmt.typeconverters

import com.minetra.faasos.library.ordermgmt.model.details.OrderSetProduct
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException

class OrderComboSetTypeConverter {
    /**
     * Only JsonProcessingException is caught here; the return inside the catch ends the method
     * with the empty string.
     */
    fun objectListToString(objects: List<OrderSetProduct>): String {
        return try{
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            return ""
        }
    }

    fun stringToObjectList(data: String?) : List<OrderSetProduct> {
        if (data == null) {
            return emptyList<OrderSetProduct>()
        }
        return try{
            ParsingUtils.readValue(data, object: TypeReference<List<OrderSetProduct>>(){})
        } catch (e: IOException) {
            e.printStackTrace()
            return emptyList<OrderSetProduct>()
        }
    }

}
