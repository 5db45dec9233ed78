/*
 * A coupon's terms list is written to JSON by objectListToString and parsed back by
 * stringToObjectList, with Room choosing the direction. Null input, an empty column and any JSON
 * failure all come out as null; a failure prints its stack trace first.
 */
package com.minetra.faasos.library.cartmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException

/**
 * Room converter that stores a coupon's terms and conditions as one JSON text column.
 */
internal class CouponTnCTypeConverter {

    @TypeConverter
    fun objectListToString(objects: List<String>?): String? {
        if (objects == null) {
            return null
        }
        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (ex: JsonProcessingException) {
            ex.printStackTrace()
            null
        }
    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<String>? {
        if (data.isNullOrEmpty()) {
            return null
        }
        return try {
            // A stored value such as ["Valid once","Min order 200"] reads back as a two-element
            // list in the same order.
            ParsingUtils.readValue<List<String>>(data, object : TypeReference<List<String>>() {})
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
