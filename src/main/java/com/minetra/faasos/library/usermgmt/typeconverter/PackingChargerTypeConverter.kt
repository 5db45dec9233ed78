/*
 * Both converters map null to null and turn a Jackson failure into a printed stack trace and a
 * null result, so a column that fails to parse reads back as no charge instead of failing the
 * query.
 */
package com.minetra.faasos.library.usermgmt.typeconverter

import androidx.room.TypeConverter
import com.minetra.faasos.library.usermgmt.model.uvsure.PackagingCharge
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import java.io.IOException

/**
 * Room converter that keeps the UV-sure packaging charge in one text column as JSON.
 */
class PackingChargerTypeConverter {

    @TypeConverter
    fun objectToString(packagingCharge: PackagingCharge?): String? {
        if (packagingCharge == null) {
            return null
        }
        return try {
            ParsingUtils.writeValueAsString(packagingCharge)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            null
        }
    }

    @TypeConverter
    fun stringToObject(data: String?): PackagingCharge? {
        if (data == null) {
            return null
        }
        return try {
            ParsingUtils.readValue(data, PackagingCharge::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
