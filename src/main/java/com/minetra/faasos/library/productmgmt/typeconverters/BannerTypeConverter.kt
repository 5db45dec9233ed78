/*
 * Room type converter that stores a list of Banner objects in one column as a JSON string and
 * rebuilds the list when the row is read. Room calls objectListToString on write and
 * stringToObjectList on read. Neither method rethrows the exceptions it catches: it prints the
 * stack trace and returns an empty string or an empty list instead.
 */
package com.minetra.faasos.library.productmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.productmgmt.model.format.Banner
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.util.Collections

class BannerTypeConverter {

    @TypeConverter
    fun objectListToString(objects: List<Banner>): String {
        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }

    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<Banner> {
        // A NULL column becomes an empty list rather than null, so callers can iterate the result
        // directly.
        if (data == null) {
            return Collections.emptyList<Banner>()
        }
        return try {
            ParsingUtils.readValue(data, object : TypeReference<List<Banner>>() {})
        } catch (e: IOException) {
            e.printStackTrace()
            Collections.emptyList<Banner>()
        }

    }
}
