/*
 * Room calls objectListToString when writing the column and stringToObjectList when reading it,
 * and both go through the shared ParsingUtils JSON mapper. A null list stores SQL NULL. A failed
 * write or read also yields null, after its stack trace is printed.
 */
package com.minetra.faasos.library.cartmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException

/**
 * Room converter that stores a list of customisation groups as one JSON text column.
 */
internal class CartCustomizationTypeConverter {

    @TypeConverter
    fun objectListToString(objects: List<CartCustomisationGroup>?): String? {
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
    fun stringToObjectList(data: String?): MutableList<CartCustomisationGroup>? {
        // An empty column reads back as null, not as an empty list. An empty list is written as
        // "[]" and comes back empty.
        if (data.isNullOrEmpty()) {
            return null
        }
        return try {
            // The TypeReference keeps the element type, so entries come back as
            // CartCustomisationGroup objects rather than generic maps.
            ParsingUtils.readValue<MutableList<CartCustomisationGroup>>(data, object : TypeReference<MutableList<CartCustomisationGroup>>() {})
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
