/*
 * Room type converter that stores a product's list of Ingredients as a JSON string column and
 * turns that string back into the list when reading. Serialization errors become an empty string.
 * A NULL column or a parse failure becomes an empty list.
 */
package com.minetra.faasos.library.productmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.productmgmt.model.productdetails.Ingredients
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.util.Collections

class IngredientTypeConverter {

    @TypeConverter
    fun objectListToString(objects: List<Ingredients>?): String {
        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }
    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<Ingredients>? {
        if (data == null) {
            return emptyList()
        }
        return try {
            ParsingUtils.readValue(
                data,
                object : TypeReference<List<Ingredients>>() {})
        } catch (e: IOException) {
            e.printStackTrace()
            Collections.emptyList()
        }
    }
}
