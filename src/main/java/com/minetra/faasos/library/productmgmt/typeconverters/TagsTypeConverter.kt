/*
 * Room type converter that saves a list of tag strings as a JSON array column and reads it back
 * into a List<String>. A serialization error stores an empty string. On read, NULL or a parse
 * IOException yields an empty list, so callers never handle null.
 */
package com.minetra.faasos.library.productmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.util.Collections

class TagsTypeConverter {

    @TypeConverter
    fun objectListToString(objects: List<String>): String {
        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }
    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<String> {
        // Only null is short-circuited here; an empty string still goes through readValue and its
        // error handling.
        if (data == null) {
            return Collections.emptyList<String>()
        }
        return try {
            ParsingUtils.readValue(
                data,
                object : TypeReference<List<String>>() {})
        } catch (e: IOException) {
            e.printStackTrace()
            Collections.emptyList<String>()
        }
    }
}
