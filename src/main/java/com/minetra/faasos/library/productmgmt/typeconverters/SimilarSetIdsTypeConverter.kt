/*
 * Room type converter that stores a list of integer IDs as a JSON array string and parses it back.
 * For example, listOf(3, 7) is written as a JSON array such as [3,7], and reading that string
 * returns the same two IDs. Failures print and fall back to "" or an empty list.
 */
package com.minetra.faasos.library.productmgmt.typeconverters

import android.text.TextUtils
import androidx.room.TypeConverter
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.util.Collections

class SimilarSetIdsTypeConverter {

    @TypeConverter
    fun objectListToString(objects: List<Int>): String {
        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }

    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<Int> {
        // TextUtils.isEmpty is true for both null and "", so the non-null assertion below cannot
        // fail. It also sends the "" written on a failed serialization straight to an empty list.
        if (TextUtils.isEmpty(data)) {
            return Collections.emptyList<Int>()
        }
        return try {
            ParsingUtils.readValue(
                data!!, object : TypeReference<List<Int>>() {})
        } catch (e: IOException) {
            e.printStackTrace()
            Collections.emptyList<Int>()
        }

    }
}
