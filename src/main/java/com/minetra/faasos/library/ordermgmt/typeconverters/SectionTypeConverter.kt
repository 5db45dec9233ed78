/*
 * Stores a list of Sections as JSON text and restores it through ParsingUtils. Each failure prints
 * a stack trace and falls back to an empty string or an empty list rather than throwing.
 */
package com.minetra.faasos.library.ordermgmt.typeconverters

import com.minetra.faasos.library.ordermgmt.model.tracking.Sections
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException

class SectionTypeConverter {

    fun objectListToString(sectionList: List<Sections>): String {
        return try{
            ParsingUtils.writeValueAsString(sectionList)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            return ""
        }
    }

    fun stringToObjectList(data: String?) : List<Sections> {
        if (data == null) {
            return emptyList<Sections>()
        }
        return try{
            // IOException covers both malformed JSON and mapping errors from Jackson, and either
            // gives back an empty list.
            ParsingUtils.readValue(data, object: TypeReference<List<Sections>>(){})
        } catch (e: IOException) {
            e.printStackTrace()
            return emptyList<Sections>()
        }
    }

}
