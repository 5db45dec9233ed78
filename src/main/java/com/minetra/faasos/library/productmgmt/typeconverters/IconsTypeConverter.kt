/*
 * Room calls objectListToString to write the column and stringToObjectList to read it, both
 * through ParsingUtils. Each maps null to null, and a write or parse failure prints its stack
 * trace and yields null, so a corrupt column reads back as a null list instead of throwing.
 */
package com.minetra.faasos.library.productmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException

/**
 * Room converter that keeps a category's icon urls as one JSON text column; a null list stays NULL.
 */
class IconsTypeConverter {

    @TypeConverter
    fun objectListToString(objects: List<String>?): String? {
        if (objects == null) return null
        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            null
        }
    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<String>? {
        if (data == null) return null
        return try {
            // The anonymous TypeReference subclass keeps the List<String> type that erasure would
            // otherwise drop.
            ParsingUtils.readValue(data, object : TypeReference<List<String>>() {})
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
