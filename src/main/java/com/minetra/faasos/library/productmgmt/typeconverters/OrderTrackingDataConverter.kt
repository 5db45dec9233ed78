/*
 * Room type converter that stores a list of untyped values as JSON text and restores it without
 * binding to any model class. Elements therefore come back as whatever generic values the parser
 * builds for JSON, not as domain objects. Errors print a stack trace and fall back to "" or an
 * empty list.
 */
package com.minetra.faasos.library.productmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.util.Collections

class OrderTrackingDataConverter {

    @TypeConverter
    fun objectListToString(objects: List<Any>?): String {
        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }
    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<Any> {
        if (data == null) {
            // An empty List<String> satisfies the List<Any> return type because Kotlin's read-only
            // List is covariant.
            return Collections.emptyList<String>()
        }
        return try {
            ParsingUtils.readValue(
                data,
                object : TypeReference<List<Any>>() {})
        } catch (e: IOException) {
            e.printStackTrace()
            Collections.emptyList<String>()
        }
    }
}
