/*
 * Room type converter for a single FreeListingPosition object, not a list, stored as JSON text.
 * Writing returns an empty string when serialization throws. Reading returns null when parsing
 * throws an IOException, so callers must handle a null position.
 */
package com.minetra.faasos.library.productmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.productmgmt.model.free.FreeListingPosition
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import java.io.IOException

class FreeListingPositionTypeConverter {

    @TypeConverter
    fun objectToString(freeListingPosition: FreeListingPosition?): String {
        return try {
            ParsingUtils.writeValueAsString(freeListingPosition)
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            ""
        }
    }

    @TypeConverter
    fun stringToObjectList(data: String?): FreeListingPosition? {
        // There is no null or empty check before parsing, so a NULL column is passed to readValue
        // as is.
        return try {
            ParsingUtils.readValue(
                data,
                FreeListingPosition::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

}
