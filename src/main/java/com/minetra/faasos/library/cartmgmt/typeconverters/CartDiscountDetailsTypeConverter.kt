/*
 * Lets Room keep a list of CartDiscountDetail in a single text column by turning it into JSON
 * through ParsingUtils and back. objectListToString and stringToObjectList must stay in step on
 * the JSON shape.
 */
package com.minetra.faasos.library.cartmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDiscountDetail
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException

internal class CartDiscountDetailsTypeConverter {

    @TypeConverter
    fun objectListToString(objects : List<CartDiscountDetail>) : String{
        // If serialization fails, the stack trace is printed and an empty string is stored instead
        // of the error reaching Room.
        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (ex : JsonProcessingException){
            ex.printStackTrace()
            ""
        }
    }

    @TypeConverter
    fun stringToObjectList(data : String?) : List<CartDiscountDetail>{
        if(data  == null){
            return emptyList()
        }

        return try {
            // The anonymous TypeReference keeps the full List<CartDiscountDetail> type past
            // erasure, so each element is parsed as CartDiscountDetail.
            ParsingUtils.readValue<List<CartDiscountDetail>>(data, object : TypeReference<List<CartDiscountDetail>>() {})
        } catch (e: IOException){
            e.printStackTrace()
            emptyList()
        }
    }
}
