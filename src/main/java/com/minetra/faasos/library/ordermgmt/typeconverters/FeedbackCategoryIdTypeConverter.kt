/*
 * Turns a list of Ints into a JSON string through ParsingUtils and parses such a string back, so
 * one list can be kept as a single text value.
 */
package com.minetra.faasos.library.ordermgmt.typeconverters

import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException

class FeedbackCategoryIdTypeConverter {
    fun objectListToString(data: List<Int>): String {
        return try{
            ParsingUtils.writeValueAsString(data)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            return ""
        }
    }

    fun stringToObjectList(data: String?) : List<Int> {
        // A null string means no list was stored, so an empty list is returned without parsing.
        if (data == null) {
            return emptyList<Int>()
        }
        return try{
            // The anonymous TypeReference subclass keeps List<Int> as the target type at runtime,
            // which type erasure would otherwise lose.
            ParsingUtils.readValue(data, object: TypeReference<List<Int>>(){})
        } catch (e: IOException) {
            e.printStackTrace()
            return emptyList<Int>()
        }
    }

}
