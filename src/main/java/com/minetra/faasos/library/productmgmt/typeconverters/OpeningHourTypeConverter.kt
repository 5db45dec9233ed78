/*
 * Room type converter that keeps a list of OpeningHour entries as JSON text in one column and
 * parses it back on read. A null list and a serialization error both store an empty string. On
 * read, NULL or a parse IOException yields an empty list.
 */
package com.minetra.faasos.library.productmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.productmgmt.model.format.OpeningHour
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.util.Collections

class OpeningHourTypeConverter {

    @TypeConverter
    fun objectListToString(objects: List<OpeningHour>?): String {
        // A null list is stored as "" without calling the writer at all.
        if (objects == null) return ""

        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }
    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<OpeningHour> {
        // The "" written for a null list is not caught by this check; it is passed to readValue.
        if (data == null) {
            return Collections.emptyList()
        }
        return try {
            ParsingUtils.readValue(
                data,
                object : TypeReference<List<OpeningHour>>() {})
        } catch (e: IOException) {
            e.printStackTrace()
            Collections.emptyList()
        }
    }
}
