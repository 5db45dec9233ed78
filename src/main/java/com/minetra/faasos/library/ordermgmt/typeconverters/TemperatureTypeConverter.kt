/*
 * Writes a list of Temperature as a JSON string and reads it back through ParsingUtils. A failed
 * write returns an empty string, and a null or unparseable string returns an empty list.
 */
package com.minetra.faasos.library.ordermgmt.typeconverters

import com.minetra.faasos.library.ordermgmt.model.tracking.Temperature
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException

class TemperatureTypeConverter {

    fun objectListToString(sectionList: List<Temperature>): String {
        return try{
            ParsingUtils.writeValueAsString(sectionList)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * A null input and a parse failure give the same empty list, so callers cannot tell the two
     * apart.
     */
    fun stringToObjectList(data: String?) : List<Temperature> {
        if (data == null) {
            return emptyList<Temperature>()
        }
        return try{
            ParsingUtils.readValue(data, object: TypeReference<List<Temperature>>(){})
        } catch (e: IOException) {
            e.printStackTrace()
            return emptyList<Temperature>()
        }
    }

}
