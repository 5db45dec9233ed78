/*
 * Room type converter that saves a list of CollectionComboSet objects as one JSON text column and
 * parses it back into the list when the row is loaded. On write, a serialization exception yields
 * an empty string. On read, a NULL column or a parse IOException yields an empty list, so callers
 * always receive a non-null list.
 */
package com.minetra.faasos.library.productmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.productmgmt.model.combosets.CollectionComboSet
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.util.Collections

class CollectionComboSetTypeConverter {

    @TypeConverter
    fun objectListToString(objects: List<CollectionComboSet>): String {
        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }

    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<CollectionComboSet> {
        if (data == null) {
            return Collections.emptyList<CollectionComboSet>()
        }
        // An empty string, such as one stored after a failed write, passes the null check and goes
        // to readValue. Any IOException it raises is turned into an empty list.
        return try {
            ParsingUtils.readValue(
                data,
                object : TypeReference<List<CollectionComboSet>>() {})
        } catch (e: IOException) {
            e.printStackTrace()
            Collections.emptyList<CollectionComboSet>()
        }

    }
}
