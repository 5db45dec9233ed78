/*
 * Room type converter that writes a list of NutritionalInformation entries as a JSON string and
 * reads it back into the typed list. A nullable list is passed to the writer unchanged. Failures
 * are printed and replaced: an empty string on write, an empty list on read.
 */
package com.minetra.faasos.library.productmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.productmgmt.model.productdetails.NutritionalInformation
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.util.Collections

class NutritionalInformationTypeConverter {

    @TypeConverter
    fun objectListToString(objects: List<NutritionalInformation>?): String {
        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }
    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<NutritionalInformation>? {
        if (data == null) {
            return emptyList()
        }
        return try {
            ParsingUtils.readValue(
                data,
                object : TypeReference<List<NutritionalInformation>>() {})
        } catch (e: IOException) {
            e.printStackTrace()
            Collections.emptyList()
        }
    }
}
