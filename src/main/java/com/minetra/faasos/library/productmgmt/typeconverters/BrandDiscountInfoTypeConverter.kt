/*
 * Room type converter that stores a brand's DiscountInfo list as a JSON string and parses it back
 * on read. A write whose serialization throws returns an empty string. The read side treats that
 * empty string the same as NULL, so a failed write reads back as an empty list.
 */
package com.minetra.faasos.library.productmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.productmgmt.model.format_dalbetor.DiscountInfo
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException
import java.util.Collections

class BrandDiscountInfoTypeConverter {

    @TypeConverter
    fun objectListToString(objects: List<DiscountInfo>?): String {
        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }
    }

    @TypeConverter
    fun stringToObjectList(data: String?): List<DiscountInfo> {
        // isNullOrEmpty also catches "", the value stored when serialization fails, so that value
        // never reaches the parser.
        if (data.isNullOrEmpty()) {
            return Collections.emptyList<DiscountInfo>()
        }
        return try {
            ParsingUtils.readValue(
                data,
                object : TypeReference<List<DiscountInfo>>() {})
        } catch (e: IOException) {
            e.printStackTrace()
            Collections.emptyList<DiscountInfo>()
        }
    }

}
