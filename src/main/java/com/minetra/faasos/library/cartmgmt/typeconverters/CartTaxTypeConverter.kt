/*
 * Converts a list of CartTax to and from a JSON string so Room can hold it in one column, with
 * ParsingUtils doing both directions.
 */
package com.minetra.faasos.library.cartmgmt.typeconverters

import androidx.room.TypeConverter
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartTax
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import java.io.IOException

internal class CartTaxTypeConverter {

    @TypeConverter
    fun objectListToString(objects : List<CartTax>) : String{
        return try {
            ParsingUtils.writeValueAsString(objects)
        } catch (ex : JsonProcessingException){
            ex.printStackTrace()
            ""
        }
    }

    @TypeConverter
    fun stringToObjectList(data : String?) : List<CartTax>{
        // A null column and a failed parse (any IOException, which includes Jackson's
        // JsonProcessingException) both end as an empty list, so readers never receive null.
        if(data  == null){
            return emptyList()
        }

        return try {
            // The TypeReference subclass carries the element type past erasure.
            ParsingUtils.readValue<List<CartTax>>(data, object : TypeReference<List<CartTax>>() {})
        } catch (e: IOException){
            e.printStackTrace()
            emptyList()
        }
    }
}
