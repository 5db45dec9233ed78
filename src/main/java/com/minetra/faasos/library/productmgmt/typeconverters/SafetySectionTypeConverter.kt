/*
 * Room type converter that persists a list of SafetyContent items as a JSON string and parses it
 * back when reading. A serialization exception stores an empty string. A NULL column or a parse
 * IOException returns an empty list, even though the return type allows null.
 */
package com.minetra.faasos.library.productmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.productmgmt.model.collections.SafetyContent
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException

class SafetySectionTypeConverter {

    @TypeConverter
    fun objectListToString(objects: List<SafetyContent>): String {
        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }
    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<SafetyContent>? {
        // The empty-list fallback keeps a NULL column from reaching readValue.
        if (data == null) return emptyList()
        return try {
            ParsingUtils.readValue(data, object : TypeReference<List<SafetyContent>>() {})
        } catch (e: IOException) {
            e.printStackTrace()
            emptyList()
        }
    }
}
