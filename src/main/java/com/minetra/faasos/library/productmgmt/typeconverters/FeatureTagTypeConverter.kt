/*
 * Room type converter that persists a list of FeatureTag objects as a JSON string column and
 * restores the list on read. Both directions catch their parser's exception, print it and fall
 * back: an empty string on write, an empty list on read.
 */
package com.minetra.faasos.library.productmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.productmgmt.model.FeatureTag
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.util.Collections

class FeatureTagTypeConverter {

    @TypeConverter
    fun objectListToString(objects: List<FeatureTag>): String {
        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }
    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<FeatureTag> {
        // NULL maps to an empty list, so callers get the same result for a missing column as for a
        // failed parse.
        if (data == null) {
            return Collections.emptyList<FeatureTag>()
        }
        return try {
            ParsingUtils.readValue(
                data,
                object : TypeReference<List<FeatureTag>>() {})
        } catch (e: IOException) {
            e.printStackTrace()
            Collections.emptyList<FeatureTag>()
        }
    }
}
